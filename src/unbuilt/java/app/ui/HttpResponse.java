package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

/**
 * Actual HTTP response.
 */
public final class HttpResponse {
    private final String contentEncoding;
    private final ParsedContentType parsedContentType;
    private boolean loggingEnabled;
    private boolean contentConsumed;
    private int contentLoggingLimit;
    private InputStream inputStream;
    public final HttpRequest2 request;
    public final String contentType;
    public final int statusCode;
    public final String statusMessage;

    public RawResponse rawResponse;

    HttpResponse(HttpRequest2 request, RawResponse rawResponse) {
        this.request = request;
        // Logging settings are copied from the request once, so later changes on the request do
        // not affect this response.
        contentLoggingLimit = request.contentLoggingLimit;
        loggingEnabled = request.loggingEnabled;
        this.rawResponse = rawResponse;
        contentEncoding = rawResponse.getContentEncoding();
        int code = rawResponse.getStatusCode();
        // A negative status code is stored as 0.
        this.statusCode = code < 0 ? 0 : code;
        this.statusMessage = rawResponse.getStatusMessage();
        Logger quiet = HttpTransport.LOGGER;
        // Status and header text is only built when the request enables logging and CONFIG is
        // loggable.
        boolean loggable = (loggingEnabled && quiet.isLoggable(Level.CONFIG));
        StringBuilder status = null;
        if (loggable) {
            status = new StringBuilder();
            status.append("-------------- RESPONSE --------------").append(Newlines.NEWLINE);
            String statusLine = rawResponse.getStatusLine();
            // Use the raw status line if there is one; otherwise rebuild it from code and message,
            // e.g. "404 Not Found".
            if(statusLine != null) {
                status.append(statusLine);
            }else{
                status.append(statusCode);
                if(statusMessage != null) {
                    status.append(' ').append(statusMessage);
                }
            }
            status.append(Newlines.NEWLINE);
        }
        HttpHeaders responseHeaders = request.headers;
        StringBuilder logBuilder = loggable ? status : null;
        // Response headers overwrite the request's own headers object, so the request headers are
        // gone after this.
        responseHeaders.clear();
        HttpHeaders.HeaderLogger logger = new HttpHeaders.HeaderLogger(responseHeaders, logBuilder);
        int headerCount = rawResponse.getHeaderCount();
        for (int i = 0; i < headerCount; i++) {
            responseHeaders.setHeader(rawResponse.getHeaderName(i), rawResponse.getHeaderValue(i), logger);
        }
        // Finish the serializer only after every header has gone through the logger.
        logger.serializer.finish();
        String rawContentType = rawResponse.getContentType();
        if (rawContentType == null) {
            // request.headers now holds the response headers, so the fallback comes from those.
            rawContentType = HttpHeaders.getDefaultContentType(request.headers.contentType);
        }

        contentType = rawContentType;
        parsedContentType = contentType != null ? new ParsedContentType(contentType) : null;

        if(loggable){
            // Logged once, after the header lines have been appended.
            quiet.config(status.toString());
        }
    }

    /**
     * Returns the input stream of the HTTP response content, or returns {@code null} for no content.
     *
     * <p>Callers should call {@link InputStream#close} after consuming the content.
     *
     * @return input stream or {@code null} for no content
     */
    public final InputStream getContent() throws IOException {
        // Only the first call opens the stream; later calls return the same stream, or null.
        if (contentConsumed) {
            return inputStream;
        }
        InputStream origContentStream = rawResponse.getContent();
        if (origContentStream != null) {
            try {
                // handle Content-Encoding
                String contentEncoding = this.contentEncoding;
                // Any encoding that contains "gzip" is decompressed, including "x-gzip".
                if (contentEncoding != null && contentEncoding.contains("gzip")) {
                    // The GZIPInputStream constructor reads the gzip header, so an empty body
                    // throws EOFException here and the content becomes null.
                    origContentStream = new GZIPInputStream(origContentStream);
                }

                // logging (wrap content stream)
                Logger quiet = HttpTransport.LOGGER;
                if (loggingEnabled && quiet.isLoggable(Level.CONFIG)) {
                    origContentStream =
                            new LoggingInputStream(
                                    origContentStream, quiet, Level.CONFIG, contentLoggingLimit);
                }
                inputStream = origContentStream;
            } catch (EOFException e) {
                // corrupted or missing data, effectively consider stream consumed
                origContentStream.close();
            } catch (Throwable e) {
                // In case anything else goes wrong.
                // close the content stream and rethrow the exception.
                origContentStream.close();
                throw e;
            }
        }
        // This is also set after EOFException, so the null result is kept; after a rethrow it
        // stays unset.
        contentConsumed = true;
        return inputStream;
    }

    /** Returns whether the HTTP response message contains content. */
    public final boolean hasMessageBody() throws IOException {
        int code = statusCode;
        // HEAD, 1xx, 204 and 304 responses have no body. Any stream is still closed, so getContent
        // later returns that closed stream.
        if (request.requestMethod.equals("HEAD")
                || code / 100 == 1
                || code == 204
                || code == 304) {
            InputStream content = getContent();
            if (content != null) {
                content.close();
            }
            return false;
        }
        return true;
    }

    /**
     * Returns content of the HTTP response message as a string, using {@link #getContentCharset()},
     * or an empty string if the HTTP response message did not include content.
     */
    public final String parseAsString() throws IOException {
        InputStream content = getContent();
        if (content == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The stream is closed even if copying fails.
            StreamUtils2.copy(content, out);
        } finally {
            content.close();
        }
        // Decoded with the content type's charset, or UTF-8 if it has none.
        return out.toString(getContentCharset().name());
    }

    /** Returns the HTTP response message content charset or {@link Charsets2#UTF_8} for none. */
    public final Charset getContentCharset() {
        return parsedContentType != null && parsedContentType.getCharset() != null ? parsedContentType.getCharset() : Charsets2.UTF_8;
    }
}

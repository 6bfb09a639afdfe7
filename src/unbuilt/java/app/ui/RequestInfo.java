/*
 * Holds one request's id, Metadata, URI, headers, position and loaded byte count. The short
 * constructor takes the URI from the Metadata and passes empty headers and zeros.
 */
package app.ui;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestInfo {

    public static final AtomicLong NEXT_ID = new AtomicLong();

    private long id;
    private Metadata metadata;
    private Uri uri;
    private Map<String, List<String>> headers;
    private long offset;
    private long length;
    public final long position;

    public RequestInfo(long id, Metadata format, long position) {
        this(id, format, format.uri, Collections.<String, List<String>>emptyMap(),
                position, 0, 0);
    }

    /**
     * Both offset and position receive position, and length receives bytesLoaded.
     */
    public RequestInfo(long id, final Metadata format, Uri uri, Map<String, List<String>> requestHeaders,
                      long position, long responseHeadersElapsedRealtimeMs, long bytesLoaded) {
        this.id = id;
        this.metadata = format;
        this.uri = uri;
        this.headers = requestHeaders;
        this.offset = position;
        this.position = position;
        this.length = bytesLoaded;
    }

}

/*
 * Creates JSON parsers and generators over streams, readers and strings. Each parser is a
 * JsonReaderImpl wrapping a Gson JsonReader. Each generator is a JsonGeneratorImpl over a
 * JsonWriter2 on an OutputStreamWriter.
 */
package app.ui;

import com.google.gson.stream.JsonReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;

public final class JsonStreamFactory extends JsonFactory {

    @Override
    public final JsonParser write(InputStream inputStream) {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.write);
        return new JsonReaderImpl(this, new JsonReader(inputStreamReader));
    }

    @Override
    public final JsonParser IconCompatParcelizer(InputStream inputStream, Charset charset) {
        // A null charset falls back to the same default, Charsets.write, that the single-argument
        // stream method uses.
        if (charset == null) {
            charset = Charsets.write;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        return new JsonReaderImpl(this, new JsonReader(inputStreamReader));
    }

    @Override
    public final JsonParser AudioAttributesCompatParcelizer(String s) {
        return new JsonReaderImpl(this, new JsonReader(new StringReader(s)));
    }

    @Override
    public final JsonParser read(Reader reader) {
        return new JsonReaderImpl(this, new JsonReader(reader));
    }

    @Override
    public final JsonGenerator read(OutputStream outputStream, Charset charset) {
        // Unlike the parser methods, no default is applied here, so the caller has to pass the
        // charset.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, charset);
        return new JsonGeneratorImpl(this, new JsonWriter2(outputStreamWriter));
    }
}

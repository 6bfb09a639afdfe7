/*
 * Adapts the abstract JsonGenerator to a JsonWriter2. Each override forwards one event straight to
 * the writer: the start or end of an array or object, a name, a null or a typed value. Callers
 * must therefore emit events in an order that forms valid JSON.
 */
package app.ui;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

final class JsonGeneratorImpl extends JsonGenerator {
    private final JsonStreamFactory factory;
    private final JsonWriter2 writer;

    JsonGeneratorImpl(JsonStreamFactory factory, JsonWriter2 writer) {
        this.factory = factory;
        this.writer = writer;
        // Lenient mode is switched on once here, so every generator that JsonStreamFactory creates
        // writes with it set.
        writer.lenient = true;
    }

    @Override
    public final void read() throws IOException {
        // Forwards a flush to the writer so that buffered output is written out.
        this.writer.flush();
    }

    @Override
    public final void IconCompatParcelizer(boolean z) {
        this.writer.value(z);
    }

    @Override
    public final void AudioAttributesCompatParcelizer() {
        this.writer.endArray();
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        this.writer.endObject();
    }

    @Override
    public final void read(String name) {
        this.writer.name(name);
    }

    @Override
    public final void write() {
        this.writer.nullValue();
    }

    @Override
    public final void write(int value) {
        this.writer.value(value);
    }

    @Override
    public final void AudioAttributesCompatParcelizer(long value) {
        this.writer.value(value);
    }

    @Override
    public final void read(BigInteger value) {
        this.writer.value(value);
    }

    @Override
    public final void read(double value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void read(float value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void read(BigDecimal value) {
        this.writer.value(value);
    }

    @Override
    public final void AudioAttributesImplApi21Parcelizer() {
        this.writer.beginArray();
    }

    @Override
    public final void MediaBrowserCompatItemReceiver() {
        this.writer.beginObject();
    }

    @Override
    public final void write(String value) {
        this.writer.value(value);
    }

    @Override
    public final void IconCompatParcelizer() {
        // Sets a two-space indent and a colon-plus-space name separator on the writer, for
        // pretty-printed output.
        JsonWriter2 w = this.writer;
        w.indent = "  ";
        w.separator = ": ";
    }
}

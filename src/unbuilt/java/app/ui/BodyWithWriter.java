package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An HTTP body plus what's needed to write it as needed
 */
public final class BodyWithWriter implements Document {
    private final Document body;
    private final Exporter exporter;

    public BodyWithWriter(Document body, Exporter exporter) {
        this.body = body;
        this.exporter = exporter;
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        // Writing is fully delegated to the exporter; this class only pairs a body with it.
        exporter.write(body, out);
    }
}

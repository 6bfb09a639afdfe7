/*
 * Contract for writing a Document to an OutputStream in a named format.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public interface Exporter {
    String getFormatName();

    void export(Document document, OutputStream outputStream) throws IOException;
}

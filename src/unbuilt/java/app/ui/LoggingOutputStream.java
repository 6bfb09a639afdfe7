/*
 * Writes each byte to the wrapped stream first and then copies it into a LogBuffer with the given
 * logger, level and byte cap. close closes the buffer before the wrapped stream.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingOutputStream extends FilterOutputStream {
    final LogBuffer buffer;

    public LoggingOutputStream(OutputStream out, Logger logger, Level level, int maxBytes) {
        super(out);
        this.buffer = new LogBuffer(logger, level, maxBytes);
    }

    public final void write(int b) throws IOException {
        this.out.write(b);
        this.buffer.write(b);
    }

    public final void write(byte[] b, int off, int len) throws IOException {
        // Writes the whole range to the wrapped stream at once; the bytes are logged only if that
        // write does not throw.
        this.out.write(b, off, len);
        this.buffer.write(b, off, len);
    }

    public final void close() throws IOException {
        this.buffer.close();
        super.close();
    }
}

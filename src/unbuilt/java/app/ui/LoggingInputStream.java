/*
 * Passes reads through from the wrapped stream and copies the bytes read into a LogBuffer created
 * with the given logger, level and byte cap. close closes the buffer before the wrapped stream.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingInputStream extends FilterInputStream {
    private final LogBuffer buffer;

    public LoggingInputStream(InputStream in, Logger logger, Level level, int maxBytes) {
        super(in);
        this.buffer = new LogBuffer(logger, level, maxBytes);
    }

    public final int read() throws IOException {
        int toReturn = super.read();
        // At end of stream, read returns -1 and that value is handed to the buffer as well.
        this.buffer.write(toReturn);
        return toReturn;
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        int bytesRead = super.read(b, off, len);
        // End of stream (-1) and empty reads are not copied to the buffer.
        if (bytesRead > 0) {
            this.buffer.write(b, off, bytesRead);
        }
        return bytesRead;
    }

    public final void close() throws IOException {
        this.buffer.close();
        super.close();
    }
}

package app.ui;

import java.io.IOException;

/**
 * An output sink for binary protocol data.
 */
public abstract class OutputSink {

    /**
     * Writes a byte array to the output sink.
     */
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;

}

/*
 * Discards every byte written to it and only keeps a running tally of how many arrived, so callers
 * can measure output size.
 */
package app.ui;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {
    /**
     * Running byte total, readable by other classes in this package.
     */
    long count;

    CountingOutputStream() {
        this.count = 0L;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        this.count += (long)length;
    }

    @Override
    public final void write(int value) {
        ++this.count;
    }
}

/*
 * Decodes variable-length integers whose first byte announces the total length, using an 8-byte
 * scratch buffer and adding each value's byte count to position.
 */
package app.ui;

import java.io.IOException;

import app.ui.FirebaseSessionsRegistrar;
import app.ui.isSingleton;

final class VarIntReader {
    /**
     * Eight bytes fit the longest form: one marker byte plus at most seven more.
     */
    final isSingleton buffer = new isSingleton(8);
    int position;

    public VarIntReader() {
    }

    final long readVarInt(FirebaseSessionsRegistrar input) throws IOException {
        input.IconCompatParcelizer(this.buffer.read, 0, 1);
        int firstByte = this.buffer.read[0] & 255;
        if (firstByte == 0) {
            // no length marker bit set
            return Long.MIN_VALUE;
        }
        // leading zero bits of the first byte give the number of following bytes
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit and keeps the rest. Example: first byte 0x41 stops the scan at
        // mask 0x40 with one extra byte, leaving 0x01; a next byte 0x02 gives 0x0102, which is
        // 258, and position grows by 2.
        long value = firstByte & (mask ^ -1);
        input.IconCompatParcelizer(this.buffer.read, 1, extraBytes);
        for (int index = 0; index < extraBytes; index++) {
            value = (value << 8) + (this.buffer.read[index + 1] & 255);
        }
        this.position += extraBytes + 1;
        return (long) value;
    }
}

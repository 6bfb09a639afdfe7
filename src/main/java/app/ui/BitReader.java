/*
 * Reads a byte array as a stream of bits, taking the least significant bit of each byte first,
 * with a cursor made of a byte position plus a bit offset from 0 to 7. readBoolean and readBits
 * read at the cursor and then call advance, which moves the cursor and checks that it stays inside
 * the data.
 */
package app.ui;

public final class BitReader {
    public int bitOffset;
    public int bytePosition;
    private final byte[] data;
    private final int limit;

    public BitReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Example: at bitOffset 6, advance(13) adds one byte and 5 bits, so the offset becomes 11 and
     * carries into one more byte, leaving offset 3.
     */
    public final void advance(int count) {
        int bytesToAdvance = count / 8;
        this.bytePosition += bytesToAdvance;
        this.bitOffset += count - (bytesToAdvance << 3);
        int b = this.bitOffset;
        if (b > 7) {
            this.bytePosition++;
            this.bitOffset = b - 8;
        }
        checkPosition();
    }

    public final boolean readBoolean() {
        boolean bit = ((this.data[this.bytePosition] & 0xFF) >> this.bitOffset & 1) == 1;
        advance(1);
        return bit;
    }

    public final int readBits(int bitCount) {
        int pos = this.bytePosition;
        int bitsLeft = Math.min(bitCount, 8 - this.bitOffset);
        // Example: at bitOffset 5, readBits(6) takes the top 3 bits of this byte, the loop ORs in
        // the next byte shifted left by 3, and the final mask keeps 6 bits.
        int v = ((data[pos++] & 0xFF) >> bitOffset) & (0xFF >> (8 - bitsLeft));
        int pos2 = pos;

        // Bits are taken least significant first from the following bytes.
        while (bitsLeft < bitCount) {
            v |= (data[pos2++] & 0xFF) << bitsLeft;
            bitsLeft += 8;
        }
        advance(bitCount);
        return v & (0xFFFFFFFF >>> (32 - bitCount));
    }

    private void checkPosition() {
        int i = this.bytePosition;
        if (i >= 0) {
            int l = this.limit;
            // A position equal to the length is allowed only with offset zero, which is exactly
            // the end of the data; the cursor has already moved when this throws.
            if (i < l || (i == l && bitOffset == 0)) {
                return;
            }
        }
        throw new IllegalStateException();
    }
}

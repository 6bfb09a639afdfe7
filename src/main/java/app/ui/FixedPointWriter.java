package app.ui;

import java.nio.ByteBuffer;

/**
 * A set of functions that write big-endian fixed point values into a ByteBuffer.
 */
public final class FixedPointWriter {
    /**
     * Writes a number to its 4-byte big-endian 16.16 fixed point representation.
     */
    public static void putFixed16Dot16(java.nio.ByteBuffer buffer, double value) {
        // Example: 1.5 gives 0x00018000. The cast saturates at the int limits, so values of 32768
        // and above clamp.
        int i = (int) (value * 65536.0); // 2^16
        buffer.put((byte) ((i & 0xFF000000) >> 24));
        buffer.put((byte) ((i & 0x00FF0000) >> 16));
        buffer.put((byte) ((i & 0x0000FF00) >> 8));
        buffer.put((byte) (i & 0x000000FF));
    }

    /**
     * Writes a number to its 4-byte big-endian 2.30 fixed point representation.
     */
    public static void putFixed2Dot30(java.nio.ByteBuffer buffer, double value) {
        // The range is about [-2, 2). 1.0 gives 0x40000000.
        int i = (int) (value * 1073741824.0); // 2^30
        buffer.put((byte) ((i & 0xFF000000) >> 24));
        buffer.put((byte) ((i & 0x00FF0000) >> 16));
        buffer.put((byte) ((i & 0x0000FF00) >> 8));
        buffer.put((byte) (i & 0x000000FF));
    }

    /**
     * Writes a number to its 2-byte big-endian 8.8 fixed point representation.
     */
    public static void putFixed8Dot8(java.nio.ByteBuffer buffer, double value) {
        // The double goes through int before short, so values outside about ±128 wrap. 1.0 gives
        // 0x0100.
        short s = (short) (value * 256.0);
        buffer.put((byte) ((s & 0xFF00) >> 8));
        buffer.put((byte) (s & 0x00FF));
    }

    /**
     * Writes an unsigned short into a 2-byte big-endian representation.
     */
    public static void putUint16(java.nio.ByteBuffer buffer, int value) {
        // Only the low 16 bits are kept: 65536 writes 00 00 and -1 writes FF FF.
        int i = value & 0xFFFF;
        buffer.put((byte) ((i & 0xFF00) >> 8));
        buffer.put((byte) (i & 0x00FF));
    }
}

/*
 * Exposes a window of length bytes, starting at bytesOffset, within a shared array and adds that
 * offset to each index. byteAt checks bounds, while internalByteAt assumes its caller already has.
 */
package app.ui;

final class BoundedByteSource extends ByteArraySource {
    private final int bytesOffset;
    private final int length;

    BoundedByteSource(byte[] bytes, int offset, int length) {
        super(bytes);
        // The length must fit within the array, counted from the given offset.
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.length = length;
    }

    @Override
    final byte internalByteAt(int index) {
        return bytes[bytesOffset + index];
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.length;
        // One test covers both ends, since the OR is negative when either index or size - (index +
        // 1) is. With size 4, index 4 gives -1 and throws "Index > length", while index 3 gives 0
        // and reads bytes[bytesOffset + 3].
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
        return bytes[bytesOffset + index];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    protected final int getOffsetIntoBytes() {
        return bytesOffset;
    }
}

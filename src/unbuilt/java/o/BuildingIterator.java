/*
 * Steps through the bytes of a ByteBlock one at a time, from index 0 up to the block's length.
 */
package o;

import java.util.NoSuchElementException;

final class BuildingIterator extends ByteIteratorBase
{
    private final ByteBlock source;
    private final int limit;
    private int position;
    
    BuildingIterator(final ByteBlock source) {
        this.position = 0;
        this.source = source;
        // The length is read once here, so hasNext and read never see later changes to the block's
        // length.
        this.limit = source.length();
    }
    
    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
    
    @Override
    public final byte read() {
        final int position = this.position;
        if (position < this.limit) {
            this.position = position + 1;
            return this.source.byteAt(position);
        }
        // Reading past the end throws rather than returning a sentinel byte.
        throw new NoSuchElementException();
    }
}

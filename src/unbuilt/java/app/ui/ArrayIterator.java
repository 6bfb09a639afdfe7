/*
 * Walks an array in order, one element per next call, and refuses removal.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, Marker {
    /**
     * Points at the next element to return. It stays between 0 and the array length.
     */
    private int index;
    private final T[] array;

    public ArrayIterator(T[] array) {
        Checks.checkParameter(array, "");
        this.array = array;
    }

    @Override // java.util.Iterator
    public final T next() {
        try {
            T[] tArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so that index stays at the length. For example, with a
            // 2-element array a third next reads index 2, throws, and leaves index at 2, so
            // hasNext stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

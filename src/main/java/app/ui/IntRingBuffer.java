/*
 * FIFO queue of ints kept in a circular array whose length stays a power of two, so mask wraps
 * indices with a bitwise AND. addLast writes after tail, removeFirst reads at head, and grow
 * unrolls the ring into a larger array when it is full.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class IntRingBuffer {
    public int head = 0;
    /**
     * Starts at -1 so the first add lands at (-1 + 1) & 15 = 0.
     */
    public int tail = -1;
    public int size = 0;
    private int[] elements = new int[16];
    private int mask = 15;

    public final void addLast(int i) {
        if (this.size == this.elements.length) {
            grow();
        }
        int index = (this.tail + 1) & this.mask;
        this.tail = index;
        this.elements[index] = i;
        this.size++;
    }

    public final int removeFirst() {
        int count = this.size;
        if (count == 0) {
            throw new NoSuchElementException();
        }
        int[] buffer = this.elements;
        int index = this.head;
        int value = buffer[index];
        this.head = (index + 1) & this.mask;
        this.size = count - 1;
        return value;
    }

    private void grow() {
        int[] oldElements = this.elements;
        // Doubling can overflow to a negative length, which is rejected below.
        int i = oldElements.length << 1;
        if (i >= 0) {
            int[] newElements = new int[i];
            int length = oldElements.length;
            int start = this.head;
            int headPart = length - start;
            // Copies from head to the end of the array, then the wrapped part from 0 up to head,
            // so elements end up in queue order; with length 16 and head 10 that is 6 elements,
            // then 10.
            System.arraycopy(oldElements, start, newElements, 0, headPart);
            System.arraycopy(this.elements, 0, newElements, headPart, this.head);
            this.head = 0;
            // grow runs only when the buffer is full, so the last element sits at size - 1.
            this.tail = this.size - 1;
            this.elements = newElements;
            this.mask = i - 1;
            return;
        }
        throw new IllegalStateException();
    }
}

/*
 * Append-only list of primitive longs that avoids boxing; values may be longer than size, and only
 * the first size slots hold data.
 */
package app.ui;

import java.util.Arrays;

public final class GrowableLongArray {
    public int size;
    public long[] values;

    public GrowableLongArray() {
        this((byte) 0);
    }

    private GrowableLongArray(byte b) {
        this.values = new long[32];
    }

    public final void add(long j) {
        int i = this.size;
        long[] current = this.values;
        // A full array doubles its capacity before the write, for example from 32 to 64.
        if (i == current.length) {
            this.values = Arrays.copyOf(current, i << 1);
        }
        long[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = j;
    }

    public final long get(int i) {
        // The check uses size rather than values.length, so spare capacity counts as out of range.
        if (i < 0 || i >= this.size) {
            StringBuilder sb = new StringBuilder("Invalid index ");
            sb.append(i);
            sb.append(", size is ");
            sb.append(this.size);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        return this.values[i];
    }
}

/*
 * Immutable pair of two long values, with a mutable Builder whose fields start at zero.
 */
package app.ui;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static final class Builder {
        public long first = 0;
        public long second = 0;
    }

    static {
        Builder builder = new Builder();
        new LongPair(builder.first, builder.second);
    }
}

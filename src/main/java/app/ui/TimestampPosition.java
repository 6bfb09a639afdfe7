/*
 * Immutable value pairing a time in microseconds with a position, compared field by field, with a
 * shared ZERO instance for the origin.
 */
package app.ui;

public final class TimestampPosition {
    public final long position;
    public final long timeUs;
    public static final TimestampPosition ZERO = new TimestampPosition(0, 0);

    /**
     * Arguments run time first, then position, the reverse of the order the fields are declared
     * in.
     */
    public TimestampPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimestampPosition timestampPosition = (TimestampPosition) obj;
        return this.timeUs == timestampPosition.timeUs && this.position == timestampPosition.position;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so timeUs 2 and position 5 give 5 + 2
        // * 31 = 67.
        return ((int) this.position) + (((int) this.timeUs) * 31);
    }
}

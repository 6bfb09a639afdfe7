/*
 * Holds a timestamp and a list of entries, each pairing a name with an offset, a length and a
 * string value seeded from the constructor's starting guess. The class only stores what its
 * constructors receive.
 */
package app.ui;

import java.util.List;

final class ScreenCapturingFailedException {
    public final long timestamp;
    public final List<Entry> entries;

    public static final class Entry {
        public final long length;
        public final long offset;
        public final String name;
        private String value;

        public Entry(String name, String starting_guess, long offset, long length) {
            this.name = name;
            this.value = starting_guess;
            this.offset = offset;
            this.length = length;
        }
    }

    public ScreenCapturingFailedException(long timestamp, List<Entry> entries) {
        this.timestamp = timestamp;
        // The list reference is stored as given, so later changes to the caller's list show
        // through here.
        this.entries = entries;
    }
}

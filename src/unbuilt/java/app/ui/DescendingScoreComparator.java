/*
 * Orders TrackFormat objects by score, highest first, by subtracting the first score from the
 * second.
 */
package app.ui;

import java.util.Comparator;

public final class DescendingScoreComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((TrackFormat) obj2).score - ((TrackFormat) obj).score;
    }
}

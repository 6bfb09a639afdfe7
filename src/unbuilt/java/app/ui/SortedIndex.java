/*
 * A seek index over two parallel LongLists that starts with the pair (0, firstOffset).
 * getSeekPoints floor-searches offsets and returns that entry, plus the next entry when the time
 * falls strictly between two. getTimeAt floor-searches values and returns the offsets entry at the
 * same index.
 */
package app.ui;

final class SortedIndex implements SeekIndexSource {

    long startValue;
    private final long endValue;
    final LongList offsets;
    final LongList values;

    public SortedIndex(long startValue, long firstOffset, long finalOffset) {
        this.startValue = startValue;
        this.endValue = finalOffset;
        offsets = new LongList();
        values = new LongList();
        offsets.add(0L);
        values.add(firstOffset);
    }

    @Override
    public long getTimeAt(long l) {
        int index = ArraySearch.floorIndex(values, l);
        return offsets.get(index);
    }

    @Override
    public long getDataEnd() {
        return endValue;
    }

    @Override
    public long getDuration() {
        return startValue;
    }

    @Override
    public SeekableMedia.PointPair getSeekPoints(long timeUs) {
        int index = ArraySearch.floorIndex(offsets, timeUs);
        SeekPosition first = new SeekPosition(offsets.get(index),
                values.get(index));
        // For example, with offsets [0, 500]: timeUs 200 finds index 0 and returns (0, …) and
        // (500, …), while timeUs 500 hits index 1, the last one, and returns a single point.
        if (first.time == timeUs || index == offsets.size - 1) {
            return new SeekableMedia.PointPair(first);
        } else {
            SeekPosition second = new SeekPosition(offsets.get(index + 1),
                    values.get(index + 1));
            return new SeekableMedia.PointPair(first, second);
        }
    }

    // True while the time lies less than 100000 past the last indexed point.
    public boolean isNearEnd(long timeUs) {
        // For example, with a last offset of 900000, timeUs 950000 gives 50000, so the result is
        // true.
        return timeUs - offsets.get(offsets.size - 1) < 100000;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

}

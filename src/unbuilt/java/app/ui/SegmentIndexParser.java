/*
 * Turns n bytes of text from a ByteArrayReader into an ImmutableJwtParser holding one Segment per
 * star-separated part. Each part must have exactly three colon-separated numbers, and anything
 * else raises ParserException. Instances only carry an Entry list and two counters, which parse
 * does not touch.
 */
package app.ui;

import com.google.android.exoplayer2.ParserException;
import java.util.ArrayList;
import java.util.List;

final class SegmentIndexParser
{
    private static final Splitter COLON_SPLITTER;
    private static final Splitter STAR_SPLITTER;
    final List<Entry> entries;
    int currentIndex;
    int count;
    
    static {
        COLON_SPLITTER = new Splitter(new Splitter$2(CharMatcher.IconCompatParcelizer(':')));
        STAR_SPLITTER = new Splitter(new Splitter$2(CharMatcher.IconCompatParcelizer('*')));
    }
    
    public SegmentIndexParser() {
        this.entries = new ArrayList<Entry>();
        this.count = 0;
        this.currentIndex = 0;
    }
    
    static ImmutableJwtParser parse(final ByteArrayReader reader, final int n) throws ParserException {
        final ArrayList<ImmutableJwtParser.Segment> list = new ArrayList<ImmutableJwtParser.Segment>();
        final List<String> segments = SegmentIndexParser.STAR_SPLITTER.IconCompatParcelizer(new String(reader.read, reader.position, n, Charsets.RemoteActionCompatParcelizer));
        // The position advances by n before any part is checked, so the bytes count as consumed
        // even when parsing then throws.
        reader.position += n;
        for (int i = 0; i < segments.size(); ++i) {
            // each segment is "start:end:exponent"
            final List<String> values = SegmentIndexParser.COLON_SPLITTER.IconCompatParcelizer(segments.get(i));
            if (values.size() != 3) {
                throw new ParserException();
            }
            try {
                // The third field is used as 1 << (value - 1); for example, "0:100:3" gives
                // Segment(0, 100, 4).
                list.add(new ImmutableJwtParser.Segment(Long.parseLong(values.get(0)), Long.parseLong(values.get(1)), 1 << Integer.parseInt(values.get(2)) - 1));
            }
            catch (NumberFormatException ex) {
                // Bad numbers, including values that overflow long or int, are rethrown as
                // ParserException with the cause attached.
                throw new ParserException(ex);
            }
        }
        return new ImmutableJwtParser(list);
    }
    
    static final class Entry
    {
        public final int mask;
        private int index;
        public final long time;
        
        public Entry(final int n, final long n2, final int mask) {
            this.index = n;
            this.time = n2;
            this.mask = mask;
        }
    }
}

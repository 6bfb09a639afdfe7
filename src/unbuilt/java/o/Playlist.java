/*
 * Describes a playlist of timed media segments and finer parts, with final fields set once in the
 * constructor. The constructor works out endTimeUs from the last part, or failing that the last
 * segment, and then resolves a negative start time against it. Segment and Part both extend Item,
 * which holds offsets, durations, byte ranges and DRM data and can be compared with a raw offset.
 * RenditionReport and ServerControl are plain value holders attached to the playlist.
 */
package o;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public final class Playlist extends BasePlaylist
{
    public final int discontinuitySequence;
    public final long durationUs;
    /**
     * Derived, not passed in: the end of the last part, else of the last segment, else 0.
     */
    public final long endTimeUs;
    public final boolean hasIndependentSegments;
    public final boolean isEndList;
    public final boolean isLive;
    public final DrmInitInfo drmInitData;
    public final List<Segment> segments;
    public final ServerControl serverControl;
    public final long startOffsetUs;
    /**
     * Stored after resolution against endTimeUs, and may still equal the unset marker.
     */
    public final long startTimeUs;
    public final long targetDurationUs;
    public final int type;
    public final int version;
    public final Map<Uri, RenditionReport> renditionReports;
    /**
     * Passed in separately from serverControl.partHoldBackUs; the constructor does not reconcile
     * the two values.
     */
    public final long partHoldBackUs;
    public final List<Part> parts;
    
    /**
     * Mind the parameter order: baseUri, tags and baseFlag go to the base class, and baseFlag sits
     * between partHoldBackUs and isEndList. startTimeUs is not stored as given.
     */
    public Playlist(final int type, final String baseUri, final List<String> tags, final long startTimeUs, final long durationUs, final boolean isLive, final int version, final long startOffsetUs, final int discontinuitySequence, final long targetDurationUs, final long partHoldBackUs, final boolean baseFlag, final boolean isEndList, final boolean hasIndependentSegments, final DrmInitInfo drmInitData, final List<Segment> segments, final List<Part> parts, final ServerControl serverControl, final Map<Uri, RenditionReport> map) {
        super(baseUri, tags, baseFlag);
        this.type = type;
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.version = version;
        this.startOffsetUs = startOffsetUs;
        this.discontinuitySequence = discontinuitySequence;
        this.targetDurationUs = targetDurationUs;
        this.partHoldBackUs = partHoldBackUs;
        this.isEndList = isEndList;
        this.hasIndependentSegments = hasIndependentSegments;
        this.drmInitData = drmInitData;
        this.segments = dO.RemoteActionCompatParcelizer(segments);
        this.parts = dO.RemoteActionCompatParcelizer(parts);
        Map<Uri, RenditionReport> values;
        // A map that is already a FrozenMap is reused unless it is also a SortedMap. Any other
        // map, sorted ones included, is rebuilt from its entries through FrozenMap.fromEntries.
        if (!(map instanceof FrozenMap) || map instanceof SortedMap) {
            values = FrozenMap.fromEntries(map.entrySet());
        }
        else {
            values = (Map<Uri, RenditionReport>)map;
        }
        this.renditionReports = values;
        // Parts take precedence over segments even when both are present. These emptiness checks
        // read the argument lists, not the fields just built from them.
        if (!parts.isEmpty()) {
            final Part part = (Part)ItemUtils.last(parts);
            // Example: a last part at offset 6,000,000 with duration 2,000,000 gives endTimeUs
            // 8,000,000.
            this.endTimeUs = part.durationUs + part.offset;
        }
        else if (!segments.isEmpty()) {
            final Segment segment = (Segment)ItemUtils.last(segments);
            this.endTimeUs = segment.durationUs + segment.offset;
        }
        else {
            this.endTimeUs = 0L;
        }
        // A negative start time counts back from the end time; the unset marker is kept as is
        long endTimeUs = startTimeUs;
        if (startTimeUs != -9223372036854775807L) {
            if (startTimeUs < 0L) {
                // This needs this.endTimeUs already set above, so this step must come after it.
                // Example: an end of 8,000,000 and a start of -3,000,000 give 5,000,000, while a
                // start of 2,000,000 stays 2,000,000.
                endTimeUs = this.endTimeUs + startTimeUs;
            }
            else {
                endTimeUs = startTimeUs;
            }
        }
        this.startTimeUs = endTimeUs;
        this.serverControl = serverControl;
    }
    
    @Override
    public final Object copy(final List list) {
        return this;
    }
    
    public static final class Segment extends Item
    {
        public final String label;
        public final List<Part> parts;
        
        /**
         * Hands the shared timing, range and encryption data to Item. The segment's own parts list
         * goes through dO.RemoteActionCompatParcelizer, as the playlist's lists do.
         */
        public Segment(final String url, final Segment parentSegment, final String label, final long offset, final int sequence, final long durationUs, final DrmInitInfo drmInitData, final String title, final String codecs, final long rangeStart, final long rangeLength, final boolean isEncrypted, final List<Part> parts) {
            super(url, parentSegment, offset, sequence, durationUs, drmInitData, title, codecs, rangeStart, rangeLength, isEncrypted);
            this.label = label;
            this.parts = dO.RemoteActionCompatParcelizer(parts);
        }
        
        public Segment(final String url, final long rangeStart, final long rangeLength, final String title, final String codecs) {
            // Defaults: no parent, an empty label, offset 0, sequence -1, duration set to the
            // unset marker, no DRM data and not encrypted. Only the URL, byte range, title and
            // codecs come from the caller.
            this(url, (Segment)null, "", 0L, -1, -9223372036854775807L, (DrmInitInfo)null, title, codecs, rangeStart, rangeLength, false, dO.MediaBrowserCompatItemReceiver());
        }
    }
    
    /**
     * Base of Segment and Part. Its constructor is private, so only classes nested in Playlist can
     * extend it.
     */
    public static class Item implements Comparable<Long>
    {
        public final long durationUs;
        public final boolean isEncrypted;
        public final String codecs;
        public final DrmInitInfo drmInitData;
        /**
         * Start time within the playlist. The playlist adds it to the last item's durationUs to
         * get endTimeUs, and it is the only field compareTo reads.
         */
        public final long offset;
        /**
         * Null for a Segment built with the short constructor.
         */
        public final Segment parentSegment;
        public final long rangeLength;
        public final long rangeStart;
        public final int sequence;
        public final String title;
        public final String url;
        
        private Item(final String url, final Segment parentSegment, final long offset, final int sequence, final long durationUs, final DrmInitInfo drmInitData, final String title, final String codecs, final long rangeStart, final long rangeLength, final boolean isEncrypted) {
            this.url = url;
            this.parentSegment = parentSegment;
            this.offset = offset;
            this.sequence = sequence;
            this.durationUs = durationUs;
            this.drmInitData = drmInitData;
            this.title = title;
            this.codecs = codecs;
            this.rangeStart = rangeStart;
            this.rangeLength = rangeLength;
            this.isEncrypted = isEncrypted;
        }
        
        /**
         * Orders by offset alone; a null argument throws on unboxing.
         */
        @Override
        public int compareTo(final Long n) {
            // Example: offset 5,000,000 compared with 3,000,000 gives 1, and compared with
            // 5,000,000 gives 0.
            if (this.offset > n) {
                return 1;
            }
            return (this.offset < n) ? -1 : 0;
        }
    }
    
    /**
     * Adds independence and gap flags to Item; its inherited parentSegment can point back to a
     * Segment.
     */
    public static final class Part extends Item
    {
        public final boolean isGap;
        public final boolean isIndependent;
        
        public Part(final String url, final Segment parentSegment, final long offset, final int sequence, final long durationUs, final DrmInitInfo drmInitData, final String title, final String codecs, final long rangeStart, final long rangeLength, final boolean isEncrypted, final boolean isIndependent, final boolean isGap) {
            super(url, parentSegment, offset, sequence, durationUs, drmInitData, title, codecs, rangeStart, rangeLength, isEncrypted);
            this.isIndependent = isIndependent;
            this.isGap = isGap;
        }
    }
    
    /**
     * Value holder stored under a Uri key in Playlist.renditionReports. It also keeps its own uri
     * in a private field.
     */
    public static final class RenditionReport
    {
        private Uri uri;
        public final long lastMediaSequence;
        public final int lastPartIndex;
        
        public RenditionReport(final Uri uri, final long lastMediaSequence, final int lastPartIndex) {
            this.uri = uri;
            this.lastMediaSequence = lastMediaSequence;
            this.lastPartIndex = lastPartIndex;
        }
    }
    
    public static final class ServerControl
    {
        public final boolean canBlockReload;
        public final boolean canSkipDateRanges;
        public final long holdBackUs;
        public final long partHoldBackUs;
        public final long skipUntilUs;
        
        /**
         * The argument order differs from the field order: holdBackUs, canSkipDateRanges,
         * partHoldBackUs, skipUntilUs, canBlockReload. Swapping two of the long values would still
         * compile.
         */
        public ServerControl(final long holdBackUs, final boolean canSkipDateRanges, final long partHoldBackUs, final long skipUntilUs, final boolean canBlockReload) {
            this.holdBackUs = holdBackUs;
            this.canSkipDateRanges = canSkipDateRanges;
            this.partHoldBackUs = partHoldBackUs;
            this.skipUntilUs = skipUntilUs;
            this.canBlockReload = canBlockReload;
        }
    }
}

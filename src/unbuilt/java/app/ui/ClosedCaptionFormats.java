/*
 * Sets up one output track per closed-caption format, then sends caption payloads from samples to
 * those tracks. createTracks fills the tracks array that parseSample passes to
 * CaptionUtils.consume, so entries stay null until createTracks has run. The array is sized once
 * from the format list in the constructor.
 */
package app.ui;

import java.util.List;

final class ClosedCaptionFormats {
    private final List<TrackFormat> formats;
    private final TrackOutput[] tracks;

    public ClosedCaptionFormats(List<TrackFormat> list) {
        this.formats = list;
        this.tracks = new TrackOutput[list.size()];
    }

    /**
     * For each format, asks the generator for a new id, opens a track with that id, and gives the
     * track a copy of the format that carries the generator's format id. It throws
     * IllegalArgumentException for a mime type other than CEA-608 or CEA-708, and
     * IllegalStateException when the generator has no valid track id.
     */
    public final void createTracks(TrackOutputFactory factory, PayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.tracks.length; i++) {
            // A fresh id for each track; the generator's trackId stays at Integer.MIN_VALUE until
            // an id is generated.
            idGenerator.generateNewId();
            if (idGenerator.trackId != Integer.MIN_VALUE) {
                TrackOutput output = factory.track(idGenerator.trackId, 3);
                TrackFormat format = this.formats.get(i);
                String mimeType = format.sampleMimeType;
                boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
                StringBuilder sb = new StringBuilder("Invalid closed caption mime type provided: ");
                sb.append(mimeType);
                boolean valid = isCaption;
                String message = sb.toString();
                if (valid) {
                    // Copies only the mime type, selection flags, language, accessibility channel
                    // and initialization data; other fields keep the builder's defaults.
                    TrackFormat.Builder formatBuilder = new TrackFormat.Builder();
                    if (idGenerator.trackId != Integer.MIN_VALUE) {
                        formatBuilder.id = idGenerator.formatId;
                        formatBuilder.sampleMimeType = mimeType;
                        formatBuilder.selectionFlags = format.selectionFlags;
                        formatBuilder.language = format.language;
                        formatBuilder.accessibilityChannel = format.accessibilityChannel;
                        formatBuilder.initializationData = format.initializationData;
                        output.format(new TrackFormat(formatBuilder, (byte) 0));
                        // A track is stored only after its format is set, so a failure partway
                        // leaves the later slots null.
                        this.tracks[i] = output;
                    } else {
                        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
                    }
                } else {
                    throw new IllegalArgumentException(String.valueOf(message));
                }
            } else {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }
    }

    /**
     * Needs at least 9 unread bytes: two 4-byte ints plus one type byte. For example, with
     * position 15 and limit 20 only 5 bytes remain, so the sample is skipped and nothing is read.
     */
    public final void parseSample(long timeUs, ByteReader parsableByteArray) {
        if (parsableByteArray.limit - parsableByteArray.position >= 9) {
            int code = parsableByteArray.readInt();
            int identifier = parsableByteArray.readInt();
            byte[] data = parsableByteArray.data;
            int position = parsableByteArray.position;
            // The type byte is read straight from the backing array, so position moves past it by
            // hand; this happens even when the header does not match.
            parsableByteArray.position = position + 1;
            // Only a payload with these two header values and type byte 3 carries captions
            if (code == 434 && identifier == 1195456820 && (data[position] & 255) == 3) {
                // The reader is left just after the header, so consume sees only the caption
                // payload.
                CaptionUtils.consume(timeUs, parsableByteArray, this.tracks);
            }
        }
    }
}

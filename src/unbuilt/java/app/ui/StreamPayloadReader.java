/*
 * Declares the callbacks of a stream payload reader: track setup, format data, sample time and
 * flags, flush, and end of tracks.
 */
package app.ui;

import com.google.android.exoplayer2.ParserException;

public interface StreamPayloadReader {
    void endTracks();

    void flush();

    void format(PacketData data) throws ParserException;

    void sampleMetadata(long time, int flags);

    void track(OutputSink output, PayloadParser.TrackIds trackIds);
}

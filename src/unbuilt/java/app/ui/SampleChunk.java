/*
 * Loads a whole chunk into a single sample track: load opens the data source at the saved byte
 * position, streams everything into the track taken from the output, then writes one metadata
 * record covering all bytes read. Because position survives a failed load, a later call asks only
 * for the bytes not yet read. finished becomes true only after a load finishes without throwing,
 * and the output must be attached before load is called.
 */
package app.ui;

import java.io.IOException;

public final class SampleChunk extends MediaChunkBase {
    private boolean finished;
    private long position;
    private final int trackIndex;
    private final TrackFormat extractorOutput;

    @Override // app.ui.MediaChunkBase
    public final boolean isLoadCompleted() {
        return this.finished;
    }

    public SampleChunk(StreamSource dataSource, DataRequest dataSpec, TrackFormat format, int selectionReason, Object selectionData, long presentationTimeUs, long endTimeUs, long timeUs, int trackIndex, TrackFormat extractorOutput) {
        super(dataSource, dataSpec, format, selectionReason, selectionData, presentationTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, timeUs);
        this.trackIndex = trackIndex;
        this.extractorOutput = extractorOutput;
    }

    @Override // app.ui.MediaChunkBase
    public final void load() throws IOException {
        ChunkOutput extractorOutput = this.output;
        // Loading before an output is attached is an error.
        if (extractorOutput == null) {
            throw new IllegalStateException();
        }
        extractorOutput.setSampleOffset(0L);
        SampleSink signingKey = extractorOutput.track(this.trackIndex);
        // The track receives its format before any sample bytes.
        signingKey.format(this.extractorOutput);
        try {
            DataRequest request = this.dataRequest;
            long j = this.position;
            long j2 = request.length;
            // A length of -1 means unknown and stays -1; otherwise only the unread bytes are
            // requested, so length 1000 with 400 already read asks for 600 bytes from offset 400.
            long j3 = -1;
            if (j2 != -1) {
                j3 = j2 - j;
            }
            DataRequest range = request.subrange(j, j3);
            long length = this.dataSource.open(range);
            // A known opened length is made absolute by adding the start position, so the input
            // wrapper sees offsets for the whole stream; -1 stays unknown.
            if (length != -1) {
                length += this.position;
            }
            PositionedInput input = new PositionedInput(this.dataSource, this.position, length);
            // Keep feeding the track with no size cap until sampleData reports -1 for end of
            // input, adding each count to position so a retry resumes after the bytes already
            // written.
            for (int i = 0; i != -1; i = signingKey.sampleData(input, Integer.MAX_VALUE, true)) {
                this.position += i;
            }
            int i2 = (int) this.position;
            // One metadata record covers every byte read so far, at the chunk's start time.
            signingKey.sampleMetadata(this.startTimeUs, 1, i2, 0, null);
        } finally {
            // The source is closed even when reading throws, and an error from close is swallowed
            // so it cannot replace the read error or fail a completed read.
            StreamSource source = this.dataSource;
            if (source != null) {
                try {
                    source.close();
                } catch (IOException unused) {
                }
            }
        }
        this.finished = true;
    }

    @Override // app.ui.MediaChunkBase
    public final void cancelLoad() {
    }
}

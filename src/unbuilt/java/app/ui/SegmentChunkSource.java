/*
 * Chunk source contract that can receive a new TrackPicker, or a new manifest with a period index,
 * after it is created; the nested Factory builds one from a manifest, period, track groups and
 * track type.
 */
package app.ui;

import java.util.List;

public interface SegmentChunkSource extends ChunkSourceBase {

    public interface Factory {
        SegmentChunkSource create(LoadErrorSource errorSource, StreamManifest manifest, int periodIndex, int[] groupIndices, TrackPicker trackPicker, int trackType, long timeOffsetMs, boolean enableEvents, List<TrackFormat> captionFormats, EventStreamHandler.Listener eventListener, TransferMonitor transferMonitor);
    }

    void updateTrackPicker(TrackPicker trackPicker);

    void updateManifest(StreamManifest manifest, int periodIndex);
}

/*
 * Contract for a component that renders media chunks for one track type, exposing its state,
 * volume, media clock and index. It also defines a factory that builds renderers from track-group
 * configurations.
 */
package app.ui;

import java.util.List;

public interface PlaybackRenderer extends SelectionBase {
    int getState();

    void setVolume(float volume);

    int getTrackType();

    MediaClock getMediaClock();

    void start();

    void render(long positionUs, long elapsedRealtimeUs, List<? extends MediaChunk> mediaChunks);

    Object getTag();

    void reset();

    int getIndex();

    int skipToPosition(long positionUs, List<? extends MediaChunk> mediaChunks);

    /**
     * Defaults to false; implementations that track the end of their stream override it.
     */
    default boolean hasReadStreamToEnd() {
        return false;
    }

    boolean isSourceReady(int rendererIndex, long positionUs);

    interface Factory {
        PlaybackRenderer[] createRenderers(
                RendererConfiguration[] rendererConfigurations, ElapsedRealtimeEstimator progressElapsedRealtimeEstimator);
    }

    final class RendererConfiguration {

        public final TrackGroupData trackGroup;
        public final int[] trackIndices;
        public final int flags;
        public final Object data;

        /**
         * Shorthand for no flags and no extra data.
         */
        public RendererConfiguration(TrackGroupData trackGroup, int... trackIndices) {
            this(trackGroup, trackIndices, 0, null);
        }

        public RendererConfiguration(TrackGroupData trackGroup, int[] trackIndices, int flags, Object data) {
            this.trackGroup = trackGroup;
            // The array is stored as passed, so later changes by the caller remain visible through
            // this field.
            this.trackIndices = trackIndices;
            this.flags = flags;
            this.data = data;
        }

    }

}

/*
 * Declares callbacks for a video pipeline: enabling, decoder setup, format and size changes,
 * dropped and processed frames, first render, errors and disabling. Each callback has an empty
 * default, so implementers override only the ones they need. EventDispatcher pairs a listener with
 * a Handler.
 */
package app.ui;

import android.os.Handler;
import android.view.Surface;

public interface VideoEventListener {
    default void onVideoEnabled(DecoderCounters decoderCounters) {}

    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    default void onVideoInputFormatChanged(String trackFormat) {}

    default void onDroppedFrames(int count, long elapsedMs) {}

    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    default void onRenderedFirstFrame(Surface surface) {}

    default void onVideoDisabled(DecoderCounters decoderCounters) {}

    default void onVideoError(VideoError error, DecoderInitInfo init) {}

    default void onVideoFrameProcessed(long eventTimeMs, int pendingFrames) {}

    public static final class EventDispatcher {
        /**
         * Null whenever the listener is null, because the constructor drops the handler in that
         * case.
         */
        final Handler handler;

        final VideoEventListener listener;

        public EventDispatcher(Handler handler, VideoEventListener videoRendererEventListener) {
            // Without a listener there is nothing to dispatch to, so no handler is kept.
            if (videoRendererEventListener == null) {
                handler = null;
            }
            this.handler = handler;
            this.listener = videoRendererEventListener;
        }
    }
}

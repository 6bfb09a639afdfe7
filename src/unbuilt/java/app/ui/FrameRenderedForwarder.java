/*
 * Adapts MediaCodec's frame-rendered callback to a FrameCallbacks.FrameListener, passing on only
 * the presentation time.
 */
package app.ui;

import android.media.MediaCodec;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
  private PlaybackController
      playbackController;

  private FrameCallbacks.FrameListener frameListener;

  public FrameRenderedForwarder(PlaybackController playbackController,
      FrameCallbacks.FrameListener frameListener) {
    this.playbackController = playbackController;
    this.frameListener = frameListener;
  }

  @Override
  public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    // The codec and nanoTime arguments are dropped; a null frameListener throws
    // NullPointerException on the first rendered frame.
    this.frameListener.onRendered(presentationTimeUs);
  }
}

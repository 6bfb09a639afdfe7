/*
 * Runnable that converts a rain radar drawable to an overlay image and passes it, with its frame,
 * to the controller.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.RainRadarFrame

private class FrameRenderTask(
  private val overlay: MapOverlayController, private val drawable: Drawable,
  private val frame: RainRadarFrame
) : Runnable {

  override fun run() {
    overlay.updateRainRadarOverlay(toOverlayImage(drawable), frame)
  }
}

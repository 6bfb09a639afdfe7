/*
 * A Runnable that turns a loaded radar drawable into a bitmap and hands it, together with its
 * frame, to the fragment's radar overlay.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.RainRadarFrame

internal class RadarFrameUpdater(
    private val fragment: FloodMapFragment,
    private val drawable: Drawable,
    private val frame: RainRadarFrame,
) : Runnable {
  override fun run() {
    val r = this@RadarFrameUpdater.frame
    val t = this@RadarFrameUpdater.drawable
    val f = this@RadarFrameUpdater.fragment
    val bitmap = BitmapConverter.convert(t)
    f.updateRadarOverlay(bitmap, r)
  }
}

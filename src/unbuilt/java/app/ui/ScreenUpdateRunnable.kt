/*
 * Turns the drawable into a bitmap with toBitmap and hands it, with its RainRadarFrame, to
 * WaterLevelFragment.updateRainOverlay.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.RainRadarFrame

internal class ScreenUpdateRunnable(
    private val fragment: WaterLevelFragment,
    private val drawable: Drawable,
    private val frame: RainRadarFrame
) : Runnable {
    /**
     * DrawableCallback passes this to runOnUiThread, so the overlay update runs on the UI thread.
     */
    override fun run() {
        val bitmap = toBitmap(drawable)
        fragment.updateRainOverlay(bitmap, frame)
    }
}

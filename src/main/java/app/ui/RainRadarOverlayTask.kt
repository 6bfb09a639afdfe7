/*
 * Runnable that converts the loaded drawable to a bitmap and passes it, with its frame, to the
 * fragment's overlayBitmap.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.RainRadarFrame

internal class RainRadarOverlayTask(
    private val target: RainRadarFragment,
    private val drawable: Drawable,
    private val frame: RainRadarFrame
) : Runnable {
    override fun run() {
        target.overlayBitmap(DrawableBitmaps.toBitmap(drawable), frame)
    }
}

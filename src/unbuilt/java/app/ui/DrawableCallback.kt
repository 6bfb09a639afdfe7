/*
 * Drawable target for one rain-radar frame. Each invalidateDrawable hands a ScreenUpdateRunnable
 * for that frame to provider.runOnUiThread, while attach and detach do nothing.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.RainRadarFrame

class DrawableCallback(
    private val provider: HostActivity,
    private val fragment: WaterLevelFragment,
    private val frame: RainRadarFrame
) : DrawableTarget {
    override fun invalidateDrawable(drawable: Drawable) {
        provider.runOnUiThread(ScreenUpdateRunnable(fragment, drawable, frame))
    }

    override fun attachDrawable(drawable: Drawable?) {}

    override fun detachDrawable(drawable: Drawable?) {}
}

/*
 * Coil target tied to one rain radar frame: on success the drawable goes to the fragment's
 * runOnOverlay inside a RainRadarOverlayTask, which places it using that frame's coordinate and
 * range.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.RainRadarFrame

class RainRadarDrawableCallback(
    private val fragment: RainRadarFragment,
    private val frame: RainRadarFrame
) : coil.target.Target {
    override fun onSuccess(result: Drawable) = invalidateDrawable(result)

    fun invalidateDrawable(drawable: Drawable) {
        with(fragment) {
            runOnOverlay(RainRadarOverlayTask(this, drawable, frame))
        }
    }

    fun attachDrawable(drawable: Drawable?) {
    }

    fun detachDrawable(drawable: Drawable?) {
    }
}

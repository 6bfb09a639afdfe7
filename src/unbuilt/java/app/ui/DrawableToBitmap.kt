/*
 * Turns a Drawable into a Bitmap with a requested config and target size. A BitmapDrawable's own
 * bitmap is returned unchanged when its config already matches the effective config and one more
 * condition holds: inexact sizing is allowed, the target is UnscaledSize, or SizeCalculator maps
 * its dimensions to the target itself. Otherwise a bitmap is taken from the pool and the drawable
 * is drawn into it.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT

class DrawableToBitmap internal constructor (private val pool: BitmapProvider){
    fun toBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        sizeResolver: TargetSize,
        scale: ScaleMode,
        allowInexactSize: Boolean,
    ): Bitmap {
        (drawable as? BitmapDrawable)?.let {
            val bitmap: Bitmap = it.bitmap
            val inConfig = bitmap.config
            val outConfig = if (config != null) {
                // HARDWARE on API 26 and up is compared as ARGB_8888, so an ARGB_8888 source still
                // counts as a match.
                if (SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
            } else {
                Bitmap.Config.ARGB_8888
            }
            if (inConfig == outConfig) {
                if (allowInexactSize || sizeResolver is UnscaledSize ) {
                    return bitmap
                } else {
                    if (sizeResolver == SizeCalculator.compute(bitmap.width, bitmap.height, sizeResolver, scale)) {
                        return bitmap
                    }
                }
            }
        }
        // A non-positive size, such as -1 for a drawable with no intrinsic size, falls back to
        // 512.
        val width = drawable.width.takeIf { it > 0 } ?: 512
        val height = drawable.height.takeIf { it > 0 } ?: 512
        val (dstWidth, dstHeight) = SizeCalculator.compute(width, height, sizeResolver, scale)
        // Software Canvas cannot draw into HARDWARE bitmaps, so that config is swapped for
        // ARGB_8888 here too.
        val result = pool.get(dstWidth, dstHeight, if (config != null && SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config ?: Bitmap.Config.ARGB_8888)
        // Copy the bounds first: setBounds mutates the Rect returned by getBounds.
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        // Drawing fills the whole result, then the caller's original bounds are put back.
        drawable.setBounds(0, 0, dstWidth, dstHeight)
        drawable.draw(Canvas(result))
        drawable.setBounds(left, top, right, bottom)
        return result
    }

    companion object{}

}

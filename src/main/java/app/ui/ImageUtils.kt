package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlin.math.max

/** Bitmaps of drawables and views, for map markers and shared pictures. */
object ImageUtils {
    /** A map-marker icon drawn from the vector drawable [id]; null when it cannot be loaded. */
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes id: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, id) ?: return null
        val width = max(drawable.intrinsicWidth, 1)
        val height = max(drawable.intrinsicHeight, 1)
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** What [view] shows, drawn at [width] by [height]; null when it has no size yet. */
    fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** [top] with [bottom] drawn over it from [offset] pixels down. */
    fun mergeBitmaps(top: Bitmap, bottom: Bitmap, offset: Int): Bitmap {
        val merged = Bitmap.createBitmap(max(top.width, bottom.width), max(top.height, offset + bottom.height), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        canvas.drawBitmap(top, 0f, 0f, null)
        canvas.drawBitmap(bottom, 0f, offset.toFloat(), null)
        return merged
    }
}

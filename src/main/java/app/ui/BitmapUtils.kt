package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.ByteArrayOutputStream
import java.io.InputStream
import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * Utility for converting Drawables to Bitmaps and View to Bitmap.
 * Supports cached [BitmapDescriptor] creation for drawable resources.
 */
object BitmapUtils {

    /**
     * Keyed by resource id and scale. LruCache counts each entry as 1, so at most 6 descriptors
     * are kept and the least recently used is evicted.
     */
    private val cache = LruCache<Pair<Int, Float?>, BitmapDescriptor?>(6)

    /**
     * Converts a Drawable to a Bitmap.
     *
     * @param drawable the drawable to convert
     * @return the resulting Bitmap
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        return drawableToBitmap(drawable, null)
    }

    /**
     * Converts a Drawable to a Bitmap with an optional resize factor.
     *
     * @param drawable the drawable to convert
     * @param resize   optional scale factor (null for no scaling)
     * @return the resulting Bitmap
     */
    private fun drawableToBitmap(drawable: Drawable, resize: Float?): Bitmap {
        val scale = resize ?: 1.0f
        val canvas = Canvas()
        // Size is the intrinsic size times scale, truncated: 24 px at 1.5 gives 36, at 0.3 gives
        // 7. A drawable with no intrinsic size (-1), or a result of 0, makes createBitmap throw.
        val width = (drawable.intrinsicWidth * scale).toInt()
        val height = (drawable.intrinsicHeight * scale).toInt()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        // Drawables paint into their bounds, so these must match the bitmap or the image is
        // clipped or drawn at a stale size.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns a cached BitmapDescriptor for the given drawable resource.
     *
     * @param utils   the utility instance (unused)
     * @param context the context
     * @param id      the drawable resource id
     * @return the BitmapDescriptor
     */
    fun getCachedDescriptorFor(utils: BitmapUtils, context: Context, @DrawableRes id: Int): BitmapDescriptor? {
        return getCachedDescriptorFor(context, id, null)
    }

    /**
     * Returns a cached BitmapDescriptor for the given drawable resource with optional scaling.
     * Caches the result for future calls.
     *
     * @param context the context
     * @param id      the drawable resource id
     * @param resize  optional scale factor
     * @return the BitmapDescriptor
     */
    fun getCachedDescriptorFor(
        context: Context,
        @DrawableRes id: Int,
        resize: Float?
    ): BitmapDescriptor? {
        var descriptor = cache.get(Pair(id, resize))
        if (descriptor == null) {
            // On a miss the drawable is loaded, rasterized at the requested scale and stored. The
            // !! throws if DrawableLoader returns null for id.
            val drawable = AppCompatResources.getDrawable(context, id)!!
            val bitmap = drawableToBitmap(drawable, resize)
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            cache.put(Pair(id, resize), descriptor)
        }
        return descriptor
    }

    /**
     * Converts a View to a Bitmap.
     *
     * @param context the context
     * @param view    the view to convert
     * @return the resulting Bitmap
     */
    @Suppress("unused")
    fun viewToBitmap(context: Context, view: View): Bitmap {
        return viewToBitmap(context, view, false)
    }

    /**
     * Converts a View to a Bitmap with optional width/height settings.
     *
     * @param context    the context
     * @param view       the view to convert
     * @param fullHeight if true, matches the parent's width and measures at most the screen width;
     *                   wraps content otherwise
     * @return the resulting Bitmap
     */
    fun viewToBitmap(context: Context, view: View, fullHeight: Boolean): Bitmap {
        val displayMetrics = context.resources.displayMetrics
        val widthSpec: Int
        val heightSpec: Int
        if (fullHeight) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
            heightSpec = displayMetrics.heightPixels
        } else {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            widthSpec = displayMetrics.widthPixels
            heightSpec = displayMetrics.heightPixels
        }
        view.measure(widthSpec, heightSpec)
        // The view is laid out at its measured size before drawing. A view measuring 0 in either
        // dimension makes createBitmap throw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.background?.draw(canvas)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Returns a string containing the width and height of a drawable resource, separated by ':'.
     *
     * @param context  the context
     * @param drawable the drawable resource id
     * @return dimension string in the form "width:height"
     */
    @Suppress("unused")
    fun getResourceSize(context: Context, @DrawableRes drawable: Int): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds only the header is read and no pixels are allocated. If decoding
        // fails, outWidth and outHeight are -1, giving "-1:-1".
        BitmapFactory.decodeResource(context.resources, drawable, options)
        return "${options.outWidth}:${options.outHeight}"
    }

    /**
     * Converts a View to a Bitmap using the view's current size.
     * Unlike [viewToBitmap], this does not remeasure the view.
     *
     * @param view the view to convert
     * @return the resulting Bitmap
     */
    @Suppress("unused")
    fun captureView(view: View): Bitmap {
        return CaptureViewSized(view, null, null)
    }

    /**
     * Converts a View to a Bitmap with explicit dimensions.
     *
     * @param view   the view to convert
     * @param height desired height (null uses view height)
     * @param width  desired width (null uses view width)
     * @return the resulting Bitmap
     */
    fun CaptureViewSized(view: View, height: Int?, width: Int?): Bitmap {
        // Note that height comes before width in the parameters. Null falls back to the current
        // size, which is 0 before the view is laid out, and createBitmap rejects 0.
        val bitmap = Bitmap.createBitmap(width ?: view.width, height ?: view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (view.background != null) {
            view.background.draw(canvas)
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * Draws [bottomBitmap] over [topBitmap] at the given offsets.
     *
     * @param topBitmap    the bitmap drawn first, underneath
     * @param bottomBitmap the bitmap drawn over it
     * @param topOffset    y-offset for the top bitmap
     * @param bottomOffset y-offset for the bottom bitmap
     * @return the combined Bitmap
     */
    @Suppress("unused")
    fun overlayBitmaps(topBitmap: Bitmap, bottomBitmap: Bitmap, topOffset: Float = 0f, bottomOffset: Float = 0f): Bitmap {
        val newBitmap = if (topBitmap.height > bottomBitmap.height) {
            Bitmap.createBitmap(topBitmap.width, topBitmap.height, topBitmap.config)
        } else {
            Bitmap.createBitmap(bottomBitmap.width, bottomBitmap.height, bottomBitmap.config)
        }
        val canvas = Canvas(newBitmap)
        // bottomBitmap is drawn last, so it covers topBitmap where they overlap. The canvas takes
        // the taller bitmap's width and config, and anything outside it is clipped.
        canvas.drawBitmap(topBitmap, 0f, topOffset, null)
        canvas.drawBitmap(bottomBitmap, 0f, bottomOffset, null)
        return newBitmap
    }

    /**
     * Concatenates [topBitmap] above [bottomBitmap] without a gap.
     */
    @Suppress("unused")
    fun concatVertically(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap {
        return concatVerticallyWithGap(topBitmap, bottomBitmap, 0)
    }

    /**
     * Concatenates [topBitmap] above [bottomBitmap] with a [gap] between them.
     */
    @Suppress("unused")
    fun concatVerticallyWithGap(topBitmap: Bitmap, bottomBitmap: Bitmap, gap: Int): Bitmap {
        // Width comes from topBitmap only, so a wider bottomBitmap is clipped. Example: a 100x40
        // top, a 100x60 bottom and a gap of 10 give 100x110, with the bottom drawn at y = 50.
        val combinedBitmap = Bitmap.createBitmap(topBitmap.width, topBitmap.height + bottomBitmap.height + gap, topBitmap.config)
        val canvas = Canvas(combinedBitmap)
        canvas.drawBitmap(topBitmap, 0f, 0f, null)
        canvas.drawBitmap(bottomBitmap, 0f, (topBitmap.height + gap).toFloat(), null)
        return combinedBitmap
    }

    /**
     * Decodes a compressed bitmap from an input stream, subsampling if needed to fit within [maxSize] bytes.
     */
    @Suppress("SameParameterValue")
    fun decodeCompressed(inputStream: InputStream, maxSize: Int): Bitmap {
        // available() is only an estimate, so it only sizes the first allocation, which is never
        // less than 8192 bytes.
        val buffer = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
        inputStream.copyTo(buffer)
        val data: ByteArray = buffer.toByteArray()
        if (data.size > maxSize) {
            // Initial sample size is 2^(size / maxSize), or 0 once that no longer fits in an Int
            val exponent = data.size / maxSize
            // A negative maxSize makes exponent negative and fails here. A maxSize of 0 already
            // throws ArithmeticException on the division.
            require(exponent >= 0) { "exponent ($exponent) must be >= 0" }
            // Example: 300,000 bytes with maxSize 100,000 gives exponent 3 and inSampleSize 8.
            val sampleSize = if (exponent < 32) 1 shl exponent else 0
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
            // Above, maxSize is compared with the compressed length; here it is compared with the
            // decoded pixel byteCount. Each doubling of inSampleSize roughly quarters that count.
            while (bitmap.byteCount >= maxSize) {
                options.inSampleSize = maxOf(1, options.inSampleSize shl 1)
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
            }
            return bitmap
        }
        // Input within maxSize compressed bytes is decoded at full resolution, with no check on
        // its decoded size.
        return BitmapFactory.decodeByteArray(data, 0, data.size)
    }

    /**
     * Rotates a Bitmap by the given angle in degrees.
     *
     * @param source the source Bitmap
     * @param angle  the rotation angle in degrees
     * @return the resulting rotated Bitmap
     */
    fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // filter = true smooths with bilinear sampling. The result takes the rotated bounds, so
        // 100x50 rotated by 90 becomes 50x100.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}

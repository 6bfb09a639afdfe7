/*
 * A frame view that inflates the media layout and finds its play button, inner frame and image. If
 * any of them is missing, construction fails with a NullPointerException that names the resource.
 * The three views are wrapped in an ImageFrameHolder, exposed as holder, and callers reach the
 * child views through it.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

class MediaFieldView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, i: Int) : super(context, attrs, i) {
        LayoutInflater.from(context).inflate(R.layout.layout_media_view, this, true)
        val btnPlay = ViewBindings.findChildViewById<ImageView>(this, R.id.btnPlay)
            ?: throw missingView(R.id.btnPlay)
        val frame = ViewBindings.findChildViewById<FrameLayout>(this, R.id.frame)
            ?: throw missingView(R.id.frame)
        val img = ViewBindings.findChildViewById<ImageView>(this, R.id.img)
            ?: throw missingView(R.id.img)
        holder = ImageFrameHolder(this, btnPlay, frame, img)
    }

    /**
     * Assigned only in the three-argument constructor, which every other constructor calls.
     */
    val holder: ImageFrameHolder

    private fun missingView(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}

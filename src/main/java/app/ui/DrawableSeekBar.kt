/*
 * Paints one drawable per step, max + 1 in all, spread evenly across the content width and centred
 * vertically, and then lets the normal seek bar draw on top. Both drawables are read once from
 * attributes and get the bounds of the unselected one's intrinsic size, so a selected drawable of
 * another size is scaled to fit. If either drawable is missing or max is 0, only the standard seek
 * bar is drawn. The custom painting runs inside a saved canvas state, so its translations do not
 * reach super.onDraw.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import sg.gov.brametro.R

/**
 * SeekBar that draws a drawable at every step: the selected drawable below the
 * current progress and the unselected drawable from it on.
 *
 * Uses XML styleable [R.styleable.RatingCompat]:
 * - index 1 - unselected drawable
 * - index 0 - selected drawable
 */
class DrawableSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val unselectedDrawable: Drawable?
    private val selectedDrawable: Drawable?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingCompat)
        unselectedDrawable = a.getDrawable(1)
        selectedDrawable = a.getDrawable(0)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (unselectedDrawable != null && selectedDrawable != null) {
            val maxVal = max
            if (maxVal > 0) {
                unselectedDrawable.run {
                    val drawableWidth = this.intrinsicWidth
                    val drawableHeight = this.intrinsicHeight

                    // Centre drawables on each step
                    val halfWidth = if (drawableWidth >= 0) drawableWidth / 2 else 1
                    // A negative intrinsic size means the drawable has none, so a 2 px box is used
                    // instead; a 24 px drawable gets bounds from -12 to 12.
                    val halfHeight = if (drawableHeight >= 0) drawableHeight / 2 else 1

                    unselectedDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)
                    selectedDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)

                    val contentWidth = width - paddingLeft - paddingRight
                    // With 300 px of content and max 3, each step is 100 px, so drawables are
                    // centred at 0, 100, 200 and 300. The end drawables overhang into the padding
                    // by half their width; with progress 2, steps 0 and 1 are selected.
                    val segmentWidth = contentWidth.toFloat() / maxVal

                    val saveCount = canvas.save()
                    canvas.translate(paddingLeft.toFloat(), (height / 2).toFloat())

                    for (i in 0..maxVal) {
                        val drawable = if (i < progress) selectedDrawable else unselectedDrawable
                        drawable.draw(canvas)
                        canvas.translate(segmentWidth, 0f)
                    }

                    canvas.restoreToCount(saveCount)
                }
            }
        }
        super.onDraw(canvas)
    }
}

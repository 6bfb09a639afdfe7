package app.ui

import sg.gov.brametro.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.graphics.drawable.toBitmap

/** The LevelImageView shows a background image with a second image drawn over it from the
 * bottom up, up to a height set by the level.
 */
class LevelImageView : View {
    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    private var circular = false

    /** The level value that determines the bounds of the source image.  */
    private var level = 0f

    /** The level animation started last, if any.  */
    private var runningAnimator: ValueAnimator? = null

    /** Cache for drawing the backgroundBitmap.  */
    private var backgroundBitmap: Bitmap? = null

    /** Cache for drawing the levelBitmap.  */
    private var levelBitmap: Bitmap? = null
    private lateinit var ovalPaint: Paint
    private lateinit var bitmapPaint: Paint

    /** Used to limit the level.  */
    private val levelSrcRect = Rect()
    private val levelDstRect = Rect()

    /** Used to calculate the center.  */
    private val backgroundSrcRect = Rect()
    private val backgroundDstRect = Rect()

    /** Used to mask the backgroundBitmap contents.  */
    private val srcInMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    /** Used to mask the levelBitmap contents.  */
    private val srcAtopMode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

    /** Initializes by reading attributes from xml.  */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Styleable indexes: 0 is the background drawable, 1 the circular flag, 2 the level
        // drawable. The typed array must be recycled once they are read.
        val resources = context.obtainStyledAttributes(attrs, R.styleable.LevelImageView, defStyle, 0)
        circular = resources.getBoolean(1, false)
        if (resources.hasValue(0)) {
            val drawable = resources.getDrawable(0)
            backgroundBitmap = drawable?.toBitmap()
            if (backgroundBitmap != null) {
                // With no background drawable this rect stays empty and onDraw skips the
                // background.
                backgroundSrcRect.set(0, 0, backgroundBitmap!!.width, backgroundBitmap!!.height)
            }
        }
        if (resources.hasValue(2)) {
            levelBitmap = resources.getDrawable(2)?.toBitmap()
        }
        resources.recycle()

        // Software layer, so the SRC_IN and SRC_ATOP modes in onDraw combine with the oval drawn
        // into this view's own layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        initPaints()
    }

    /** Initializes the paints needed for the overlay.  */
    private fun initPaints() {
        val newOvalPaint = Paint()
        newOvalPaint.isAntiAlias = true
        newOvalPaint.style = Paint.Style.FILL
        ovalPaint = newOvalPaint
        val newBitmapPaint = Paint()
        newBitmapPaint.isAntiAlias = true
        bitmapPaint = newBitmapPaint
    }

    /** Updates the level and invalidates the view.  */
    fun setLevel(newLevel: Float, animate: Boolean = false) {

        // Animations implemented with ValueAnimator.
        if (animate) {
            // Starts from the current level, so a second call animates on from wherever the first
            // one had reached.
            runningAnimator?.removeAllListeners()
            runningAnimator?.cancel()
            val levelAnimator = ValueAnimator.ofFloat(level, newLevel)
            runningAnimator = levelAnimator
            levelAnimator.duration = 500
            levelAnimator.interpolator = AccelerateDecelerateInterpolator()
            levelAnimator.addUpdateListener { valueAnimator ->
                level = valueAnimator.animatedValue as Float
                updateLevel(level)
            }

            // Both the end and the cancel of the animation leave the level at its target value.
            levelAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    level = newLevel
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            levelAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {
                    level = newLevel
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
            levelAnimator.start()
        } else {
            // Without animation the new level is applied and drawn at once.
            updateLevel(newLevel)
        }
    }

    /** Updates the level and invalidates the view.  */
    private fun updateLevel(newLevel: Float) {
        level = newLevel
        if (levelBitmap != null) {
            // Takes the top share of the level bitmap. Height 200 and level 0.25 give rows 0 to
            // 50. Until a level is set this rect is empty.
            levelSrcRect[0, 0, levelBitmap!!.width] = (levelBitmap!!.height * level).toInt()
        }
        invalidate()
    }

    /** Draws the LevelImageView.  */
    override fun onDraw(canvas: Canvas) {
        // In circular mode an oval is drawn first and the bitmaps are composited onto it.
        if (circular) {
            // A circle with diameter equal to the view height, centered horizontally.
            canvas.drawOval(
                    width / 2f - height / 2f, 0f,
                    width / 2f + height / 2f, height.toFloat(),
                    ovalPaint
            )
        }
        if (backgroundBitmap != null) {

            // Scale to the view height, keeping the aspect ratio, and center horizontally.
            val resize = height * backgroundBitmap!!.width / backgroundBitmap!!.height
            val width = (width - resize) / 2
            backgroundDstRect[width, 0, resize + width] = height
            if (circular) {
                // SRC_IN keeps the background only where the oval was drawn.
                bitmapPaint.xfermode = srcInMode
            }
            canvas.drawBitmap(backgroundBitmap!!, backgroundSrcRect, backgroundDstRect, bitmapPaint)
        }

        // The `levelSrcRect` bounds limit the overlay to a share of its height defined by `level`,
        // drawn from the bottom of the view.
        if (levelBitmap != null) {
            val resize = height * levelBitmap!!.width / levelBitmap!!.height
            val width = (width - resize) / 2
            // The top edge is height minus height * level. Height 200 and level 0.25 give top 150,
            // so those 50 source rows fill the bottom quarter.
            levelDstRect[width, height - (height * level).toInt(), resize + width] = height
            if (circular) {
                // SRC_ATOP draws the overlay only over pixels already present.
                bitmapPaint.xfermode = srcAtopMode
            }
            canvas.drawBitmap(levelBitmap!!, levelSrcRect, levelDstRect, bitmapPaint)
        }
    }

    companion object
}

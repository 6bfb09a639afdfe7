/*
 * An image view showing an arrow drawable, rotated to a given angle. The angle is either set at
 * once or animated over 1000 ms with an elastic interpolator. currentDegrees records the last
 * applied angle, so each animation starts from where the arrow is, including values left
 * mid-animation.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import sg.gov.brametro.R

public class RotatingArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Start angle for the next animation. It is updated on every animation frame and on each final
     * snap.
     */
    private var currentDegrees: Float = 0f
    init {
        this.setImageResource(R.drawable.ic_arrow)
    }

    fun setDirection(degrees: Float, animate: Boolean = false) {
        if (animate) {
            // Starts from currentDegrees rather than the target. A call made during a running
            // animation therefore begins from the latest animated value.
            ValueAnimator.ofFloat(currentDegrees, degrees).apply {
                duration = 1000
                interpolator = ElasticOutInterpolator()
                addUpdateListener {
                    // ofFloat produces Float values, so this cast matches the animator type.
                    val newValue = it.animatedValue as Float
                    currentDegrees = newValue
                    rotation = newValue
                    invalidate()
                }
                // Snap to the target angle once the animation ends or is cancelled
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        rotation = degrees
                        currentDegrees = degrees
                    }
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) {
                        rotation = degrees
                        currentDegrees = degrees
                    }
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                start()
            }
        } else {
            // Applies the angle at once and records it, so a later animated call starts from here.
            rotation = degrees
            currentDegrees = degrees
            invalidate()
        }
    }
    companion object {
    }
}

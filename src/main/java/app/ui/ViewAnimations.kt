/*
 * Runs looping animations on a View. pulse grows the view from zero to four times its size while
 * fading it out. shake slides it left and right around its resting position. Listeners show the
 * view when an animator starts and hide it when the animator stops. Every animator is also tied to
 * the view's window attachment, so it is cancelled on detach and started again on reattach.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Small reusable View animations (pulse and shake).
 */
object ViewAnimations {
    @JvmStatic
    fun pulse(view: View) {
        // Pulsating spread animation from center
        val pulseX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 4f).apply {
            // All three animators share 1300 ms, so scale and fade stay in step; changing only one
            // would let them drift apart.
            duration = 1300
            // With the default restart mode, each cycle snaps back to scale 0 and full opacity.
            repeatCount = ValueAnimator.INFINITE
        }
        val pulseY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 4f).apply {
            duration = 1300
            repeatCount = ValueAnimator.INFINITE
        }
        val pulseAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
            duration = 1300
            repeatCount = ValueAnimator.INFINITE
        }
        // Start makes the view visible again, since an earlier end or cancel may have hidden it.
        pulseAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Because the repeat count is infinite, end only fires once the animation is stopped, not
        // after any single cycle.
        pulseAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        pulseAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            // GONE also removes the view from layout, unlike the INVISIBLE set on end.
            override fun onAnimationCancel(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        val pulseSet = AnimatorSet()
        // The three animators are played together, so they share one start time.
        pulseSet.play(pulseX).with(pulseY).with(pulseAlpha)

        // Attach to the view before start; each call adds another listener, and none is ever
        // removed.
        cancelWhileDetached(view, pulseSet)
        pulseSet.start()
    }

    @JvmStatic
    fun shake(view: View) {
        val xLeft = -8f
        val xRight = 8f
        val xMiddle = 0f
        // System display density converts the 8 dp offsets to pixels.
        val density = Resources.getSystem().displayMetrics.density
        // toInt truncates toward zero, so a density of 1.33 turns -8 into -10.64 and then into -10
        // px.
        val xLeftPx = (xLeft * density).toInt().toFloat()
        val xRightPx = (xRight * density).toInt().toFloat()
        val reposTime = 250L
        // 250 ms times 3 gives a 750 ms sweep.
        val shakeTime = reposTime * 3

        // Keyframes run from left through centre to right, so one sweep crosses the full width.
        val xShake = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            xLeftPx,
            xMiddle,
            xRightPx
        ).apply {
            duration = shakeTime
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            // REVERSE makes each repeat run right to left, so the view never jumps back to the
            // left edge.
            repeatMode = ValueAnimator.REVERSE
        }
        xShake.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        xShake.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        cancelWhileDetached(view, xShake)
        xShake.start()
    }

    // Stops the animator when the view leaves its window and starts it again if the view returns.
    private fun cancelWhileDetached(view: View, animator: Animator) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The isStarted check stops a running animator from restarting; after a detach has
                // cancelled it, reattaching starts it again.
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Cancelling fires the cancel listeners, so the view is hidden while it is off
                // screen.
                animator.cancel()
            }
        })
    }
}

package app.ui

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Draws the eye to a hint icon. */
object IconHighlighter {
    /** Shows [icon] and pulses it until its animation is cleared. */
    fun highlight(icon: View) {
        icon.visibility = View.VISIBLE
        icon.startAnimation(AlphaAnimation(1f, 0.3f).apply {
            duration = 600L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }
}

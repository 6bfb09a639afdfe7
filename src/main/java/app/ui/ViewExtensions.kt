package app.ui

import android.view.View
import androidx.core.view.doOnLayout

/** Runs work once a view has been laid out. */
object ViewExtensions {
    /** Runs [action] with [view] once it is laid out; at once when it already is. */
    fun doOnReady(view: View, action: (View) -> Unit) = view.doOnLayout(action)

    /** Runs [onLayout] on the next layout of [view] only, then removes itself. */
    class LayoutListener(private val onLayout: () -> Unit, private val view: View) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            onLayout()
        }
    }
}

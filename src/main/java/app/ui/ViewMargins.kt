package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/** Sets a view's top margin in pixels. */
object ViewMargins {
    @JvmStatic
    fun setTopMargin(view: View, margin: Int) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin }
    }
}

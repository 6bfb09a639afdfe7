package app.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Hands a view's window insets to a listener ([ViewCompat.setOnApplyWindowInsetsListener]). */
object InsetsHelper {
    @JvmStatic
    fun setListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

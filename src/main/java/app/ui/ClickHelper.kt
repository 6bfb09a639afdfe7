package app.ui

import android.view.View

/** Sets a view's click listener ([View.setOnClickListener]). */
object ClickHelper {
    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}

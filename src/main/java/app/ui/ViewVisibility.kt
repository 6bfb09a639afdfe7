package app.ui

import android.view.View

/** Shows or hides several views at once. */
object ViewVisibility {
    fun show(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

    fun hide(vararg views: View) = views.forEach { it.visibility = View.GONE }
}

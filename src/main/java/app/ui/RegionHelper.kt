package app.ui

import android.view.View

/** Shows or hides a group of views at once, as the home screen does when its map level changes. */
object RegionHelper {
    @JvmStatic
    fun setVisibilityAll(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    @JvmStatic
    fun hideAll(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }
}

package weather

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity
import start.AppRun

/** The screen on top of the main navigation host. */
fun top(activity: MainActivity): Fragment =
    (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

fun texts(activity: MainActivity): List<String> = AppRun.texts(top(activity).requireView())

/** Taps the shown text as a user does: the nearest view that takes the tap. */
fun tapText(activity: MainActivity, text: String) = tapText(top(activity).requireView(), text)

/** The same under another root, such as a sheet's. */
fun tapText(root: View, text: String) {
    var view: View? = find(root, text) ?: error("no \"$text\" in ${AppRun.texts(root)}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    AppRun.settle(2)
}

private fun find(root: View, text: String): View? {
    if (root is TextView && root.isShown && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
    return null
}

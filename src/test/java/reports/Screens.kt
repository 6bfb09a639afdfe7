package reports

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity
import start.AppRun

/** The screen on top of the main navigation host. */
fun top(activity: MainActivity): Fragment =
    (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

/** What the top screen draws: a dialog's window, or the screen's view. */
fun shown(activity: MainActivity): View = top(activity).let {
    if (it is DialogFragment && it.showsDialog) it.requireDialog().window!!.decorView else it.requireView()
}

fun texts(activity: MainActivity): List<String> = AppRun.texts(shown(activity))

/** Taps the shown text as a user does: the nearest view that takes the tap. */
fun tap(root: View, text: String) {
    var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no \"$text\" in ${AppRun.texts(root)}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

fun find(root: View, match: (View) -> Boolean): View? {
    if (match(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
    return null
}

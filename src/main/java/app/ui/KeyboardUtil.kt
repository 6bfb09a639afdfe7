/*
 * Thin wrappers over the system InputMethodManager that hide or show the soft keyboard for a given
 * view, plus a helper that returns an activity's root content container.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    fun hideSoftInput(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(context: Context, view: View) {
        // Focus is requested first because the input method shows for the focused view;
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Other names callers use for [hideSoftInput] and [showSoftInput]. */
    fun hideKeyboard(context: Context, view: View) = hideSoftInput(context, view)

    fun showKeyboard(context: Context, view: View) = showSoftInput(context, view)

    fun getContentView(activity: Activity): ViewGroup {
        return activity.findViewById(android.R.id.content)
    }
}

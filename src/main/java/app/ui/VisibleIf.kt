package app.ui

import android.view.View

/** Shows the view when the condition holds, else removes it from the layout. */
inline fun View.visibleIf(condition: () -> Boolean) {
    visibility = if (condition()) View.VISIBLE else View.GONE
}

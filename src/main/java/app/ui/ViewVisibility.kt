package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Shows the view while [predicate] holds, else takes it out of the layout (gone). */
fun View.bindVisibility(predicate: () -> Boolean) = visibleIf(predicate)

/** Passes the text to [onChanged] after each change. */
fun TextView.onTextChanged(onChanged: (String) -> Unit) {
    doAfterTextChanged { onChanged(it?.toString() ?: "") }
}

/** Shows or hides several views at once. */
object ViewVisibility {
    fun show(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

    fun hide(vararg views: View) = views.forEach { it.visibility = View.GONE }
}

package app.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Names screens use for observing [liveData] while their view exists. */
fun <T> Fragment.collectWhenStarted(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { body(it) }
}

fun <T> Fragment.collectWith(liveData: LiveData<T>, body: (T) -> Unit) = collectWhenStarted(liveData, body)

/** Shows [text] in [view]; a view with no text to show is hidden. */
fun bindText(view: TextView, text: String?) {
    view.text = text
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

@JvmName("bindTextTo")
fun TextView.bindText(text: String?) = bindText(this, text)

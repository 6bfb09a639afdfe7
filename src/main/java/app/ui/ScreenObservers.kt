package app.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged

/** Names screens use for observing [liveData] while their view exists. */
fun <T> Fragment.collectWhenStarted(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { body(it) }
}

fun <T> Fragment.collectWith(liveData: LiveData<T>, body: (T) -> Unit) = collectWhenStarted(liveData, body)

fun <T> Fragment.collectLatestOnResume(liveData: LiveData<T>, body: (T) -> Unit) = collectWhenStarted(liveData, body)

/** Shows [text] in [view]; a view with no text to show is hidden. */
fun bindText(view: TextView, text: String?) {
    view.text = text
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

@JvmName("bindTextTo")
fun TextView.bindText(text: String?) = bindText(this, text)

/** Shows this view when [predicate] holds, else takes it out of the layout. */
inline fun View.showIf(predicate: () -> Boolean) {
    visibility = if (predicate()) View.VISIBLE else View.GONE
}

/** Whether [event] falls on this view, by screen position. */
fun View.isTouchInside(event: MotionEvent): Boolean {
    val bounds = Rect()
    return getGlobalVisibleRect(bounds) && bounds.contains(event.rawX.toInt(), event.rawY.toInt())
}

/** Enables this view when [predicate] holds, else disables it. */
inline fun View.bindEnabled(predicate: () -> Boolean) {
    isEnabled = predicate()
}

/** Passes the text of this field to [block] after each change. */
fun TextView.afterTextChanged(block: (String) -> Unit) {
    doAfterTextChanged { block(it?.toString().orEmpty()) }
}

/** The [plural] text for [count], or the [zero] text when there are none. */
fun Resources.getQuantityStringOrZero(@PluralsRes plural: Int, @StringRes zero: Int, count: Int): String =
    if (count == 0) getString(zero) else getQuantityString(plural, count, count)

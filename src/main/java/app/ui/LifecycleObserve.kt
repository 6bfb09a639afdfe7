package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Passes each value of [liveData] to [body] while this owner is started. Inline, so a value posted
 * as null reaches the handler as it is written (a lambda of its own would reject it first).
 */
inline fun <T> LifecycleOwner.observe(liveData: LiveData<T>, crossinline body: (T) -> Unit) {
    liveData.observe(this) { body(it) }
}

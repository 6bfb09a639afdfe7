package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Passes each value of [liveData] to [body] while this owner is started. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this) { body(it) }
}

/**
 * A screen's lambda takes each value as posted, null included (a source may post null to clear
 * what its handler shows). The more specific receiver makes a lambda take this form, while a
 * handler declared non-null (a function reference or observer) takes the one above.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T?) -> Unit) {
    liveData.observe(this) { body(it) }
}

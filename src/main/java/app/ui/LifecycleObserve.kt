package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Passes each value of [liveData] to [body] while this owner is started. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this) { body(it) }
}

package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// LiveData members under the names their callers use.

/** [LiveData.getValue]. */
fun <T> LiveData<T>.RemoteActionCompatParcelizer(): T? = value

/** [MutableLiveData.setValue]. */
fun <T> MutableLiveData<T>.write(value: T) {
    this.value = value
}

package app.ui

import androidx.lifecycle.MutableLiveData

// LiveData members under the names their callers use.

/** [MutableLiveData.setValue]. */
fun <T> MutableLiveData<T>.write(value: T) {
    this.value = value
}

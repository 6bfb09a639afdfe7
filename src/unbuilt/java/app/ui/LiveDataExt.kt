/*
 * Maps a LiveData through a function into a MediatorLiveData that recomputes whenever the source
 * emits.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <X, Y> LiveData<X>.map( function: (X) -> Y): LiveData<Y> {
    // An already initialized source seeds the result at once.
    val result: MediatorLiveData<Y> = if (isInitialized) {
        @Suppress("UNCHECKED_CAST")
        MediatorLiveData(function(value as X))
    } else {
        MediatorLiveData()
    }
    result.addSource(this, ObserverWrapper { x -> result.value = function(x) })
    return result
}

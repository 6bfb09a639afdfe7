package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

open class SafeCallRunner(private val availability: Comments) {

    /**
     * When the network is not available, the block is never invoked and the caller gets an Error
     * with [Failure.NoConnection].
     */
    protected suspend fun <T> runSafely(block: suspend () -> ResultState<T>): ResultState<T> =
        if (availability.isAvailable()) block() else ResultState.Error(Failure.NoConnection)
}

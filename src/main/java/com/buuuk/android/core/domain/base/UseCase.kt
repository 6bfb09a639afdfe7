package com.buuuk.android.core.domain.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * One piece of app logic that takes [Params] and gives a [Type]. Subclasses do the work in the
 * suspending [execute]; callers start it with `execute(scope, params) { result -> ... }`, which
 * runs the work off the main thread and hands the result back on the main thread.
 */
abstract class UseCase<in Params, out Type> {

    /** The last started run; cancelling it drops its result. */
    var job: Job? = null

    @Throws(Exception::class)
    abstract suspend fun execute(params: Params): Type

    /** Runs [execute] in [scope] on the IO dispatcher and passes its result to [onResult] on the main thread. */
    fun execute(scope: CoroutineScope, params: Params, onResult: (Type) -> Unit = {}): Job {
        val result = scope.async(Dispatchers.IO) { execute(params) }
        return scope.launch(Dispatchers.Main) { onResult(result.await()) }.also { job = it }
    }

    operator fun invoke(scope: CoroutineScope, params: Params, onResult: (Type) -> Unit = {}): Job =
        execute(scope, params, onResult)

    /** Params of a use case that needs none. */
    class None
}

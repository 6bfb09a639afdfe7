package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.YO

/**
 * Runs a computation in a coroutine and hands its result to a callback.
 *
 * @param Type The type of the result.
 * @param Params The type of input parameters taken by the background computation.
 */
internal abstract class BackgroundTask<Type, in Params> {

    /** The coroutine `Job` started by the last [execute] call. */
    lateinit var job: Job

    /**
     * Executes the delegated computation and notifies [callback] with the results.
     *
     * @see compute
     */
    fun execute(scope: CoroutineScope, params: Params, callback: (Type) -> Unit) {
        // A new call overwrites job without cancelling the earlier coroutine, so two computations
        // can run at the same time.
        val updateJob =
                scope.launch {
                    // The computation runs in the scope's context combined with this dispatcher.
                    val result = withContext(scope.coroutineContext + YO.write()) {
                        compute(params)
                    }
                    // The callback runs after withContext returns, in the launched coroutine's
                    // context rather than under YO.write().
                    callback(result)
                }
        // job is lateinit, so reading it before the first execute call throws.
        job = updateJob
    }

    /** Performs the background computation. */
    abstract suspend fun compute(params: Params): Type

    class Marker
}

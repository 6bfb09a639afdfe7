package app.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * A handle to a cancellable task, stored in a coroutine context under [Key].
 */
interface TaskHandle : CoroutineContext.Element {
    /**
     * The companion object is the context key, so `context[TaskHandle]` looks up this element.
     */
    companion object Key : CoroutineContext.Key<TaskHandle>

    val isActive: Boolean

    val isCompleted: Boolean

    val isCancelled: Boolean

    /**
     * Cancels this task with an optional [cause].
     */
    fun cancel(cause: CancellationException? = null)

    /**
     * Suspends until this task is complete.
     */
    suspend fun join()

    /**
     * Returns the exception this task was cancelled with.
     */
    fun getCancellationException(): CancellationException

    /**
     * Registers a [handler] that is invoked when this task completes.
     */
    fun invokeOnCompletion(handler: (Throwable?) -> Unit): Disposable

    /**
     * Registers a [handler] that is invoked when this task completes, or already when it is
     * being cancelled if [onCancelling] is `true`.
     */
    fun invokeOnCompletion(onCancelling: Boolean = false, invokeImmediately: Boolean = true, handler: (Throwable?) -> Unit): Disposable

    /**
     * Links child to this task. The returned handle exposes a parent and receives childCancelled
     * reports.
     */
    fun attachChild(child: ChildTask): ChildTaskHandle

    /**
     * Returns the parent of this task.
     */
    val parent: TaskHandle?
}

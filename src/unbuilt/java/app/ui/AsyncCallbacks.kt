/*
 * Adapts callback-style results to a coroutine Continuation: SuccessCallback resumes it with a
 * value, ErrorCallback resumes it with the exception, and FunctionSuccessListener forwards read
 * results to any one-argument function.
 */
package app.ui

import app.ui.setNumStars
import app.ui.setStepSize
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class AsyncCallbacks {

    /**
     * Extending Lambda with arity 1 alongside Function1 lets this object be passed wherever a
     * one-argument Kotlin function is expected.
     */
    class SuccessCallback(
        private val continuation: Continuation<Any?>
    ) : Lambda<Unit>(1), Function1<Any?, Unit> {
        private fun resume(result: Any?) {
            continuation.resumeWith(Result.success(result))
        }
        override fun invoke(result: Any?) {
            resume(result)
        }
    }


    class ErrorCallback(
        private val continuation: Continuation<Any?>
    ) : setNumStars {
        override fun RemoteActionCompatParcelizer(e: Exception) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    class FunctionSuccessListener(
        private val callback: Function1<Any?, Unit>
    ) : setStepSize {
        override fun read(result: Any?) {
            callback.invoke(result)
        }
    }

}

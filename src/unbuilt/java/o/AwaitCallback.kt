/*
 * Turns a listener registered on ErrorNotifier into a suspending call that coroutine callers can
 * await.
 */
package o

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Registers a listener, suspends until it is called and unregisters it again.
suspend fun ErrorNotifier.awaitCallback() {
    var errorDialog: getGooglePlayServicesAvailabilityRecoveryIntent? = null
    try {
        suspendCancellableCoroutine<Unit> {
            errorDialog = object : GooglePlayServicesNotAvailableException {
                // Any call resumes the waiting coroutine with Unit.
                override fun IconCompatParcelizer(context: enableUsingApkIndependentContext) { it.resume(Unit) }
            }
            show(errorDialog!!)
        }
    } finally {
        // Runs on both resume and cancellation; the null check covers cancellation before the
        // listener existed.
        val dialog = errorDialog
        if (null != dialog) dismiss(dialog)
    }
}

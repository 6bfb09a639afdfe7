package app.ui

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow

/**
 * Exposes the events delivered by the review manager as a flow.
 *
 * The listener is registered when the flow is collected and removed again
 * when collection ends, whether normally or by failure or cancellation.
 *
 * @param config The configuration object containing parameters for the review process.
 * @param manager The manager object responsible for handling the review flow.
 */
class ReviewException(
    private val config: ReviewConfig,
    private val manager: ReviewManager,
) : FabTransformationBehavior {

    override fun reviewFlow(activity: Activity) = flow {
        // Keeps only the latest events if the collector falls behind.
        val localChannel = Channel<LocalTestingException>(
            capacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        // trySend never suspends, so callbacks return at once; when full, the oldest event is
        // dropped instead.
        val localListener = ReviewListener<LocalTestingException> { e ->
            localChannel.trySend(e)
        }
        // Runnable::run calls the listener directly on whichever thread delivers each event.
        manager.launchReviewFlow(activity, Runnable::run, localListener)
        try {
            for (e in localChannel) {
                emit(e)
            }
        } finally {
            // Also runs on cancellation, so the manager drops the listener.
            manager.removeListener(localListener)
        }
    }

    companion object
}

package app.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * A screen's analytics: its events go to [EventTracker]'s sinks, and its in-app review prompt is
 * Play's review flow. [of] and [from] give the provider of a fragment; [services], [analytics] and
 * [tracker] are the same provider under the names callers reach it by.
 */
class AnalyticsProvider private constructor(private val fragment: Fragment) {

    /** Logs the event [name]. The tracker's sinks take a name only, so the parameters are not sent. */
    fun logEvent(name: String, params: Any?, screen: String?, label: String?) {
        EventTracker.trackEvent(name)
    }

    /** Logs [event]; the sinks take a name only, so the [label] is not sent. */
    fun track(event: String, label: String) {
        EventTracker.trackEvent(event)
    }

    fun services(): AnalyticsProvider? = this

    fun analytics(): AnalyticsProvider? = this

    fun tracker(): AnalyticsProvider? = this

    /** The in-app review prompt, or null while the fragment has no context. */
    fun reviewPrompt(): ReviewPrompt? = fragment.context?.let { ReviewPrompt(ReviewManagerFactory.create(it)) }

    /** Play's review flow: fetches the review info, then launches the flow on [launch]'s activity. */
    class ReviewPrompt(private val manager: ReviewManager) {
        fun launch(activity: Activity) {
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
            }
        }
    }

    companion object {
        @JvmStatic
        fun of(fragment: Fragment): AnalyticsProvider = AnalyticsProvider(fragment)

        @JvmStatic
        fun from(fragment: Fragment): AnalyticsProvider = of(fragment)
    }
}

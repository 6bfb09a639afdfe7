package app.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * A screen's analytics services: its in-app review prompt is Play's review flow. [of] gives the
 * provider of a fragment; [services] is the same provider under the name callers reach it by.
 */
class AnalyticsProvider private constructor(private val fragment: Fragment) {

    fun services(): AnalyticsProvider? = this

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
    }
}

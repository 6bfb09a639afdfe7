/*
 * Builds the navigation action R.id.action_guidingMessageFragment_to_submitFeedBackFragment and
 * packs the optional category into its Bundle under the "category" key, which
 * FeedbackArgs.fromBundle reads.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.FeedbackCategory

class FeedbackDirections {

    /**
     * As a data class, two actions with equal categories compare as equal.
     */
    private data class ActionToSubmitFeedBack(val category: FeedbackCategory? = null) :
            NavDirections {
        override fun getActionId(): Int = R.id.action_guidingMessageFragment_to_submitFeedBackFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // Parcelable. A null category is still written under the key, and
                // FeedbackArgs.fromBundle then throws IllegalArgumentException for it.
                if (Parcelable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?) } else
                if (Serializable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
                    result.putSerializable("category", this.category as
                            Serializable?) 
                }
                return result
            }

    }

    companion object {
        fun actionToSubmitFeedBack(category: FeedbackCategory?) : NavDirections =
                ActionToSubmitFeedBack(category)
    }
}

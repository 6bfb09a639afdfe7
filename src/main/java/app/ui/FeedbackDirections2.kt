/*
 * Builds navigation directions from the category selection screen to either the report screen or
 * the guiding message screen, and packs each one's arguments into a Bundle. Both direction classes
 * are private, so callers go through the companion factories.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.FeedbackCategory

class FeedbackDirections2 {
    private data class ActionSelectCategoryToReport(
        val category: FeedbackCategory? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_selectCategory_to_report

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The category is stored under the key category as Parcelable or Serializable,
                // whichever FeedbackCategory implements. A null category is stored as null, and if
                // neither type applies the bundle holds no category.
                if (Parcelable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
                    result.putSerializable("category", this.category as Serializable?)
                }
                return result
            }
    }

    private data class ActionSelectCategoryToGuidingMessage(
        val category: FeedbackCategory,
        val parentCategoryTitle: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_selectCategoryFragment_to_guidingMessageFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("parentCategoryTitle", this.parentCategoryTitle)
                // Unlike the report action, a category is required here, so a FeedbackCategory
                // that implements neither interface fails with UnsupportedOperationException.
                when {
                    Parcelable::class.java.isAssignableFrom(FeedbackCategory::class.java) -> result.putParcelable("category", this.category as Parcelable)
                    Serializable::class.java.isAssignableFrom(FeedbackCategory::class.java) -> result.putSerializable("category", this.category as Serializable)
                    else -> throw UnsupportedOperationException(FeedbackCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The category may be null, and it is then passed on as a null argument.
         */
        fun toReport(category: FeedbackCategory?): NavDirections = ActionSelectCategoryToReport(category)

        fun toGuidingMessage(category: FeedbackCategory, parentCategoryTitle: String?): NavDirections = ActionSelectCategoryToGuidingMessage(category, parentCategoryTitle)
    }
}

/*
 * Rebuilds the feedback screen's navigation arguments from a Bundle: a required, non-null category
 * and an optional parent category title. fromBundle sets the bundle's class loader before reading
 * anything, then throws IllegalArgumentException if the category key is absent or holds null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.FeedbackCategory

data class FeedbackArgs(
    val category: FeedbackCategory,
    val parentCategoryTitle: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackArgs {
            // The class loader must be set before the first read so the parcelled or serialized
            // FeedbackCategory can be recreated from the app's classes.
            bundle.classLoader = FeedbackArgs::class.java.classLoader
            // A missing key and a key stored with a null value both give a null title.
            val __parentCategoryTitle : String? = if (bundle.containsKey("parentCategoryTitle")) {
                bundle.getString("parentCategoryTitle")
            } else {
                null
            }
            val __category : FeedbackCategory?
            __category = if (bundle.containsKey("category")) {
                // Depends only on the FeedbackCategory class, so every call takes the same branch;
                // a type that is neither Parcelable nor Serializable always throws here.
                if (Parcelable::class.java.isAssignableFrom(FeedbackCategory::class.java) || Serializable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
                    bundle.get("category") as FeedbackCategory?
                } else {
                    throw UnsupportedOperationException(FeedbackCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            if (__category == null) {
                throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            }
            return FeedbackArgs(__category, __parentCategoryTitle)
        }
    }
}

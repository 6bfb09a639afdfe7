/*
 * Rebuilds the feedback screen's one required argument from a navigation Bundle. It throws if the
 * key is missing, if the type can't be parceled or serialized, or if the stored value is null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.FeedbackRecommend

data class FeedbackFragmentArgs(
    val recommend: FeedbackRecommend
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
            // Sets the class loader first so that bundle.get can unparcel the FeedbackRecommend
            // value.
            bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("recommend")) {
                throw IllegalArgumentException("Required argument \"recommend\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(FeedbackRecommend::class.java) && !Serializable::class.java.isAssignableFrom(
                    FeedbackRecommend::class.java)) {
                throw UnsupportedOperationException(FeedbackRecommend::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails here, because recommend is
            // non-null.
            val recommend = bundle.get("recommend") as FeedbackRecommend? ?: throw IllegalArgumentException("Argument \"recommend\" is marked as non-null but was passed a null value.")
            return FeedbackFragmentArgs(recommend)
        }
    }
}

/*
 * Holds the optional feedback category passed to a navigation destination and rebuilds it from
 * that destination's argument Bundle. When the "category" key is absent, fromBundle yields a null
 * category.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import sg.gov.brametro.entity.FeedbackCategory
import java.io.Serializable
import androidx.navigation.NavArgs

internal data class FeedBackCategoryArgs(
  val category: FeedbackCategory? = null,
) : NavArgs {
  public override fun toString(): String = "aAP(write=${category})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeedBackCategoryArgs {
      // The class loader is set first so that a parcelled or serialized FeedbackCategory can be
      // unmarshalled when the Bundle is read.
      bundle.setClassLoader(FeedBackCategoryArgs::class.java.classLoader)
      val __category : FeedbackCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
          __category = bundle.get("category") as FeedbackCategory?
        } else {
          throw UnsupportedOperationException(FeedbackCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return FeedBackCategoryArgs(__category)
    }
  }
}

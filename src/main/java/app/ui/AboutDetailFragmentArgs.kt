/*
 * Rebuilds the about detail screen's arguments from a Bundle by reading its single
 * nestedStaticItem entry. Construction fails if that entry is missing, null or of a type that
 * cannot be stored in a Bundle.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.NestedStaticItem

data class AboutDetailFragmentArgs(
  val nestedStaticItem: NestedStaticItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AboutDetailFragmentArgs {
      // The class loader is set before any read so that the app's entity class can be resolved
      // when the stored item is unmarshalled.
      bundle.classLoader = AboutDetailFragmentArgs::class.java.classLoader
      val __nestedStaticItem : NestedStaticItem?
      if (bundle.containsKey("nestedStaticItem")) {
        if (Parcelable::class.java.isAssignableFrom(NestedStaticItem::class.java) ||
            Serializable::class.java.isAssignableFrom(NestedStaticItem::class.java)) {
          __nestedStaticItem = bundle.get("nestedStaticItem") as NestedStaticItem?
        } else {
          throw UnsupportedOperationException(NestedStaticItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, because the
        // property is non-null.
        if (__nestedStaticItem == null) {
          throw IllegalArgumentException("Argument \"nestedStaticItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nestedStaticItem\" is missing and does not have an android:defaultValue")
      }
      return AboutDetailFragmentArgs(__nestedStaticItem)
    }
  }
}

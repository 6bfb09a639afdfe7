/*
 * Holds the required FeedBack for the details destination and rebuilds it from its argument
 * Bundle. fromBundle fails fast. It throws IllegalArgumentException when the "feedback" key is
 * absent or holds null. It throws UnsupportedOperationException when FeedBack is neither
 * Parcelable nor Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import sg.gov.brametro.entity.FeedBack
import java.io.Serializable
import androidx.navigation.NavArgs

internal data class FeedBackDetailsArgs(
  val feedback: FeedBack,
) : NavArgs {
  public override fun toString(): String = "aAY(IconCompatParcelizer=${feedback})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeedBackDetailsArgs {
      bundle.setClassLoader(FeedBackDetailsArgs::class.java.classLoader)
      val __feedback : FeedBack?
      if (bundle.containsKey("feedback")) {
        if (Parcelable::class.java.isAssignableFrom(FeedBack::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedBack::class.java)) {
          __feedback = bundle.get("feedback") as FeedBack?
        } else {
          throw UnsupportedOperationException(FeedBack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedback\" is missing and does not have an android:defaultValue")
      }
      val feedback : FeedBack
      // A key that is present but maps to null passes the containsKey check, so this second check
      // is what keeps the field non-null.
      if (__feedback == null) {
        throw IllegalArgumentException("Argument \"feedback\" is marked as non-null but was passed a null value.")
      } else {
        feedback = __feedback
      }
      return FeedBackDetailsArgs(feedback)
    }
  }
}

/*
 * Reads the two navigation arguments "onboarding" and "fromHome" from a Bundle into one typed
 * value. Both are required. A missing key, or a null onboarding, throws IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.OnBoarding

data class OnBoardingFragmentArgs(
  val onboarding: OnBoarding,
  val fromHome: Boolean
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnBoardingFragmentArgs {
      // The Bundle is given this class's loader before reading, so that a stored OnBoarding object
      // can be unmarshalled.
      bundle.classLoader = OnBoardingFragmentArgs::class.java.classLoader
      val __onboarding : OnBoarding?
      if (bundle.containsKey("onboarding")) {
        // OnBoarding must be Parcelable or Serializable. Otherwise the read throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OnBoarding::class.java) ||
            Serializable::class.java.isAssignableFrom(OnBoarding::class.java)) {
          __onboarding = bundle.get("onboarding") as OnBoarding?
        } else {
          throw UnsupportedOperationException(OnBoarding::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here.
        if (__onboarding == null) {
          throw IllegalArgumentException("Argument \"onboarding\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboarding\" is missing and does not have an android:defaultValue")
      }
      val __fromHome : Boolean
      if (bundle.containsKey("fromHome")) {
        // getBoolean is reached only when the key exists, so its false default is never used for a
        // missing key.
        __fromHome = bundle.getBoolean("fromHome")
      } else {
        throw IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue")
      }
      return OnBoardingFragmentArgs(__onboarding, __fromHome)
    }
  }
}

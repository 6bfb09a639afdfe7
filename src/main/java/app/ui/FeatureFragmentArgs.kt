/*
 * Rebuilds this screen's navigation arguments from a Bundle, where the only argument, defaultNav,
 * is optional and stays null when its key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeatureFragmentArgs(
  val defaultNav: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeatureFragmentArgs {
      bundle.classLoader = FeatureFragmentArgs::class.java.classLoader
      val __defaultNav : String?
      if (bundle.containsKey("defaultNav")) {
        __defaultNav = bundle.getString("defaultNav")
      } else {
        __defaultNav = null
      }
      return FeatureFragmentArgs(__defaultNav)
    }
  }
}

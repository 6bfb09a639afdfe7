/*
 * Reads the optional tooltipId argument out of a navigation Bundle into an immutable holder; a
 * missing key yields -1, which callers treat as none.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TooltipDetailsArgs(
  val tooltipId: Int = -1
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TooltipDetailsArgs {
      bundle.classLoader = TooltipDetailsArgs::class.java.classLoader
      val __tooltipId : Int
      if (bundle.containsKey("tooltipId")) {
        __tooltipId = bundle.getInt("tooltipId")
      } else {
        __tooltipId = -1
      }
      return TooltipDetailsArgs(__tooltipId)
    }
  }
}

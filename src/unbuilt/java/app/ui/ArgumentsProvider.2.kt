package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {
  /**
   * Throws with the fragment named in the message rather than returning null arguments.
   */
  override operator fun invoke(): Bundle {
    val source = fragment
    val result = source.arguments
    if (result != null) {
      return result
    }
    else {
      throw IllegalStateException("Fragment ${this@ArgumentsProvider.fragment} has null arguments")
    }
  }
}

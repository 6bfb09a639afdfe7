package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
  /**
   * Always returns the fragment given at construction.
   */
  override operator fun invoke(): Fragment = fragment
}

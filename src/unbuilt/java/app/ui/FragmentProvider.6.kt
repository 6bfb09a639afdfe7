package app.ui

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance every time and keeps a reference to it.
 */
class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

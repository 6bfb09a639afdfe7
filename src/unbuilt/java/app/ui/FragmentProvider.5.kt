package app.ui

import androidx.fragment.app.Fragment

/**
 * Defers access to the fragment until a factory or store needs it.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}

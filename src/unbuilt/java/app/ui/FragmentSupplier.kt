package app.ui

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call, so it is only reached when invoked.
 */
class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}

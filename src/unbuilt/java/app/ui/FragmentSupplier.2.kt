package app.ui

import androidx.fragment.app.Fragment

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Always returns the fragment instance given at construction.
     */
    override fun invoke() = fragment
}

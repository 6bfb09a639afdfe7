package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val instance: Fragment
) : () -> Fragment {
    /**
     * This returns the fragment given at construction on every call and keeps a reference to it.
     */
    override fun invoke() = instance
}

package app.ui

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call and never creates a new one.
 */
class FragmentHolder(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentHolderProvider(
        private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}

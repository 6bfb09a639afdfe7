/*
 * Returns the same Fragment it was constructed with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}

package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the same fragment instance on every call. */
class FragmentHolder(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * Returns the captured instance rather than a new one, so all callers share one fragment.
     * Returns the same fragment instance on every call and never creates a new one.
     */
    override fun invoke(): Fragment = fragment
}

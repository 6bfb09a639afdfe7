/*
 * Holds one Fragment; invoke, provide and provideFragment all return that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = provide()

    fun provide(): Fragment = fragment

    fun provideFragment(): Fragment = fragment
}

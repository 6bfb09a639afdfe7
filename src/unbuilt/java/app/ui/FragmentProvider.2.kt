package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the same fragment on every call, as the ViewModel store owner.
 */
class FragmentProvider(
	private val fragment: Fragment
) : () -> Fragment {
	fun provideFragment(): Fragment {
		return fragment
	}

	override fun invoke(): Fragment {
		return provideFragment()
	}
}

package app.ui

import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LocationCardFragment : MapFilterFragment() {
    // Shared with home, which shows this sheet in a dialog of its own (show), resolved on first access
    private val homeViewModel by lazy { requireParentFragment().requireParentFragment().getViewModel<HomeViewModel>() }

    /**
     * Hands the parent's HomeViewModel to MapFilterFragment so both act on one state;
     * requireParentFragment throws unless nested.
     */
    override fun provideViewModel(): MapViewModel = homeViewModel

    companion object {
        fun newInstance(locationId: String): LocationCardFragment {
            val fragment = LocationCardFragment()
            fragment.arguments = bundleOf("location_id" to locationId)
            return fragment
        }
    }
}

/*
 * A map filter fragment that uses a location search view model as its map view model; newInstance
 * stores the id under "location_id".
 */
package app.ui

import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LocationFragment : MapFilterFragment() {

    // The view model is shared with the parent fragment.
    private val locationViewModel: LocationSearchViewModel by lazy {
        // requireParentFragment throws if there is no parent, so the first access must come after
        // attachment.
        requireParentFragment().getViewModel<LocationSearchViewModel>()
    }

    override fun provideViewModel(): MapViewModel = locationViewModel

    companion object {
        fun newInstance(locationId: String): LocationFragment {
            return LocationFragment().apply { arguments = bundleOf("location_id" to locationId) }
        }
    }
}

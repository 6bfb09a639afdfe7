/*
 * Draws the signed-in user's marker on a map overlay and backs the overlay with the parent
 * fragment's LocationSearchViewModel. This means it must be attached to a parent fragment before
 * viewModel is first read. Marker taps are ignored.
 */
package app.ui

import sg.gov.brametro.R
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.entity.UserLocation

class MapLocationPresenter : MapOverlayController() {

    // Shared with the parent fragment, resolved through Koin on first use.
    private val locationViewModel: LocationSearchViewModel by lazy {
        requireParentFragment().getViewModel<LocationSearchViewModel>()
    }

    override val viewModel: MapViewModel get() = locationViewModel

    override fun onMarkerSelected(marker: Marker) {}

    override fun showUserLocation(user: UserLocation) {
        // Nothing is drawn until both the map and the user's coordinate exist.
        val googleMap = userProfile ?: return
        val coord = user.coordinate ?: return
        // The registry is cleared first, so repeated calls don't pile up markers.
        polygonRegistry.clear()
        val markerOptions = MarkerOptions()
            .position(coord.toLatLng())
            .icon(BitmapUtils.fromResource(requireContext(), R.drawable.ic_location_profil))
            .title(user.name)
            .zIndex(100f)
        // A default location is centred on its point, while any other location is anchored at the
        // icon's bottom edge.
        if (user.isDefault) markerOptions.anchor(0.5f, 0.5f)
        else markerOptions.anchor(0.5f, 1f)
        // The !! throws if the map returns no marker.
        val marker = googleMap.addMarker(markerOptions)!!
        polygonRegistry.markers.add(marker.also { m: Marker ->
            m.tag = WolbachiaPolygonRegistry.markerKey("pu", user.id)
        })
    }
}

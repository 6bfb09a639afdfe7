package app.ui

import sg.gov.brametro.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.entity.UserLocation

class LocationMapPresenter: MapOverlayController() {

    private val viewModel: LocationMapViewModel by lazy { fragment.viewModel<LocationMapViewModel>().value }

    fun addLocations(locations: List<UserLocation>) {
        // Markers are added only once the map has been set; setUserProfile replays already loaded
        // locations for this case.
        this.map?.let { map ->

            prefs.clearPinned()

            locations.forEach { location ->

                val selected = viewModel.selectedLocation?.id == location.id
                val zIndex = viewModel.indexFor(location.id, selected)

                location.coordinate?.run {

                    val markerOptions = MarkerOptions()
                        .position(this.toLatLng())
                        .icon(MarkerIcon.LOCATION.bitmap(context, zIndex))
                        .title(location.name)
                        .zIndex(100f)

                    // The default location's icon is centred on its coordinate, while the others
                    // sit with their bottom centre on the coordinate, pin style.
                    if (location.isDefault) {
                        markerOptions.anchor(0.5f, 0.5f)
                    } else {
                        markerOptions.anchor(0.5f, 1.0f)
                    }

                    val marker = map.addMarker(markerOptions)!!

                    // The tag is rebuilt from the same "pu" prefix and id by findMarker, and
                    // onMarkerClick strips the prefix to get the id back, so all three must agree.
                    val key: String = prefs.key("pu", location.id)

                    marker.setTag(key)

                    prefs.pinned.add(marker)

                    if (selected) {
                        setSelectedMarker(marker)
                    }
                }
            }
        }
    }

    fun addLocationMarkers(location: UserLocation) {

        location.coordinate?.run {

            val floodKey = prefs.overlayKey("pf")
            // All overlay markers share one position and zIndex 10, which keeps them below
            // location markers at 100. A null result is skipped rather than stored.
            val markerFlood = addOverlayMarker(MapGeometry.position(this.toLatLng()), R.drawable.ic_marker_flood, tag = floodKey, zIndex = 10f)
            if (markerFlood!= null) prefs.markers.add(markerFlood)

            val windPowerGenKey = prefs.overlayKey("pw")
            val markerWindPowerGen = addOverlayMarker(MapGeometry.position(this.toLatLng()), R.drawable.ic_marker_wind_power_generation, tag = windPowerGenKey, zIndex = 10f)
            if (markerWindPowerGen!= null) prefs.markers.add(markerWindPowerGen)

            val windPowerFloodKey = prefs.overlayKey("pw")
            val markerWindPowerFlood = addOverlayMarker(MapGeometry.position(this.toLatLng()), R.drawable.ic_marker_wind_power_generation_flood, tag = windPowerFloodKey, zIndex = 10f)
            if (markerWindPowerFlood!= null) prefs.markers.add(markerWindPowerFlood)

            val hotKeysKey = prefs.overlayKey("hk")
            val markerHotKeys = addOverlayMarker(MapGeometry.position(this.toLatLng()), R.drawable.ic_marker_hotkeys, tag = hotKeysKey, zIndex = 10f)
            if (markerHotKeys!= null) prefs.markers.add(markerHotKeys)

            val waterDamKey = prefs.overlayKey("wd")
            val markerWaterDam = addOverlayMarker(MapGeometry.position(this.toLatLng()), R.drawable.ic_marker_water_dam, tag = waterDamKey, zIndex = 10f)
            if (markerWaterDam!= null) prefs.markers.add(markerWaterDam)
        }

    }

    override fun onMarkerClick(marker: Marker) {
        val id = prefs.stripPrefix(marker.tag as String)
        // Last matching position, 0 when none matches
        var index = 0
        viewModel.locations.value?.forEachIndexed { i, location ->
            if (location.id == id) {
                index = i
            }
        }

        // Index 0 is reported even when no location matches the tag.
        selectionListener?.onIndexSelected(index)
        selectMarker(marker)

        // No event is tracked while the mode is Unknown.
        when {
            viewModel.mutableMapMode.value == MapMode.Singapore -> EventTracker.track(EventTracker.Event.L1_TAP_LOCATION)
            viewModel.mutableMapMode.value == MapMode.Local -> EventTracker.track(EventTracker.Event.L2_TAP_LOCATION)
        }
    }

    override fun onMapReady(profile: GoogleMap) {
        super.onMapReady(profile)

        // Add the locations that were already loaded before the map was set
        if (viewModel.locations.value?.isNotEmpty() == true) {
            // The non-null assertion relies on the non-empty check just above.
            addLocations(viewModel.locations.value!!)
        }
    }

    /**
     * This removes only overlay markers from the map, then empties the list so they are not
     * removed twice. Pinned location markers stay.
     */
    fun clearMarkers(){
        prefs.markers.forEach {
           it.remove()
        }

        prefs.markers.clear()
    }

    fun findMarker(id: String): Marker? {
        val key = prefs.key("pu", id)
        return prefs.pinned.find { it.tag == key }
    }

    override fun mapState(): MapViewModel {
        return viewModel
    }

}

/*
 * Pins a user's saved locations on the map as markers and reports taps on them back as a position
 * in the view model's location list. addLocations builds the pinned markers from the view model's
 * data, tags each with a key made from "pu" and the location id, and selects the marker of the
 * currently selected location. onMapReady calls addLocations for locations loaded before the map
 * existed. findMarker and onMarkerSelected read that same tag. addLocationMarkers stacks five
 * resource markers on one location in a separate list, which clearMarkers removes.
 */
package app.ui

import sg.gov.brametro.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import sg.gov.brametro.entity.UserLocation

class LocationMapPresenter: MapOverlayController() {

    /** The map view model of the screen that hosts this map. */
    override val viewModel: MapViewModel
        get() = (requireParentFragment() as MapFragment<*>).mapViewModel()

    /** Told the position of the saved location whose marker was tapped. */
    var selectionListener: SelectionListener? = null

    fun interface SelectionListener {
        fun onIndexSelected(index: Int)
    }

    fun addLocations(locations: List<UserLocation>) {
        // Does nothing while no map is set, so locations passed before the map is ready are only
        // drawn by onMapReady.
        this.map?.let { map ->

            mapObjects.clearPinned()

            locations.forEach { location ->

                val selected = viewModel.selectedLocation?.id == location.id
                // This value only chooses the cached icon. Every pinned marker gets the fixed
                // z-index 100, which draws it above the resource markers at 10.
                val zIndex = viewModel.indexFor(location.id, selected)

                // A location without a coordinate gets no marker, so findMarker returns null for
                // it.
                location.coordinate?.run {

                    val markerOptions = MarkerOptions()
                        .position(this.toLatLng())
                        .icon(BitmapUtils.getCachedDescriptorFor(requireContext(), zIndex, null))
                        .title(location.name)
                        .zIndex(100f)

                    // The default location's icon is centred on the point. Other icons are
                    // anchored at their bottom centre.
                    if (location.isDefault) {
                        markerOptions.anchor(0.5f, 0.5f)
                    } else {
                        markerOptions.anchor(0.5f, 1.0f)
                    }

                    // Throws if the map returns no marker.
                    val marker = map.addMarker(markerOptions)!!

                    // findMarker rebuilds this exact key, and onMarkerSelected reads the id back
                    // from it, so the prefix must stay the same in all three places.
                    val key: String = MapPrefs.markerKey("pu", location.id)

                    marker.setTag(key)

                    mapObjects.pinned.add(marker)

                    if (selected) {
                        selectMarker(marker)
                    }
                }
            }
        }
    }

    fun addLocationMarkers(location: UserLocation) {

        location.coordinate?.run {

            val floodKey = MapPrefs.markerKey("pf", location.id)
            // All five markers share the same position and differ only in icon and tag prefix. A
            // null result is skipped rather than stored.
            val markerFlood = addMarker(this.toLatLng(), R.drawable.ic_marker_flood, tag = floodKey, zIndex = 10f)
            if (markerFlood!= null) mapObjects.markerResources.add(markerFlood)

            val windPowerGenKey = MapPrefs.markerKey("pw", location.id)
            val markerWindPowerGen = addMarker(this.toLatLng(), R.drawable.ic_marker_wind_power_generation, tag = windPowerGenKey, zIndex = 10f)
            if (markerWindPowerGen!= null) mapObjects.markerResources.add(markerWindPowerGen)

            val windPowerFloodKey = MapPrefs.markerKey("wf", location.id)
            val markerWindPowerFlood = addMarker(this.toLatLng(), R.drawable.ic_marker_wind_power_generation_flood, tag = windPowerFloodKey, zIndex = 10f)
            if (markerWindPowerFlood!= null) mapObjects.markerResources.add(markerWindPowerFlood)

            val hotKeysKey = MapPrefs.markerKey("hk", location.id)
            val markerHotKeys = addMarker(this.toLatLng(), R.drawable.ic_marker_hotkeys, tag = hotKeysKey, zIndex = 10f)
            if (markerHotKeys!= null) mapObjects.markerResources.add(markerHotKeys)

            val waterDamKey = MapPrefs.markerKey("wd", location.id)
            val markerWaterDam = addMarker(this.toLatLng(), R.drawable.ic_marker_water_dam, tag = waterDamKey, zIndex = 10f)
            if (markerWaterDam!= null) mapObjects.markerResources.add(markerWaterDam)
        }

    }

    override fun onMarkerSelected(marker: Marker) {
        // The cast throws if a marker's tag is not a String.
        val id = MapPrefs.markerId(marker.tag as String)
        // Last matching position, 0 when none matches
        var index = 0
        // When the list is null, index stays 0, so position 0 is reported.
        viewModel.locations.value?.forEachIndexed { i, location ->
            if (location.id == id) {
                index = i
            }
        }

        // The listener is told the position before the marker is shown as selected.
        selectionListener?.onIndexSelected(index)
        selectMarker(marker)

        // Taps in any other region are not tracked.
        when {
            viewModel.mutableMapMode.value == Region.Singapore -> EventTracker.track(EventTracker.Event.L1_TAP_LOCATION)
            viewModel.mutableMapMode.value == Region.Local -> EventTracker.track(EventTracker.Event.L2_TAP_LOCATION)
        }
    }

    override fun onMapReady(profile: GoogleMap) {
        super.onMapReady(profile)

        // Add the locations that were already loaded before the map was set
        if (viewModel.locations.value?.isNotEmpty() == true) {
            addLocations(viewModel.locations.value!!)
        }
    }

    /**
     * Only the resource markers are removed. Pinned location markers stay on the map.
     */
    override fun clearMarkers(){
        mapObjects.markerResources.forEach {
           it.remove()
        }

        mapObjects.markerResources.clear()
    }

    fun findMarker(id: String): Marker? {
        val key = MapPrefs.markerKey("pu", id)
        return mapObjects.pinned.find { it.tag == key }
    }

}

package app.ui

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

// The map child's members under the names the city search calls them by.

/** Runs once the map has loaded ([LocationMapFragment.mapLoadedCallback]). */
var LocationMapFragment.onLoaded: (() -> Unit)?
    get() = mapLoadedCallback
    set(value) {
        mapLoadedCallback = value
    }

/** Keeps the camera's target inside [bounds]. */
fun LocationMapFragment.setBounds(bounds: LatLngBounds) {
    map?.setLatLngBoundsForCameraTarget(bounds)
}

/** Moves the camera to [latLng] at [zoom] ([LocationMapFragment.moveCamera]). */
fun LocationMapFragment.move(latLng: LatLng, zoom: Float, animate: Boolean) = moveCamera(latLng, zoom, animate)

/** Moves the marker to [latLng]. */
fun Marker.move(latLng: LatLng) {
    position = latLng
}

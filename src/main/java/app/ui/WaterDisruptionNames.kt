package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WaterDisruption
import sg.gov.brametro.entity.WaterDisruptionSource
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker

/** The water disruption screen's arguments (the action [AppDirections.toWaterDisruption] passes them). */
typealias WaterDisruptionArgs = WaterDisruptionDetailArgs

/** The disruption the screen opens at (blank: the nearest). */
val WaterDisruptionArgs.disruptionId: String get() = id

/** The place the disruptions are listed around. */
val WaterDisruptionArgs.identifier: String get() = locationId

val WaterDisruption.identifier: String? get() = getIdentifier()

/** The place the screen last showed. */
val ProfilePreferences.lastIdentifier: String? get() = currentLocationId

/** The pins the water disruption screen has put on its map. */
class WaterDisruptionMarkers {
    val disruptionMarkers = mutableListOf<Marker>()
    val wagonMarkers = mutableListOf<Marker>()

    fun clearWagonMarkers() {
        wagonMarkers.forEach { it.remove() }
        wagonMarkers.clear()
    }

    fun clear() {
        disruptionMarkers.forEach { it.remove() }
        disruptionMarkers.clear()
        clearWagonMarkers()
    }
}

val WaterDisruptionViewModel.preferences: ProfilePreferences get() = profilePreferences

val WaterDisruptionViewModel.userLocation: LiveData<UserLocation> get() = locations

val WaterDisruptionViewModel.mapState: LiveData<ScaleLevel> get() = scale

val WaterDisruptionViewModel.feature get() = featureData

/** The selected disruption ([WaterDisruptionViewModel.disruptionId]). */
var WaterDisruptionViewModel.selectedIdentifier: String?
    get() = disruptionId
    set(value) { disruptionId = value }

/** Looks the place up (once), then the disruptions near it are sorted as the source comes. */
fun WaterDisruptionViewModel.refresh() = enrichLocation()

fun WaterDisruptionViewModel.updateLocation(latLng: LatLng) = updateLatLng(latLng)

fun WaterDisruptionViewModel.updateSource(source: WaterDisruptionSource?) = loadDisruptions(source)

/** Pins of the map screens: a drawable at a scale. */
fun LocationMapFragment.addMarker(position: LatLng, iconId: Int, zIndex: Float?, scale: Float?): Marker? =
    addMarker(position, iconId, zIndex = zIndex, alpha = scale)

/** The map loads itself once its view exists. */
fun LocationMapFragment.setup() {
}

/** Room kept free at the map's bottom for the cards. */
fun LocationMapFragment.due(bottom: Int) = setMapPadding(bottom = bottom)

/** The circle around the place. */
fun LocationMapFragment.createLocationMarker(latLng: LatLng): Circle? = addLocationCircle(latLng)

/** The place's own pin. */
fun LocationMapFragment.createRadiusCircle(location: UserLocation): Marker? = addLocationMarker(location)

fun BitmapUtils.createMarkerIcon(context: Context, iconId: Int, scale: Float?): BitmapDescriptor? =
    getCachedDescriptorFor(context, iconId, scale)

/** A spacer as high as the status bar. */
fun View.fitStatusBarHeight(activity: Activity?) {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (activity != null && id > 0) updateLayoutParams { height = resources.getDimensionPixelSize(id) }
}

/** Lays the view out again against the views around it. */
fun FillHeightView.refresh() = updateHeight()

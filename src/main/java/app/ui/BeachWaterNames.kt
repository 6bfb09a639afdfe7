package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import kotlinx.coroutines.CoroutineScope
import sg.gov.brametro.entity.BeachArea
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import com.google.android.gms.maps.model.Circle

/** The beach area the screen opens at (null: the nearest to the place). */
val BeachDetailArgs.selectedAreaId: String? get() = id

/** The beach screen's view model under the names its screen reads. */
val BeachWaterLoader.selectedArea: LiveValue<BeachArea> get() = beachAreaResult

val BeachWaterLoader.beachWaterSource: LiveValue<BeachWaterSource> get() = waterSourceResult

val BeachWaterLoader.userLocation: LiveData<UserLocation> get() = locations

val BeachWaterLoader.scaleLevel: LiveData<ScaleLevel> get() = scale

val BeachWaterLoader.feature get() = featureData

val BeachWaterLoader.selectedAreaId: String? get() = label

fun BeachWaterLoader.updateLocation(point: Point) = loadForPoint(point)

fun BeachWaterLoader.onSuccess(response: sg.gov.brametro.entity.DataSourceResponse?) = handleResponse(response)

/** With an area given, the place is still looked up (for its pin); the area is chosen as the source comes. */
fun BeachWaterLoader.Companion.setSelected(loader: BeachWaterLoader) = refresh(loader)

/** The nearest-area lookup ([EmptyResult]) under the name the beach screen calls. */
fun EmptyResult.load(scope: CoroutineScope, request: EmptyResult.Request, callback: (BeachArea?) -> Unit) =
    execute(scope, request, callback)

/** The pins and shapes the beach screen has put on its map. */
class BeachOverlays {
    val markers = mutableListOf<Marker>()
    val polygons = mutableListOf<Polygon>()

    /** Removes the pins, and the shapes too when [withPolygons]. */
    fun clear(withPolygons: Boolean) {
        markers.forEach { it.remove() }
        markers.clear()
        if (withPolygons) {
            polygons.forEach { it.remove() }
            polygons.clear()
        }
    }
}

/** The pin of an area: its band's icon, the warning variant when chosen ([BeachAreaStyles.iconFor]). */
fun BeachArea.markerIconRes(selected: Boolean): Int = BeachAreaStyles.iconFor(this, selected)

/** The area's outline and fill colours ([BeachAreaStyles.colors] gives fill first). */
fun BeachArea.getStrokeAndFill(): Pair<Int, Int> = BeachAreaStyles.colors(this).let { Pair(it.second, it.first) }

/** Pin icons at a scale. */
object MarkerIcons {
    fun create(context: Context, iconId: Int, scale: Float?): BitmapDescriptor? =
        BitmapUtils.getCachedDescriptorFor(context, iconId, scale)
}

/** The map itself, for shapes, camera and snapshots. */
val LocationMapFragment.overlayHolder: GoogleMap? get() = map

fun LocationMapFragment.moveTo(latLng: LatLng, zoom: Float, animate: Boolean = true) = moveCamera(latLng, zoom, animate)

fun BeachLegendView.setBeachLegends(legends: List<sg.gov.brametro.entity.BeachLegend>) {
    beachLegends = legends
}

/** The map loads itself once its view exists. */
fun LocationMapFragment.loadMap() {
}

/** Room kept free at the map's top and bottom; the layer count is not used by the map. */
fun LocationMapFragment.setLocationOverlay(top: Int, bottom: Int, layers: Int) = setMapPadding(top, bottom)

fun LocationMapFragment.addCenter(latLng: LatLng): Circle? = addLocationCircle(latLng)

fun LocationMapFragment.addUserLocation(location: UserLocation): Marker? = addLocationMarker(location)

fun BaseBindingFragment<*>.requestUserLocation() = requestLocation()

/** Observes [liveData] for the view's lifetime; a value may be null (not loaded, or nothing found). */
fun <T> Fragment.bindLifecycle(liveData: LiveData<T>, body: (T?) -> Unit) = viewLifecycleOwner.observe(liveData) { body(it) }

/** Scale levels follow the camera once the map is ready ([BaseMapFragment.bindScaleLevel]). */
fun BaseMapFragment<*>.onMapPrepared() = bindScaleLevel()

/** A spacer as high as the navigation bar. */
fun View.fitNavigationBar(activity: Activity?) {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (activity != null && id > 0) updateLayoutParams { height = resources.getDimensionPixelSize(id) }
}

/** Text that may hold simple HTML (links, bold). */
fun android.widget.TextView.setHtmlText(html: String?) {
    text = androidx.core.text.HtmlCompat.fromHtml(html ?: "", androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT)
    movementMethod = android.text.method.LinkMovementMethod.getInstance()
}

/** A card text: shown with the text, hidden without. */
fun android.widget.TextView.setOptionalText(value: String?) {
    text = value
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun android.widget.TextView.setOptionalTitle(value: String?) = setOptionalText(value)

/** The beach card's views under the names the card reads them by. */
val ChartCardBinding.imgBand get() = icon
val ChartCardBinding.tvArea get() = title
val ChartCardBinding.tvUpdated get() = txtMin!!
val ChartCardBinding.tvBand get() = txtMax!!
val ChartCardBinding.tvAdvisoryCat get() = subtitle
val ChartCardBinding.tvAdvTitle get() = minLabel
val ChartCardBinding.tvAdvDesc get() = maxLabel
val ChartCardBinding.lnInfo get() = content

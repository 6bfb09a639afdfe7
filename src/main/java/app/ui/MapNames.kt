package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Parcel
import android.os.Parcelable
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Polygon
import sg.gov.brametro.R
import com.google.android.gms.maps.model.Marker
import sg.gov.brametro.entity.AirQualityPerHour
import sg.gov.brametro.entity.BeachArea
import sg.gov.brametro.entity.IsohyetIsothermPoint
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FlashFlood
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.MosquitoCluster
import sg.gov.brametro.entity.WaterDisruption
import sg.gov.brametro.entity.WaterStation
import sg.gov.brametro.entity.WolbachiaCluster
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.LightningSource
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserLocationFilter

// The names the map screens (MapFragment, MapFilterPanel) read their views, view models and the
// overlay controller by, joined to the members that hold them.

/** The colour legend bars (the legends' SegmentBarChartView). */
typealias ColorStrip = ColoredBarView

// --- the map's views (WeatherMapBinding) ---

/** A sub-layout's visibility is its root's. */
var ViewBinding.visibility: Int
    get() = root.visibility
    set(value) { root.visibility = value }

val WeatherMapBinding.filterPanelView: MapFilterView get() = fullScreenFilter
val WeatherMapBinding.filterBar: MapFilterView get() = fullScreenFilter
val WeatherMapBinding.filterSlider: SeekSlider get() = sbFrame
val WeatherMapBinding.rainMovementLegend: RainLegendBinding get() = rainLegend
/** The legend button: shown while a layer with a legend is drawn, selected while its legend shows. */
val WeatherMapBinding.filterSwitch: CardButton get() = btnLegend
/** The play button of the lightning / rain frames; activated while they cycle. */
val WeatherMapBinding.lightningToggle: View get() = btnPlayer
/** The layers (filter) button, shown again whenever the layers are redrawn. */
val WeatherMapBinding.lightningLayer: View get() = btnFilter
/** The locate / refresh controls, shown unless the regional haze overview takes the map. */
val WeatherMapBinding.hazeToggle: View get() = mapControl
val WeatherMapBinding.filterOptions: OptionSelectorView get() = airQualityControl
val WeatherMapBinding.airQualityReading: ReadingView get() = airReading
val WeatherMapBinding.temperatureReading: ReadingView get() = tempReading
val WeatherMapBinding.temperatureLegend: RainPanelBinding get() = tempLegend
/** The hint over the filter button, shown until the user has tapped it once. */
val WeatherMapBinding.markerImage: View get() = btnFilterAnim

val SeekSlider.views: PanelBinding get() = binding
val PanelBinding.timeLabel: TextView get() = title
fun SeekSlider.setMax(value: Int) { max = value }

val WindPanelBinding.colors: SegmentBarChartView get() = chart
val RainPanelBinding.colors: SegmentBarChartView get() = chart
val InfoRowBinding.infoText: TextView get() = label

fun View.makeVisible() { visibility = View.VISIBLE }

fun MapFilterView.setSelectedFilters(filters: List<MapFilter>) = setFilters(filters)
fun MapFilterView.setVisible(filters: List<MapFilter>) { visibleIf { filters.isNotEmpty() } }

val MarkerBinding.value: TextView get() = markerValue
val MarkerBinding.markerLayout: View get() = rootView
val MarkerValueBinding.speed: TextView get() = markerValue
val MarkerValueBinding.arrow: RotatingArrowView get() = windDirection
val MarkerValueBinding.markerLayout: View get() = rootView
fun TextView.setTextOrEmpty(value: String?) { text = value ?: "" }
fun RotatingArrowView.setDirection(degrees: Int) = setDirection(degrees.toFloat())

fun ViewAnimations.fadeIn(view: View) = pulse(view)

// --- the frame cycler ---

val AutoCycler.count: Int get() = size
val AutoCycler.label: String get() = name
var AutoCycler.onFrame: ((Int) -> Unit)?
    get() = callback
    set(value) { callback = value }
/** Set while the cycler plays, when its own timer draws the next frame. */
val AutoCycler.pending: Any? get() = timer

// --- view models ---

val ResultState<DataSourceResponse>.response: DataSourceResponse? get() = data
fun StartupViewModel.currentResponse(): DataSourceResponse? = currentDataSource()
val StartupViewModel.prefs: ProfilePreferences get() = profilePreferences
var ProfilePreferences.markerHintDismissed: Boolean
    get() = tappedOverlayButton
    set(value) { tappedOverlayButton = value }

/** The layers to draw: the selected filters. */
fun MapViewModel.expandFilters(filters: List<MapFilter>?): List<MapFilter>? = MapViewModel.selectedFilters(filters)
val MapViewModel.selectedLocationFilters: MutableLiveData<List<UserLocationFilter>> get() = userLocationFilters
fun MapViewModel.setMapMode(mode: Region, force: Boolean) = setRegion(mode, force)
/** Points the map at the saved location with this id. */
fun MapViewModel.selectLocation(id: String?) {
    val index = locations.value?.indexOfFirst { it.id == id } ?: -1
    if (index >= 0) itemIndex.value = index
}

// --- the overlay controller ---

val MapOverlayController.layers: MapPrefs get() = mapObjects
var MapOverlayController.rainOverlay: GroundOverlay?
    get() = radarOverlay
    set(value) { radarOverlay = value }
val MapOverlayController.animationOverlay: GroundOverlay? get() = radarOverlay
var MapOverlayController.windImageOverlay: GroundOverlay?
    get() = extraGroundOverlay
    set(value) { extraGroundOverlay = value }
var MapOverlayController.cloudImageOverlay: GroundOverlay?
    get() = groundOverlay
    set(value) { groundOverlay = value }
var MapOverlayController.windImageRequest: coil.request.Disposable?
    get() = overlayImageRequest
    set(value) { overlayImageRequest = value }
var MapOverlayController.cloudImageRequest: coil.request.Disposable?
    get() = layerImageRequest
    set(value) { layerImageRequest = value }

private val MapOverlayController.dataSource: DataSourceResponse?
    get() = ViewModelProvider(requireActivity())[StartupViewModel::class.java].currentDataSource()

fun MapOverlayController.drawRainFrame(frame: Int) = showRainRadar(dataSource?.rainRadarCombined?.data?.getOrNull(frame))

fun MapOverlayController.drawLightningFrame(lightning: LightningSource, frame: Int, filter: MapFilter) =
    showLightningFrame(lightning.data?.getOrNull(frame), dataSource?.thunderstorm?.data, listOf(filter))

/** One frame of the combined rain and lightning: its radar image and its lightning. */
fun MapOverlayController.drawRainLightningFrame(frame: Int, filters: List<MapFilter>?) {
    val combined = dataSource?.rainLightningCombined?.data?.getOrNull(frame) ?: return
    showRainRadar(combined.rainRadarFrame)
    showLightningFrame(combined.lightningFrame, dataSource?.thunderstorm?.data, filters)
}

fun MapOverlayController.drawLocation(location: UserLocation, region: Region) {
    showUserLocation(location)
    showLightningRangeCircle(location, region)
}

fun MapOverlayController.drawPins(location: UserLocation, filters: List<MapFilter>?, overlapping: Boolean) =
    updateOverlays(location, filters, overlapping)

fun MapOverlayController.bindPins(location: UserLocation, filters: List<MapFilter>?) = updateOverlays(location, filters)

fun MapOverlayController.polygon(boundary: List<Point>, fillColor: Int, strokeColor: Int): Polygon? =
    addPointsPolygon(boundary, fillColor, strokeColor)

fun MapOverlayController.refreshHaze() = showRegionOverview()

fun MapOverlayController.resetCamera() = showDefaultLocation()

// --- the filter panel's layout ---

val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun List<MapFilter>.anyMatches(predicate: (MapFilter) -> Boolean): Boolean = any(predicate)

inline fun View.setVisibleIf(condition: () -> Boolean) = visibleIf(condition)

fun View.setBottomMargin(px: Int) = updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = px }

/** Tablets: a smallest width of 600dp or more. */
fun MosquitoTextHelper.isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

/** The lowest the bottom sheet sits. */
fun MosquitoTextHelper.getMinHeight(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.map_sheet_min_height)

// The filter panel's views: the full-screen filter is the panel; the legends and readings stand
// beside it (a legend shows in the panel while it is open, beside the map while it is closed).
val WeatherMapBinding.panel: MapFilterView get() = fullScreenFilter
val MapFilterView.header: MapFilterView get() = this
val MapFilterView.title: View get() = filterRow
/** How far the panel's sub-filter list reaches down; 0 while it shows none. */
fun MapFilterView.offset(): Float? = subFilterBottom().toFloat()
val WeatherMapBinding.regionalHazeHolder: WeatherDetailBinding get() = regionalHazeLegend
val WeatherDetailBinding.regionalHazeView: View get() = root
val WeatherMapBinding.lightningHolder: WeatherCardBinding get() = lightningLegend
val WeatherCardBinding.lightningView: View get() = root
val WeatherMapBinding.sideRail: RainLegendBinding get() = rainLegend
val RainLegendBinding.railItem: View get() = root
val WeatherMapBinding.lightningRainCard: DetailsBinding get() = lightningRainLegend
val DetailsBinding.lightningRainView: View get() = rootView
val WeatherMapBinding.rainfallHolder: ReadingView get() = rainfallReading
val ReadingView.rainfallItem: View get() = this
val WeatherMapBinding.temperatureHolder: ReadingView get() = tempReading
val ReadingView.temperatureItem: View get() = this
val WeatherMapBinding.heatStressHolder: ReadingView get() = heatStressReading
val ReadingView.heatStressItem: View get() = this
val ViewBinding.legend: View? get() = root
val <B : ViewBinding> B.legendHolder: B get() = this
val ViewBinding.legendLayout: View get() = root
val WeatherMapBinding.filterIcon: FilterIconView get() = btnFilter
val WeatherMapBinding.toolbar: ToolbarView get() = mapControl
val WeatherMapBinding.seekSlider: SeekSlider get() = sbFrame
val WeatherMapBinding.optionSelector: OptionSelectorView get() = airQualityControl
val WeatherMapBinding.bottomBar: View get() = root.findViewById(R.id.readingContainer)
val WeatherMapBinding.headerBar: View get() = root.findViewById(R.id.headerBar)
val WeatherMapBinding.headerTitle: TextView get() = root.findViewById(R.id.headerTitle)
val WeatherMapBinding.filterLabel: TextView get() = root.findViewById(R.id.filterLabel)

/** Whether any filter passes [predicate]. */
object FilterMatcher {
    fun containsMatch(filters: List<MapFilter>, predicate: (MapFilter) -> Boolean): Boolean = filters.any(predicate)
}

// The tapped marker's item, by its id, as the feature's detail screen takes it (FeatureResolver).
fun MosquitoCallback(id: String): Parcelable = MosquitoCluster(id = id)
fun WolbachiaCallback(id: String): Parcelable = WolbachiaCluster(id = id)
fun FloodCallback(id: String): Parcelable = FlashFlood(id = id)
fun DrainCallback(id: String): Parcelable = WaterStation(id = id)
fun HawkerCallback(id: String): Parcelable = HawkerCentre(id = id)
fun WaterDisruptionCallback(id: String): Parcelable = WaterDisruption(id = id)
fun BeachWaterCallback(id: String): Parcelable = BeachArea(id = id)

/** The food establishment screen takes no tapped item: this one carries nothing. */
object FoodCallback : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    @JvmField
    val CREATOR = object : Parcelable.Creator<FoodCallback> {
        override fun createFromParcel(source: Parcel): FoodCallback = FoodCallback
        override fun newArray(size: Int): Array<FoodCallback?> = arrayOfNulls(size)
    }
}

/** The legend colours may be missing; the markers then take none. */
fun MapOverlayController.createIsohyetMarkers(points: List<IsohyetIsothermPoint>, colors: List<String>?, values: List<Float>?): List<Marker> =
    createIsohyetMarkers(points, colors.orEmpty(), values.orEmpty())

/** The latest hour's readings. */
fun List<AirQualityPerHour>.latest(): AirQualityPerHour? = maxByOrNull { it.time }

var MapFilterAdapter.filters: List<MapFilter>
    get() = items.filterIsInstance<MapFilter>()
    set(value) { items = value.toMutableList() }

/** The map child of a map screen (home's map). */
typealias MapPresenter = LocationMapPresenter

val MapViewModel.mutableMapMode: MutableLiveData<Region> get() = mutableRegion

/** The map's filter panel, under the name home's layout code gives it. */
typealias FilterPanelPresenterImpl = MapFilterPanel

val MapViewModel.mapRegion: MutableLiveData<Region> get() = mutableRegion
val MapViewModel.locationFilters: MutableLiveData<List<UserLocationFilter>> get() = userLocationFilters
fun Region.Companion.fromInt(level: Int): Region = fromLevel(level)

// The flood and drain map's state (MapLayerViewModel) under the names its other version reads.
typealias MapLayerViewModel2 = MapLayerViewModel

fun FeatureRepositoryBase.initFeature(featureId: String, feature: Feature?, actionHandler: ActionHandler) =
    loadFeature(featureId, feature, actionHandler)
fun FeatureRepositoryBase.currentLatLng(): LiveData<LatLng?> = latLngSource
val LocationViewModelBase.selectedLocation: LiveValue<UserLocation?> get() = locations
fun <T> LiveValue<T>.current(): T? = value()
val MapLayerViewModel.filtersLoaded: StateValue<Boolean> get() = filtersReady
val MapLayerViewModel.mapFilters: ArrayList<MapFilter> get() = filters
fun UserLocation.setCoordinate(point: Point?) {
    coordinate = point
}

// The map search's map child (MapLocationPresenter): the map, its pins and their keys.
val MapOverlayController.polygonRegistry: MapPrefs get() = mapObjects
val MapPrefs.markers: MutableList<Marker> get() = pinned
fun MapPrefs.clear() = clearPinned()
fun BitmapUtils.fromResource(context: Context, id: Int) = getCachedDescriptorFor(context, id, null)
fun WolbachiaPolygonRegistry.Companion.markerKey(prefix: String, id: String): String = pack(prefix, id)

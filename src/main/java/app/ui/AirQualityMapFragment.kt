/*
 * Draws air quality readings on a map and a chart from the controller's LiveData and from the view
 * model it shares with the activity. onViewCreated restores the tab, wires the clicks, adds the
 * filter panel, observes the readings, the overlay switches and the app settings, and then
 * refreshes. The observers that need the map are added in onMapReady. bindAirQualitySource and
 * bindUserLocation both end in requestQualities, and the hourly readings it fetches come back
 * through bindAirQualities. The tab picks PM2.5 or PSI text, and overlay image loads are held as
 * Disposables so they can be cancelled.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.GoogleMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.UserLocation
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker

/**
 * Air quality detail: the regions' 1-hr PM2.5 or 24-hr PSI on the map, the hourly PM2.5 of the
 * location's region on a chart, the islandwide ranges, the legend, the PM2.5 guide and the cloud
 * and wind overlays of the regional haze map.
 */
class AirQualityMapFragment : FeatureAwareFragment<FragmentAirQualityMapBinding>(), View.OnClickListener {

    /**
     * Supplies the feature, the user location, the location id and the default tab.
     */
    private val args: LocationFragmentArgs2 by navArgs()

    private val controller: AirQualityController by viewModel {
        parametersOf(args.feature, args.userLocation, args.locationId)
    }

    /**
     * Shared with the activity; provides the app settings and the data source result that holds
     * the haze map.
     */
    private val startupViewModel: StartupViewModel by sharedViewModel()

    /** 0: 1-hr PM2.5, 1: 24-hr PSI. */
    private var tab = 0

    /**
     * The markers drawn now, kept so the next bind can remove them before drawing new ones.
     */
    private val regionMarkers = ArrayList<Marker>()
    private var locationMarker: Marker? = null
    private var cloudOverlay: GroundOverlay? = null
    private var windOverlay: GroundOverlay? = null
    /**
     * Pending overlay loads; they are disposed on each rebind and in onDestroyView so a late load
     * cannot add an overlay.
     */
    private var cloudRequest: Disposable? = null
    private var windRequest: Disposable? = null

    override fun baseView(): FeatureRepositoryBase = controller

    override val mapState: MapStateHolder
        get() = controller

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAirQualityMapBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.appBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        // Takes the tab from the arguments on first creation and from the saved state after a
        // recreation, so a tab switch survives a rotation.
        tab = if (savedInstanceState == null) args.defaultTab else savedInstanceState.getInt(KEY_TAB)
        listOf(binding.tabPm25, binding.tabPsi, binding.btnFilter, binding.tvLegend, binding.tvGuide)
            .forEach { it.setOnClickListener(this) }
        binding.tvLinks.movementMethod = LinkMovementMethod.getInstance()
        binding.chart.onValueChanged = AirQualityDetailsBinder(this)
        // After a recreation the fragment manager restores the filter panel itself, so it is added
        // only when absent to avoid a second copy; commitNow adds it before the method goes on.
        if (childFragmentManager.findFragmentById(R.id.filterContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.filterContainer, FilterFragment2()).commitNow()
        }
        // Marks the selected tab before any observer binds text that depends on it.
        showTab()
        observe(controller.qualities, AirQualitiesBinding(this))
        observe(controller.cloudEnabled, CloudsBinding(this))
        observe(controller.windEnabled, WindDirectionBinding(this))
        observe(startupViewModel.appSettings, AppSettingsBinding(this))
        // Called after the observers are registered so they receive the refreshed data.
        controller.refresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, tab)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)
        // Added only once the map is ready, because both bind methods stop early while mapFragment
        // is null.
        observe(controller.locations, UserLocationBinding2(this))
        observe(controller.qualitySource, AirQualitySourceBinding(this))
    }

    override fun onDestroyView() {
        cloudRequest?.dispose()
        windRequest?.dispose()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tabPm25 -> selectTab(0)
            binding.tabPsi -> selectTab(1)
            // The filter button toggles the panel between VISIBLE and GONE.
            binding.btnFilter -> binding.filterContainer.visibility =
                if (binding.filterContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.tvLegend -> findNavController().navigate(AirQualityNavDirections.toAirQualityLegendDialog())
            binding.tvGuide -> findNavController().navigate(AirQualityNavDirections.toPm25PersonalGuideDialog())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_legend) {
            findNavController().navigate(AirQualityNavDirections.toAirQualityLegendDialog())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openSettings() {
        // Does nothing until the feature data has loaded.
        controller.featureData.value?.let { feature ->
            findNavController().navigate(AirQualityNavDirections.fromFeature(feature))
        }
    }

    private fun selectTab(selected: Int) {
        // Tapping the selected tab again does nothing.
        if (tab == selected) return
        tab = selected
        showTab()
        // Rebinds from the current values, since the observers fire only when those values change.
        bindAirQualitySource(controller.qualitySource.value)
        bindAirQualities(controller.qualities.value)
    }

    private fun showTab() {
        binding.tabPm25.isSelected = tab == 0
        binding.tabPsi.isSelected = tab == 1
    }

    /** The readings of the five regions at the latest hour, as markers on the map. */
    fun bindAirQualitySource(address: AirQualitySource?) {
        // Old markers are removed before the early returns, so a missing map or source leaves no
        // stale markers.
        regionMarkers.forEach { it.remove() }
        regionMarkers.clear()
        val map = mapFragment ?: return
        // The entry with the latest parsed time is used; null or empty data ends here.
        val latest = address?.data?.maxByOrNull { DateTimeUtils.timeOf(it.time) } ?: return
        // One view is inflated and reused: for each region its text is set, then it is drawn to a
        // new bitmap for that region's marker.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_air_quality, null)
        val text = view.findViewById<TextView>(R.id.tvAirQualityValue)
        Area.values().forEach { area ->
            val values = if (tab == 0) latest.pm25 else latest.psi
            // Regions with no value in the chosen set get no marker.
            val value = WeatherGeoUtils.valueFor(area, values) ?: return@forEach
            val status = if (tab == 0) AirQuality.get1HourPM25Status(value, requireContext())
            else AirQuality.get24HourPSIStatus(value, requireContext(), true)
            text.text = Html.fromHtml(getString(R.string.multiple_2_string_html_formatter, value.toString(), status),
                Html.FROM_HTML_MODE_LEGACY)
            // Only markers that addMarkerAt actually returns are kept for later removal.
            map.addMarkerAt(area.lat, area.lng, BitmapUtils.viewToBitmap(requireContext(), view), 101f)
                ?.let { regionMarkers.add(it) }
        }
        // A new source means new readings, so the hourly readings are requested again.
        requestQualities()
    }

    /** The location's region hour by hour: the chart, the latest reading and the ranges. */
    fun bindAirQualities(address: List<AirQuality>?) {
        // A null list is treated as empty, so the chart is cleared and the overall text is still
        // set.
        val list = address.orEmpty()
        binding.chart.values = list
        binding.chart.refresh()
        binding.tvOverall.text = if (tab == 0) {
            getString(R.string.aq_overall_pm25, AirQualityController.pm25First(list), AirQualityController.pm25Second(list))
        } else {
            getString(R.string.aq_overall_psi, AirQualityController.psiOverallFirst(list), AirQualityController.psiOverallSecond(list))
        }
        // With no readings, the location, reading and details keep their previous content.
        val latest = list.lastOrNull() ?: return
        // The chosen location's name comes first; without one, the region of the latest reading is
        // shown through R.string.aq_region.
        binding.tvLocation.text = controller.locations.value?.name ?: getString(R.string.aq_region, latest.area.getDisplayString(requireContext()))
        binding.tvReading.text = if (tab == 0) {
            getString(R.string.aq_reading_pm25, latest.getPm25(), AirQuality.get1HourPM25Status(latest.getPm25(), requireContext()))
        } else {
            getString(R.string.aq_reading_psi, latest.getPsi(), AirQuality.get24HourPSIStatus(latest.getPsi(), requireContext()))
        }
        AirQualityDetailsBinder(this).bind(latest)
    }

    fun bindUserLocation(address: UserLocation?) {
        val map = mapFragment ?: return
        // The previous marker is removed even when the new location is null, so clearing the
        // location clears its marker.
        locationMarker?.remove()
        locationMarker = null
        val latLng = address?.coordinate?.toLatLng()
        // The marker, camera and name are set only when the location has a coordinate; the camera
        // zoom is the map_zoom_island dimension.
        if (address != null && latLng != null) {
            locationMarker = map.addLocationMarker(address)
            map.moveCamera(latLng, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_island), false)
            binding.tvLocation.text = address.name
        }
        // A changed location changes which readings apply, so they are requested again.
        requestQualities()
    }

    /** Shows or hides the satellite image of the regional haze map. */
    fun bindClouds(address: Boolean?) {
        // The load is cancelled and the overlay removed first, so switching off, a missing haze
        // map or missing bounds leaves no overlay.
        cloudRequest?.dispose()
        cloudOverlay?.remove()
        cloudOverlay = null
        val satellite = hazeMap()?.satellite ?: return
        val sw = satellite.southWest ?: return
        val ne = satellite.northEast ?: return
        // A null switch counts as off; the image is loaded only when the switch is true and the
        // image has a URL.
        if (address == true && satellite.imageUrl != null) {
            cloudRequest = loadOverlay(satellite.imageUrl) { bitmap ->
                cloudOverlay = mapFragment?.addOverlay(bitmap, sw.lat, sw.lng, ne.lat, ne.lng)
            }
        }
    }

    /** Shows or hides the wind image of the regional haze map. */
    fun bindWindDirection(address: Boolean?) {
        // Same steps as for the clouds, applied to the wind image and its bounds.
        windRequest?.dispose()
        windOverlay?.remove()
        windOverlay = null
        val wind = hazeMap()?.wind ?: return
        val sw = wind.southWest ?: return
        val ne = wind.northEast ?: return
        if (address == true && wind.imageUrl != null) {
            windRequest = loadOverlay(wind.imageUrl) { bitmap ->
                windOverlay = mapFragment?.addOverlay(bitmap, sw.lat, sw.lng, ne.lat, ne.lng)
            }
        }
    }

    /** The air quality links of the app settings. */
    fun bindAppSettings(address: ResultState<AppSettings>?) {
        // A null or failed result gives an empty list, and the links view is hidden.
        val links = address?.data?.airQualityUrls.orEmpty()
        // Each link becomes an anchor, separated by line breaks; for two links this gives <a
        // href="u1">t1</a><br><a href="u2">t2</a>, which LinkMovementMethod makes tappable.
        binding.tvLinks.text = Html.fromHtml(links.joinToString("<br>") { "<a href=\"${it.url}\">${it.text}</a>" },
            Html.FROM_HTML_MODE_LEGACY)
        binding.tvLinks.visibility = if (links.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Asks for the hourly readings at the location, or of the central region without one. */
    private fun requestQualities() {
        // Nothing is requested until a source is loaded.
        val source = controller.qualitySource.value ?: return
        val point = controller.locations.value?.coordinate
        // With a coordinate, the readings come from the point; without one, they come from the
        // central region.
        if (point != null) {
            controller.fetchQuality(point.lat, point.lng, source)
        } else {
            controller.loadQuality(source, Area.CENTER)
        }
    }

    private fun hazeMap() = startupViewModel.dataSourceResult.value?.data?.hazeMapSource?.data

    private fun loadOverlay(url: String, onLoaded: (Bitmap) -> Unit): Disposable {
        val request = ImageRequest.Builder(requireContext())
            .data(url)
            .target(object : Target {
                // Only a BitmapDrawable result reaches onLoaded; other drawables are ignored.
                override fun onSuccess(result: Drawable) {
                    (result as? BitmapDrawable)?.bitmap?.let(onLoaded)
                }
            })
            .build()
        // The Disposable that enqueue returns lets the caller cancel the load.
        return requireContext().imageLoader.enqueue(request)
    }

    companion object {
        private const val KEY_TAB = "tab"
    }
}

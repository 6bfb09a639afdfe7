/*
 * Builds the shared base for map screens: it binds the map's views, turns the selected map filters
 * into drawn overlays, legends and reading panels, and routes filter-panel, marker and message
 * events to redraws or navigation. Most events end in refreshMapOverlay, which picks the filter
 * list by the view model's map mode and passes it to applyFilters. applyFilters first clears every
 * overlay layer, legend and running frame cycler, then draws only the layers whose filter ids are
 * present. The binding, the filter panel and the cycler live only between onCreateView and
 * onDestroyView, and the `!!` accesses throw outside that window. Drawing goes through
 * mapOverlayController(), which stays null until a subclass supplies a map child, so overlay calls
 * are skipped until then.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import coil.imageLoader
import coil.request.ImageRequest
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocationFilter
import sg.gov.brametro.R
import kotlin.math.max
import com.google.android.gms.maps.model.Marker

/**
 * Subclasses supply the map view model, the background tint mode and, through
 * locationMapPresenterInstance, the map child that the overlays are drawn on.
 */
abstract class MapFragment<Binding: ViewBinding> : ProfileFragmentBase<Binding>(),
    FilterListener, MessageCallback, SuggestionListener {

    /**
     * Set in onCreateView from the inflated root and cleared in onDestroyView, so any `!!` read of
     * it outside that window throws.
     */
    var mapBinding: WeatherMapBinding? = null
    /**
     * Drives frame-by-frame animation for the lightning and rain layers; applyFilters replaces it
     * each time, and only one cycler exists at a time.
     */
    var autoCycler: AutoCycler? = null
    /**
     * Wraps the same root view as mapBinding and has the same lifetime.
     */
    var filterPanel: MapFilterPanel? = null

    // View model shared with the hosting activity
    val startupViewModel: Lazy<StartupViewModel> = lazy {
        // requireActivity throws if this is first read while the fragment is detached, so the
        // value must first be read after attach.
        val activity = requireActivity()
        val scope = activity.getKoinScope()
        // Because the store is the activity's viewModelStore, every fragment of that activity that
        // uses this factory gets the same StartupViewModel instance.
        ViewModelLazy(
            StartupViewModel::class,
            { activity.viewModelStore },
            MapViewModelProvider(activity, scope)
        ).value
    }
    /**
     * Forces the lazy value on first call; later calls return the same instance.
     */
    fun getViewModel(): StartupViewModel = startupViewModel.value

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView.
     */
    fun getBindingNonNull(): WeatherMapBinding = mapBinding!!

    /**
     * Bound to the main looper, so posted frame draws run on the UI thread after the current call
     * returns; onDestroyView drops anything still queued.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    protected fun getMainHandler(): Handler = mainHandler

    /**
     * By default delegates to locationMapPresenterInstance(), which returns null here, so every
     * `?.` drawing call in this class is skipped until a subclass overrides one of them.
     */
    protected open fun mapOverlayController(): MapOverlayController? = locationMapPresenterInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the root the superclass inflated, so the layout it inflates must contain the
        // views that WeatherMapBinding expects.
        mapBinding = WeatherMapBinding.bind(result)
        filterPanel = MapFilterPanel(result)
        return result
    }

    /**
     * Runs the same teardown as applyFilters for the cycler, then drops every view-bound reference
     * so a later read fails fast instead of touching a dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Moves the cycler to its last frame and removes its frame callback before stopping it, so
        // it holds no reference to the overlay drawing code afterwards.
        autoCycler?.let { autoCycler ->
            autoCycler.index = autoCycler.count-1
            autoCycler.onFrame = null
            autoCycler.stop()
        }
        // A null token removes every pending post on this handler, including a first-frame draw
        // queued by applyFilters that would otherwise run after the binding is gone.
        mainHandler.removeCallbacksAndMessages(null)
        autoCycler = null
        mapBinding = null
        filterPanel = null
    }

    /**
     * Works in two phases: it resets every overlay, legend and reading panel, then redraws only
     * the layers whose filter ids appear in the expanded list. Calling it twice with the same
     * filters therefore gives the same screen instead of stacking markers. A null list clears
     * everything and draws nothing, and it throws if the view is gone.
     */
    private fun applyFilters(filters: List<MapFilter>?) {
        val binding = mapBinding!!
        // In Region.Singapore the panel gets only the selected filters (a null list stays null);
        // in any other mode it is cleared.
        if (mapViewModel().mapMode.value == Region.Singapore) {
            val readFilters = filters?.filterTo(ArrayList<MapFilter>()){it.isSelected}
            binding.filterPanelView.setFilters(readFilters)
        } else {
            binding.filterPanelView.setFilters(null)
        }
        AppLogger.log("clearOverlayFilters")
        // Zeroes every compound drawable on the slider's time label, removing any icon a previous
        // layer set there.
        binding.filterSlider.views.timeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0,0)
        binding.lightningLegend.visibility = View.GONE
        binding.rainMovementLegend.visibility = View.GONE
        binding.filterSwitch.visibility = View.INVISIBLE
        // Stops any running cycler the same way onDestroyView does, so its onFrame cannot draw
        // over the layers that are about to be cleared.
        autoCycler?.let { autoCycler ->
            autoCycler.index = autoCycler.count-1
            autoCycler.onFrame = null
            autoCycler.stop()
        }
        autoCycler = null
        // The animated frame overlay and the rain overlay are removed from the map, and the rain
        // reference is nulled so that no later call removes it again.
        mapOverlayController()?.animationOverlay?.remove()
        mapOverlayController()?.let { overlay ->
            overlay.rainOverlay?.remove()
            overlay.rainOverlay = null
        }
        binding.lightningLayer.makeVisible()
        binding.lightningLegend.visibility = View.GONE
        binding.filterSwitch.visibility = View.INVISIBLE
        autoCycler?.let { autoCycler ->
            autoCycler.index = autoCycler.count-1
            autoCycler.onFrame = null
            autoCycler.stop()
        }
        autoCycler = null
        // Marker groups are cleared layer by layer; each clear is a no-op if that layer is already
        // empty.
        mapOverlayController()?.layers?.apply {
            clearLightningMarkers()
            clearRainMarkers()
            clearFloodMarkers()
        }
        mapOverlayController()?.layers?.apply {
            // The overlay layers are always cleared for the Singapore region here
            val mode = Region.Singapore
            if (mode == Region.Singapore) {
                clearSingaporeAirQuality()
            } else {
                clearLocalAirQuality()
            }
        }
        // The air-quality option selector and its reading panel are hidden here; showAirQuality
        // shows them again if the PSI filter is still selected.
        mapOverlayController()?.layers?.clearAirQualityMarkers()
        binding.filterOptions.visibility = View.GONE
        binding.airQualityReading.visibility = View.GONE
        mapOverlayController()?.layers?.clearPsiMarkers()
        // The haze toggle is left visible; the no-haze branch further down shows it again.
        binding.hazeToggle.makeVisible()
        binding.filterSwitch.visibility = View.INVISIBLE
        mapOverlayController()?.layers?.apply {
            clearHazePolygons()
            clearHotspotMarkers()
        }
        // Removes the wind and cloud ground overlays drawn by the image targets, so they can be
        // loaded fresh.
        mapOverlayController()?.let { overlay ->
            overlay.windImageOverlay?.remove()
            overlay.windImageOverlay = null
        }
        mapOverlayController()?.let { overlay ->
            overlay.cloudImageOverlay?.remove()
            overlay.cloudImageOverlay = null
        }
        binding.humidityReading.visibility = View.GONE
        mapOverlayController()?.layers?.clearHumidityMarkers()
        binding.filterSwitch.visibility = View.INVISIBLE
        binding.rainfallReading.visibility = View.GONE
        mapOverlayController()?.layers?.clearRainfallMarkers()
        binding.filterSwitch.visibility = View.INVISIBLE
        binding.temperatureReading.visibility = View.GONE
        mapOverlayController()?.layers?.clearTemperatureMarkers()
        binding.windReading.visibility = View.GONE
        binding.heatStressReading.visibility = View.GONE
        mapOverlayController()?.layers?.clearWindMarkers()
        binding.filterSwitch.visibility = View.INVISIBLE
        mapOverlayController()?.layers?.clearHeatStressMarkers()

        // Each lookup below returns the first entry with that id, or null when the id is absent or
        // the expanded list itself is null; only non-null results draw a layer.
        val list = mapViewModel().expandFilters(filters)
        val lightningfilter = list?.find { it.filterId == "lightning_activity" }
        val rain_movementfilter = list?.find { it.filterId == "rain_movement" }
        val floodfilter = list?.find { it.filterId == "flood" }
        val psi_24_hour = list?.find { it.filterId == "psi_24_hour" }
        val regionalhaze = list?.find { it.filterId == "regional_haze" }
        val humidityfilter = list?.find { it.filterId == "humidity" }
        val rainfallfilter = list?.find { it.filterId == "rainfall" }
        val temperaturefilter = list?.find { it.filterId == "temperature" }
        val windfilter = list?.find { it.filterId == "wind" }
        val heatstressfilter = list?.find { it.filterId == "heat_stress" }

        // The combined rain-and-lightning animation takes priority: when both filters are present,
        // the two single-layer branches below are skipped, and since that else branch needs at
        // most one of them, at most one cycler is created per pass.
        if (rain_movementfilter != null && lightningfilter != null) {
            binding.rainMovementLegend.visibility = View.VISIBLE
            binding.lightningLegend.visibility = View.VISIBLE
            binding.filterSwitch.visibility = View.VISIBLE
            getViewModel().dataSource.value?.response?.rainLightningCombined?.let {
                // A null data list counts as 0 frames; for example, 12 frames give a slider max of
                // 11, and 0 frames give max(0, -1) = 0 rather than a negative max.
                val count = it.data?.size ?: 0
                autoCycler = AutoCycler(count, "rain_movementlightning_activity")
                binding.filterSlider.setMax(max(0,count-1))
                // The cycler's label is "rain_movementlightning_activity", which does not start
                // with "lightning_activity", so onDataRefreshed handles this animation by a full
                // redraw rather than a single-frame redraw.
                autoCycler?.onFrame = { frame ->
                    mapOverlayController()?.drawRainLightningFrame(frame, filters)
                }
                // The first frame is drawn on a later main-loop pass; the posted block reads
                // autoCycler when it runs, so it draws whichever cycler is current then, or
                // nothing if one was cleared.
                mainHandler.post {
                    autoCycler?.let { cycler ->
                        cycler.onFrame?.invoke(cycler.index)
                    }
                }
                // Resets the lightning toggle's activated state and redraws the selected
                // location's marker after the frame overlay is set up.
                binding.lightningToggle.isActivated = false
                mapViewModel().selectedLocation?.let {
                    mapOverlayController()?.drawLocation(it, Region.Singapore)
                }
            }
        } else {
            // Lightning alone animates the lightning data with its own filter, and the cycler
            // label starts with "lightning_activity", which lets onDataRefreshed redraw just the
            // current frame.
            if (lightningfilter != null) {
                binding.lightningLegend.visibility = View.VISIBLE
                binding.filterSwitch.visibility = View.VISIBLE
                getViewModel().dataSource.value?.response?.lightning?.let { lightning ->
                    val count = lightning.data?.size ?: 0
                    autoCycler = AutoCycler(count, "lightning_activity")
                    binding.filterSlider.setMax(max(0,count-1))
                    autoCycler?.onFrame = { frame ->
                        mapOverlayController()?.drawLightningFrame(lightning, frame, lightningfilter)
                    }
                    mainHandler.post {
                        autoCycler?.let { cycler ->
                            cycler.onFrame?.invoke(cycler.index)
                        }
                    }
                    binding.lightningToggle.isActivated = false
                    mapViewModel().selectedLocation?.let {
                        mapOverlayController()?.drawLocation(it, Region.Singapore)
                    }
                }
            }
            // Rain movement alone uses the rain-radar frames and hides the lightning legend; it
            // does not redraw the selected location.
            if (rain_movementfilter != null) {
                binding.rainMovementLegend.visibility = View.VISIBLE
                binding.lightningLegend.visibility = View.GONE
                binding.filterSwitch.visibility = View.VISIBLE
                getViewModel().dataSource.value?.response?.rainRadarCombined?.let {
                    val count = it.data?.size ?: 0
                    autoCycler = AutoCycler(count, "rain_movement")
                    binding.filterSlider.setMax(max(0,count-1))
                    autoCycler?.onFrame = { frame ->
                        mapOverlayController()?.drawRainFrame(frame)
                    }
                    mainHandler.post {
                        autoCycler?.let { cycler ->
                            cycler.onFrame?.invoke(cycler.index)
                        }
                    }
                    binding.lightningToggle.isActivated = false
                }
            }
        }

        // Flood, PSI and the reading layers below are independent of the animation branch and can
        // be drawn alongside it.
        if (floodfilter != null) {
            getViewModel().dataSource.value?.response?.flashFloodSource?.let {
                mapOverlayController()?.showFlashFloods(it.data)
            }
        }

        if (psi_24_hour != null) {
            showAirQuality(psi_24_hour)
        }

        // The unit comes from the first humidity point only; an empty data list gives a null unit.
        if (humidityfilter != null) {
            getViewModel().dataSource.value?.response?.humidity?.let { humidityReading ->
                binding.humidityReading.visibility = View.VISIBLE
                val unit = humidityReading.data?.firstOrNull()?.unit
                binding.humidityReading.setUnit(unit)
                binding.humidityReading.setTime(DateTimeUtils.format(humidityReading.updatedAt))
                humidityReading.data?.let {
                    mapOverlayController()?.let { overlay ->
                        val markers = ArrayList<Marker>()
                        val binding = MarkerBinding.inflate(LayoutInflater.from(overlay.context))
                        for (point in it) {
                            val coordinate = point.coordinate
                            // Points without a coordinate are skipped, and so is any marker the
                            // controller fails to add, so the humidity layer can hold fewer
                            // markers than there are points.
                            if (coordinate != null) {
                                binding.value.text = point.value.toString()
                                val bitmap = BitmapUtils.viewToBitmap(overlay.requireContext(), binding.markerLayout)
                                val marker = overlay.addMarkerAt(coordinate.lat, coordinate.lng, bitmap, 101f)
                                marker?.let {
                                    markers.add(it)
                                }
                            }
                        }
                        // Collecting the markers into this layer is what lets the
                        // clearHumidityMarkers call above remove them on the next pass.
                        overlay.layers.humidityOverlay.addAll(markers)
                    }
                }
            }
        }


        // Rainfall and temperature share the same pattern: the same legend colours and values go
        // to both the standalone legend and the colour strip inside the reading panel, then the
        // points become isohyet markers.
        if (rainfallfilter != null) {
            binding.filterSwitch.visibility = View.VISIBLE
            getViewModel().dataSource.value?.response?.rainfallMapOneHour?.let { source ->
                binding.rainfallReading.visibility = View.VISIBLE
                binding.rainfallReading.setUnit(source.data?.unit)
                binding.rainfallReading.setTime(DateTimeUtils.format(source.updatedAt))
                binding.rainfallReading.setReadingLabel(getString(R.string.rainfall_one_hour))
                // The strip inside the reading's legend is looked up by id, and the legend is
                // optional, so this line is skipped if either is missing.
                binding.rainfallLegend.colors.setColorsAndValues(source.data?.legendColors, source.data?.legendValues)
                binding.rainfallReading.legend?.findViewById<ColorStrip>(R.id.rainfallColors)?.setColorsAndValues(source.data?.legendColors, source.data?.legendValues)
                val data = source.data
                data?.points?.let { points ->
                    mapOverlayController()?.let { overlay ->
                        val markers = overlay.createIsohyetMarkers(points, data.legendColors, data.legendValues)
                        overlay.layers.rainfallOverlay.addAll(markers)
                    }
                }
            }
        }

        // The temperature layer is drawn like rainfall but into temperatureOverlay and the
        // temperature legend.
        if (temperaturefilter != null) {
            binding.filterSwitch.visibility = View.VISIBLE
            getViewModel().dataSource.value?.response?.temperatureMap?.let { source ->
                binding.temperatureReading.visibility = View.VISIBLE
                binding.temperatureReading.setUnit(source.data?.unit)
                binding.temperatureReading.setTime(DateTimeUtils.format(source.updatedAt))
                binding.temperatureLegend.colors.setColorsAndValues(source.data?.legendColors, source.data?.legendValues)
                binding.temperatureReading.legend?.findViewById<ColorStrip>(R.id.tempColors)?.setColorsAndValues(source.data?.legendColors, source.data?.legendValues)
                val data = source.data
                data?.points?.let { points ->
                    mapOverlayController()?.let { overlay ->
                        val markers = overlay.createIsohyetMarkers(points, data.legendColors, data.legendValues)
                        overlay.layers.temperatureOverlay.addAll(markers)
                    }
                }
            }
        }

        // Wind reads from currentResponse() rather than dataSource, so it depends on that
        // accessor's view of the data.
        if (windfilter != null) {
            getViewModel().currentResponse()?.wind?.let { wind ->
                binding.windReading.makeVisible()
                val unit = wind.data?.firstOrNull()?.speedUnit

                binding.windReading.setUnit(unit)
                binding.windReading.setTime(DateTimeUtils.format(wind.updatedAt))
                wind.data?.let {
                    mapOverlayController()?.let { overlay ->
                        val markers = ArrayList<Marker>()
                        // As with humidity, one marker view is reused; the speed text and arrow
                        // direction are set and then rendered for each point in turn.
                        val binding = MarkerValueBinding.inflate(LayoutInflater.from(overlay.context))
                        for (point in it) {
                            if (point.coordinate != null) {
                                binding.speed.setTextOrEmpty(point.speed.toString())
                                binding.arrow.setDirection(point.oppositeDirection())
                                val bitmap = BitmapUtils.viewToBitmap(overlay.requireContext(), binding.markerLayout)
                                val marker = overlay.addMarkerAt(point.coordinate!!.lat, point.coordinate!!.lng, bitmap, 2f)
                                marker?.let {
                                    markers.add(it)
                                }
                            }
                        }
                        overlay.layers.windOverlay.addAll(markers)
                    }
                }
            }
        }

        // The haze layer draws moderate and dense boundary polygons, then hotspot markers, then
        // optional wind and cloud image overlays for each selected sub-filter.
        if (regionalhaze != null) {
            getViewModel().currentResponse()?.hazeMapSource?.let { source ->
                source.data?.let { map ->
                    binding.filterSwitch.makeVisible()
                    mapOverlayController()?.let { overlay ->
                        map.moderateBoundaries?.let {
                            val fillColor = ContextCompat.getColor(overlay.requireContext(), R.color.polygon_fill_moderate)
                            val strokeColor = ContextCompat.getColor(overlay.requireContext(), R.color.polygon_stroke_moderate)
                            for (boundary in it) {
                                val polygon = overlay.polygon(boundary, fillColor, strokeColor)
                                polygon?.let {
                                    overlay.layers.addHazePolygon(it)
                                }
                            }
                        }
                        map.denseBoundaries?.let {
                            val fillColor = ContextCompat.getColor(overlay.requireContext(), R.color.polygon_fill_dense)
                            val strokeColor = ContextCompat.getColor(overlay.requireContext(), R.color.polygon_stroke_dense)
                            for (boundary in it) {
                                val polygon = overlay.polygon(boundary, fillColor, strokeColor)
                                polygon?.let {
                                    overlay.layers.addHazePolygon(it)
                                }
                            }
                        }
                        // Hotspot type 1 and type 2 each pick their own drawable; any other value,
                        // a null type included, falls back to the third drawable.
                        map.hotspots?.let {
                            for (point in it) {
                                val coordinate = point.coordinate
                                if (coordinate != null) {
                                    // The when expression yields the added marker, possibly null,
                                    // so every hotspot marker that is created lands in
                                    // hotspotMarkers for the next clear.
                                    when (point.type?.toInt()) {
                                        1 -> {
                                            overlay.addMarker(
                                                coordinate.toLatLng(),
                                                R.drawable.locatebookmapmarkersmokepm25
                                            )
                                        }
                                        2 -> {
                                            overlay.addMarker(
                                                coordinate.toLatLng(),
                                                R.drawable.locatebookmapmarkerwarning
                                            )
                                        }
                                        else -> {
                                            overlay.addMarker(
                                                coordinate.toLatLng(),
                                                R.drawable.psiavailable
                                            )
                                        }
                                    }?.let { marker ->
                                        overlay.layers.hotspotMarkers.add(marker)
                                    }
                                }
                            }
                        }
                    }
                    // Only the selected sub-filters with id "wind" or "cloud" load an image; any
                    // other id is ignored.
                    regionalhaze.subFilters?.forEach { subFilter ->
                        if (subFilter.isSelected) {
                            when (subFilter.filterId) {
                                "wind" -> {
                                    mapOverlayController()?.let { overlay ->
                                        val wind = map.wind
                                        // The image is requested only when its URL and both corner
                                        // bounds are present; the target draws it between those
                                        // bounds once it loads.
                                        if (wind?.imageUrl != null && wind.northEast != null && wind.southWest != null) {
                                            val request = ImageRequest.Builder(overlay.requireContext())
                                                .data(wind.imageUrl)
                                                .target(MapOverlayController.WindImageTarget(overlay, wind))
                                                .build()
                                            // The handle returned by Coil's enqueue is kept on the
                                            // controller next to the overlay it fills.
                                            overlay.windImageRequest = request.context.imageLoader.enqueue(request)
                                        }
                                    }
                                }
                                "cloud" -> {
                                    mapOverlayController()?.let { overlay ->
                                        val satellite = map.satellite
                                        if (satellite?.imageUrl != null && satellite.northEast != null && satellite.southWest != null) {
                                            val request = ImageRequest.Builder(overlay.requireContext())
                                                .data(satellite.imageUrl)
                                                .target(MapOverlayController.SatelliteImageTarget(overlay, satellite))
                                                .build()
                                            overlay.cloudImageRequest = request.context.imageLoader.enqueue(request)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // refreshHaze is called whenever the haze filter is present, even if the response has
            // no haze source.
            mapOverlayController()?.refreshHaze()
        } else {
            // Without haze, Region.Singapore resets the camera when it is zoomed out below the
            // max_zoomLevel resource; a missing map or camera reads as zoom 0, which is below that
            // level, so the camera is reset.
            binding.hazeToggle.makeVisible()
            if (mapViewModel().mapMode.value == Region.Singapore) {
                if ((mapOverlayController()?.map?.cameraPosition?.zoom ?: 0f) <
                        ResourcesCompat.getFloat(resources, R.dimen.max_zoomLevel)) {
                    mapOverlayController()?.resetCamera()
                }
            }
        }

        // Heat stress shows its reading with an HTML info text whose links stay clickable through
        // LinkMovementMethod.
        if (heatstressfilter != null) {
            getViewModel().currentResponse()?.heatStressMapSource?.let { source ->
                binding.filterSwitch.makeVisible()
                binding.heatStressReading.makeVisible()
                binding.heatStressReading.setTime(DateTimeUtils.format(source.updatedAt))
                val mTextViewLegal = binding.heatStressLegend.infoText
                mTextViewLegal.movementMethod = LinkMovementMethod.getInstance()
                mTextViewLegal.text =
                    Html.fromHtml(mTextViewLegal.context.getString(R.string.heat_stress_info), Html.FROM_HTML_MODE_LEGACY)

                mapOverlayController()?.let { map ->
                    val markers = ArrayList<Marker>()
                        source.data?.points?.forEach {
                            // The level is matched case-insensitively: "High" gives the high icon,
                            // "moderate" the moderate icon, and anything else, null included, the
                            // low icon.
                            val icon = when (it.level?.lowercase()) {
                                "high" -> {
                                    R.drawable.heat_stress_high
                                }
                                "moderate" -> {
                                    R.drawable.heat_stress_moderate
                                }
                                else -> {
                                    R.drawable.heat_stress_low
                                }
                            }
                            // Markers are centred on the point, half transparent, and skipped when
                            // the point has no coordinate.
                            if (it.coordinate != null) {
                                map.addMarker(
                                    it.coordinate!!.toLatLng(), icon,
                                    zIndex = 101f, anchor = Pair(0.5f, 0.5f), alpha = 0.5f
                                )
                                    ?.let {
                                        markers.add(it)
                                    }
                            }
                        }
                    map.layers.heatStressOverlay.addAll(markers)
                }
            }
        }

        // Syncs the filter panel with the views' final state: it shows while the filter bar is
        // visible and is selected when the filter switch is, using the expanded list.
        filterPanel?.apply {
            setVisible(binding.filterBar.isVisible, list)
            setSelected(binding.filterSwitch.isSelected, list)
            setBackgroundTint(getBackgroundTintMode(), getBackgroundTint())
        }

    }

    /**
     * Makes the first air-quality sub-filter the only selected one of the first two, then redraws
     * the readings; it does nothing if no "psi_24_hour" filter exists.
     */
    fun selectFirstAirQualityOption() {
        val dailyfilters = MapViewModel.findMapFilter("psi_24_hour",mapViewModel().mapFilters.value)
        dailyfilters?.let { filter ->
            filter.subFilters?.getOrNull(0)?.isSelected = true
            filter.subFilters?.getOrNull(1)?.isSelected = false
            showAirQuality(dailyfilters)
        }
    }

    /**
     * The mirror of selectFirstAirQualityOption: the second sub-filter becomes the selected one.
     */
    fun selectSecondAirQualityOption() {
        val dailyfilters = MapViewModel.findMapFilter("psi_24_hour",mapViewModel().mapFilters.value)
        dailyfilters?.let { filter ->
            filter.subFilters?.getOrNull(0)?.isSelected = false
            filter.subFilters?.getOrNull(1)?.isSelected = true
            showAirQuality(dailyfilters)
        }
    }

    /**
     * Shows the option selector and reading panel, then draws markers for each selected sub-filter
     * from the latest air-quality record; without a record only the panels are shown.
     */
    private fun showAirQuality(dailyfilters: MapFilter) {
        mapBinding!!.filterOptions.visibility = View.VISIBLE
        mapBinding!!.airQualityReading.visibility = View.VISIBLE
        // Option2 is chosen only when the first sub-filter exists and is explicitly unselected; a
        // missing first sub-filter falls back to Option1.
        mapBinding!!.filterOptions.setSelectedOption(if (dailyfilters.subFilters?.getOrNull(0)?.isSelected == false) OptionSelectorView.Option.Option2 else OptionSelectorView.Option.Option1)
        val aq = getViewModel().dataSource.value?.response?.airQuality
        val airQualityRecords = aq?.data?.latest()
        airQualityRecords?.let {
            // If both sub-filters are selected, both branches run, and the PSI unit and markers
            // are applied after the PM2.5 ones.
            dailyfilters.subFilters?.forEach {
                if (it.isSelected) {
                    val buttonId = it.filterId
                    when (buttonId) {
                        "air_quality_pm_25" -> {
                            mapBinding!!.airQualityReading.setUnit(getString(R.string.latest))
                            mapBinding!!.airQualityReading.setTime(DateTimeUtils.format(airQualityRecords.time))
                            mapOverlayController()?.showPm25Markers(airQualityRecords)
                        }
                        "air_quality_psi_24_hour" -> {
                            mapBinding!!.airQualityReading.setUnit(null)
                            mapBinding!!.airQualityReading.setTime(DateTimeUtils.format(airQualityRecords.time))
                            mapOverlayController()?.showPsiMarkers(airQualityRecords)
                        }
                    }
                }
            }
        }
    }

    /**
     * In Region.Singapore it redraws from the global filters, asks the view model to reload its
     * data with an empty callback, and records an interaction marker in the back-stack saved
     * state. In Region.Local it redraws from the selected location's filters and selects that
     * location again.
     */
    fun refreshMapOverlay() {
        if (mapViewModel().mapMode.value == Region.Singapore) {
            AppLogger.log("drawMapOverlay 1")
            applyFilters(mapViewModel().mapFilters.value)
            val viewModel = mapViewModel()
            // The reload's callback is empty; fresh data reaches this screen through
            // onDataRefreshed instead.
            viewModel.dataSource(viewModel.viewModelScope, viewModel.mapFilters.value) { }
            val filters = mapViewModel().mapFilters.value
            if (filters != null) {
                // Both lightning and rain selected write "Scenario6"; rain alone writes
                // "Scenario1"; any other mix writes nothing.
                if (FilterMatcher.containsMatch(filters) { it.isSelected && it.filterId == "lightning_activity" }
                    && FilterMatcher.containsMatch(filters) { it.isSelected && it.filterId == "rain_movement" }) {
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("ia_rv_interact", "Scenario6")
                    return
                }
                else if (FilterMatcher.containsMatch(filters) { it.isSelected && it.filterId == "rain_movement" }) {
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("ia_rv_interact", "Scenario1")
                    return
                }
            }
        } else if (mapViewModel().mapMode.value == Region.Local) {
            // With no selected location nothing is drawn or selected.
            val filters = mapViewModel().selectedLocationFilters.value
            mapViewModel().selectedLocation?.let {
                applyFilters(MapViewModel.findFilters(it.id,filters))
            }
            mapViewModel().selectedLocation?.let { mapViewModel().selectLocation(it.id) }
        }
    }


    /**
     * When a cycler whose label starts with "lightning_activity" exists in Region.Singapore,
     * refreshed data only redraws the current frame, or does nothing while a frame is pending;
     * every other case rebuilds all layers.
     */
    fun onDataRefreshed() {
        if (mapViewModel().mapMode.value == Region.Singapore) {
            autoCycler?.let {
                if (it.label?.startsWith("lightning_activity") == true) {
                    if (it.pending != null) {
                        return
                    }
                    // Redraws the frame at the cycler's current index, so the slider position is
                    // kept across data refreshes.
                    it.onFrame?.invoke(it.index)
                    return
                }
            }
        }
        refreshMapOverlay()
    }

    /**
     * Only updates the switch's selected state and the panel's matching state; no layer is redrawn
     * here.
     */
    fun onFilterSwitchChanged(isOn: Boolean, filters: List<MapFilter>) {
        with(mapBinding!!.filterSwitch) {
            isSelected = isOn
        }
        filterPanel?.setSelected(isOn, filters)
    }

    /**
     * A null list empties the adapter but leaves the bar's selected set and visibility as they
     * were; layers are redrawn only in Region.Singapore.
     */
    fun showFilters(p0: List<MapFilter>?) {
        val binding = mapBinding!!
        binding.filterBar.apply {
            filterAdapter.filters = p0 ?: ArrayList()
            p0?.let {
                val selectedFilters = it.filterTo(ArrayList<MapFilter>()){filter->filter.isSelected}
                setSelectedFilters(selectedFilters)
                setVisible(selectedFilters)
            }
        }
        if (mapViewModel().mapMode.value == Region.Singapore) {
            applyFilters(p0)
        }
    }

    fun switchToLocalMode() {
        mapViewModel().setMapMode(Region.Local,false)
    }

    /**
     * Applies only in Region.Local and only with a selected location: it redraws the layers for
     * that location's filters, then binds its pins to the same filters.
     */
    fun setFiltersFor(p0: List<UserLocationFilter>?) {
        if (mapViewModel().mapMode.value == Region.Local) {
            mapViewModel().selectedLocation?.let {
                applyFilters(MapViewModel.findFilters(it.id,p0))
            }
            if (mapViewModel().mapMode.value == Region.Local) {
                mapViewModel().selectedLocation?.let {
                    val filters = MapViewModel.findFilters(it.id,p0)
                    AppLogger.log("bindPinFilters")
                    mapOverlayController()?.bindPins(it, filters)
                }
            }
        }
    }

    /**
     * Redraws the selected location's pins with its current filters and then selects it again in
     * the view model; it does nothing outside Region.Local.
     */
    fun onPinChanged() {
        if (mapViewModel().mapMode.value == Region.Local) {
            mapViewModel().selectedLocation?.let {
                AppLogger.log("onPinChanged")
                mapOverlayController()?.drawPins(it,
                    MapViewModel.findFilters(it.id, mapViewModel().selectedLocationFilters.value),
                    false
                )
                mapViewModel().selectLocation(it.id)
            }
        }
    }

    /**
     * Looks up the feature with this id among the selected location's features; the callback is
     * built only when a match is found, and nothing happens if there is no location or no match.
     */
    private fun drawFeatureById(featureId: String, callbackFactory: () -> Parcelable) {
        mapViewModel().selectedLocation?.let { loc ->
            loc.allFeatures?.find { it.id == featureId }?.let { feature ->
                onFeatureTapped(feature, loc, callbackFactory(), null)
            }
        }
    }

    /**
     * Each message handler opens the feature of the matching alert type, with a callback that
     * carries the message.
     */
    override fun onMosquitoMessage(p0: String) {
        drawFeatureById(AlertType.MOSQUITO.id) { MosquitoCallback(p0) }
    }

    override fun onWolbachiaMessage(p0: String) {
        drawFeatureById(AlertType.WOLBACHIA.id) { WolbachiaCallback(p0) }
    }

    override fun onFloodMessage(p0: String) {
        drawFeatureById(AlertType.FLOOD.id) { FloodCallback(p0) }
    }

    override fun onDrainMessage(p0: String) {
        drawFeatureById(AlertType.DRAIN.id) { DrainCallback(p0) }
    }

    override fun onHawkerMessage(p0: String) {
        drawFeatureById(AlertType.HAWKER.id) { HawkerCallback(p0) }
    }

    override fun onFoodMessage(p0: String) {
        // The food callback carries no message, so p0 is not used here.
        drawFeatureById(AlertType.FOOD_ESTABLISHMENT.id) { FoodCallback }
    }

    override fun onWaterDisruptionMessage(p0: String) {
        drawFeatureById(AlertType.WATER_DISRUPTION.id) { WaterDisruptionCallback(p0) }
    }

    override fun onBeachWaterMessage(p0: String) {
        drawFeatureById(AlertType.BEACH_WATER.id) { BeachWaterCallback(p0) }
    }

    /**
     * Writes an interaction marker before navigating: "Scenario3" for lightning, but only while
     * the lightning filter is selected, "Scenario4" for hawker and "Scenario5" for rainfall. The
     * navigation happens only when a destination can be built for this profile and feature.
     */
    override fun onFeatureTapped(feature: Feature, userLocation: UserLocation, callback: Parcelable?, source: String?) {
        if (feature.id == AlertType.LIGHTNING.id
            && mapViewModel().mapFilters.value?.let { filters ->
                FilterMatcher.containsMatch(filters) { it.isSelected && it.filterId == "lightning_activity" }
            } == true) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("ia_rv_interact", "Scenario3")
        }
        else if (feature.id == AlertType.HAWKER.id) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("ia_rv_interact", "Scenario4")
        }
        else if (feature.id == AlertType.RAINFALL.id) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("ia_rv_interact", "Scenario5")
        }
        val pro = FeatureResolver.buildLogEvent(getViewModel().userProfile.value,feature, userLocation, callback, source)
        pro?.let { findNavController().navigateSafely(it) }
    }

    /**
     * The marker hint fades in on every view-ready until the preference records that it was
     * dismissed.
     */
    override fun onViewReady() {
        super.onViewReady()
        if (!getViewModel().prefs.markerHintDismissed) {
            ViewAnimations.fadeIn(mapBinding!!.markerImage)
        }
    }

    /**
     * The preference is saved first, so the hint stays hidden on later screens even if the view is
     * torn down here.
     */
    fun dismissMarkerHint() {
        getViewModel().prefs.markerHintDismissed = true
        // The fade-in animation is cleared before hiding, so a running fade cannot leave the hint
        // visible.
        mapBinding!!.markerImage.clearAnimation()
        mapBinding!!.markerImage.visibility = View.GONE
    }

    abstract fun getBackgroundTintMode(): Int

    abstract fun mapViewModel(): MapViewModel

    /** The tint of the filter panel's background (in the mode [getBackgroundTintMode] gives). */
    open fun getBackgroundTint(): Int = android.graphics.Color.WHITE

    /** The map's views, under the name the screens read them by; valid while the view exists. */
    val weatherMapBinding: WeatherMapBinding get() = mapBinding!!

    /**
     * Exposes the same controller that applyFilters draws on, so it is null whenever that
     * controller is.
     */
    override val locationMap: LocationMapFragment? get() = mapOverlayController()

    // The filter panel, under the names the screens lay it out by.
    val filterPanelPresenter: MapFilterPanel? get() = filterPanel
    /**
     * All three names return the same panel instance and become null after onDestroyView.
     */
    val mapFilterPanel: MapFilterPanel? get() = filterPanel
    val filterLayoutCallback: MapFilterPanel? get() = filterPanel

    /** The map child this screen draws on, once its view has set it. */
    open fun locationMapPresenterInstance(): MapPresenter? = null

    /** The same map, where the screen moves and pads it. */
    protected val mapView: MapPresenter? get() = locationMapPresenterInstance()

    /** Where the map's camera is kept across screens; by default this screen's own holder. */
    open fun mapStateHolder(): MapStateHolder? = null

    /**
     * Without an override, the holder comes from this fragment's own ViewModelStore, so repeated
     * reads return one instance for as long as the fragment lives.
     */
    override val mapState: MapStateHolder
        get() = mapStateHolder() ?: ViewModelProvider(this)[MapStateHolder::class.java]

    /** The system bars' height over the screen's bottom and top (0 while the view is not attached). */
    fun bottomInset(): Int = systemBars()?.bottom ?: 0

    /**
     * The top offset comes from the same system-bar insets as bottomInset and is 0 when no insets
     * are available.
     */
    fun topOffset(): Int = systemBars()?.top ?: 0

    /**
     * Root window insets exist only once the view is attached, which is why both inset readers
     * fall back to 0.
     */
    private fun systemBars() = view?.let { ViewCompat.getRootWindowInsets(it) }?.getInsets(WindowInsetsCompat.Type.systemBars())

    /** The height of the sheet that covers the map's bottom (none by default). */
    open fun peekPagerHeight(): Int = 0

    open fun showLoading() {
    }

    open fun hideLoading() {
    }

    /** Runs once the map is ready, then once it has loaded its tiles. */
    open fun onMapReady() {
    }

    open fun onMapLoaded() {
    }

    /** A saved location's marker was tapped: [index] is its position among the locations. */
    open fun onSetMapFilter(filter: Int) {
    }

    // The map child is set in the subclass's onViewCreated; its callbacks reach the hooks above.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The callbacks are attached here rather than at creation so that the subclass has already
        // set its map child; if none is set, no hook is wired.
        super.onViewStateRestored(savedInstanceState)
        locationMapPresenterInstance()?.let { map ->
            map.mapReadyCallback = { onMapReady() }
            map.mapLoadedCallback = { onMapLoaded() }
            // The selection listener passes the tapped marker's int straight on to onSetMapFilter.
            map.selectionListener = LocationMapPresenter.SelectionListener { onSetMapFilter(it) }
        }
    }

    // The filter panel's events (MapFilterView): a changed selection or sub-filter redraws the
    // layers; the legend switch follows the filters' on/off state.
    override fun onFiltersChanged(locationChange: Boolean, filters: List<MapFilter>) = onFilterSwitchChanged(locationChange, filters)
    /**
     * The panel's reset, apply, list-change and overlay-visibility events all rebuild the layers
     * through refreshMapOverlay, while onFiltersChanged only updates the switch state.
     */
    override fun onFilterReset() = refreshMapOverlay()
    override fun onFilterApplied() = refreshMapOverlay()
    override fun onFilterListChanged() = refreshMapOverlay()
    override fun onOverlayVisibilityChanged(visible: Boolean, canHideIcons: Boolean) = refreshMapOverlay()
    /**
     * Icon refreshes go through onDataRefreshed, so a running lightning-only animation keeps its
     * current frame instead of being rebuilt.
     */
    override fun onIconsRefreshed() = onDataRefreshed()

}

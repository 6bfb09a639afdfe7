/*
 * Shows beach areas on a map as tappable markers, and optionally outlined polygons, plus a card
 * with the selected area's details and recent history. The toolbar offers settings, an advisory
 * guide and sharing. Once the map is ready, it wires the marker click handler and then either asks
 * for the user location or marks the preselected area. It then subscribes to the view model's user
 * location, beach data, selected area and scale, and to the activity-wide data source result. A
 * marker tap looks the area up by the marker's tag and writes it to the view model, whose
 * selectedArea observer redraws the card. Overlays live in the view model's overlays lists and are
 * cleared and rebuilt when beach data or scale changes.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.res.Resources
import android.net.Uri
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import coil.load
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.BeachArea
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import com.google.android.gms.maps.model.Circle

class BeachDetailFragment : FeatureAwareFragment<BeachDetailBinding>() {

    private val args: BeachDetailArgs by navArgs()
    /**
     * Koin builds the view model with the nav arguments, so the preselected area id, user location
     * and feature are fixed when this fragment is created.
     */
    private val viewModel: BeachWaterLoader by viewModel {
        parametersOf(args.selectedAreaId, args.userLocation, args.feature)
    }

    /**
     * Resolved from the activity's view model store, so the data source result is shared with the
     * activity rather than loaded again here; lazy so the activity is only touched after the
     * fragment is attached.
     */
    private val startupViewModel by lazy {
        requireActivity().viewModel<StartupViewModel>().value
    }

    override fun baseView(): FeatureRepositoryBase = viewModel
    override val mapState: MapStateHolder get() = viewModel

    /**
     * Created with the fragment but only attached to the list in prepareRecycler;
     * bindBeachWaterCard replaces its items.
     */
    private val historyAdapter = BeachWaterHistoryAdapter()

    /**
     * Created at most once, on the first user location with coordinates; later locations do not
     * replace it.
     */
    private var centerMarker: Circle? = null

    private var userMarker: Marker? = null

    /**
     * Tracks the marker showing the selected icon so the next tap can switch it back to the
     * unselected icon and z-index.
     */
    private var selectedMarker: Marker? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): BeachDetailBinding =
        BeachDetailBinding.inflate(inflater, group, false)

    override fun toolbarView(): View = binding.toolbar

    override fun setupInsets() {
        super.setupInsets()
        binding.bottomSpace.fitNavigationBar(requireActivity())
    }

    /**
     * Order matters: the click listener is installed before any observer fires, and the location
     * request or preselection runs before the subscriptions deliver their current values.
     */
    override fun onMapReady(map: GoogleMap?) {
        val locationMap = mapFragment
        if (locationMap != null) {
            locationMap.setLocationOverlay(0, locationMap.resources.getDimensionPixelSize(R.dimen.map_bottom_padding), 7)

            // Returning true consumes the click, so the map's default camera move and info window
            // do not run; the camera is moved manually below instead.
            map?.setOnMarkerClickListener { marker ->
                // Each beach marker carries its area id as tag
                val tag = marker.tag
                if (tag != null) {
                    // Only a previously selected marker needs reverting; its icon is rebuilt at
                    // the current scale with z-index 10 so it sits below the newly selected one.
                    val previous = selectedMarker
                    val isFirstSelection = previous == null
                    if (previous != null) {
                        val context = requireContext()
                        val selectedBeach = viewModel.selectedArea.value
                        // The previous icon comes from the view model's current selectedArea, read
                        // before that value is overwritten below; with no selected area, resource
                        // 0 is passed.
                        val iconRes = if (selectedBeach != null) selectedBeach.markerIconRes(false) else 0
                        previous.setIcon(MarkerIcons.create(context, iconRes, viewModel.scaleLevel.value?.scale))
                        previous.zIndex = 10f
                    }
                    // Tags are set from area ids in buildMarker, so this cast assumes every tagged
                    // marker came from there.
                    val id = tag as String
                    var area: BeachArea? = null
                    val beachWater = startupViewModel.dataSourceResult.value?.data?.beachWaterSource?.data
                    if (beachWater != null) {
                        val areas = beachWater.areas
                        if (areas != null) {
                            // The loop does not stop at a match, so if ids repeat the last
                            // matching area wins; with no match, area stays null and the selection
                            // is cleared.
                            for (candidate in areas) {
                                if (candidate.id == id) {
                                    area = candidate
                                }
                            }
                        }
                        // Setting selectedArea triggers the selectedArea observer, which redraws
                        // the card.
                        viewModel.selectedArea.value = area
                        binding.content.refresh()
                    }
                    val context = requireContext()
                    val iconRes = if (area != null) area.markerIconRes(true) else 0
                    marker.setIcon(MarkerIcons.create(context, iconRes, viewModel.scaleLevel.value?.scale))
                    marker.zIndex = 11f
                    selectedMarker = marker

                    // Keep the current zoom once a marker was already selected
                    val cameraPosition = if (isFirstSelection) null else mapFragment?.overlayHolder?.cameraPosition
                    // For example, the first tap zooms to the street level dimension, while a
                    // later tap keeps whatever zoom the user has set, say 14.5, and only
                    // recenters.
                    val zoom = cameraPosition?.zoom ?: ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street)
                    val position = marker.position
                    mapFragment?.moveTo(position, zoom)
                    // Marks the camera as placed, so bindUserLocation stops pulling the view back
                    // to the selected area's center.
                    viewModel.hasCenter = true
                    EventTracker.track(EventTracker.Event.L3_BEACH_WATER_MAP_PINS)
                }
                true
            }
        }

        // Without a preselected area the screen needs the user location to pick one; with one, the
        // loader marks it selected directly.
        if (args.selectedAreaId == null) {
            requestUserLocation()
        } else {
            BeachWaterLoader.setSelected(viewModel)
        }

        bindLifecycle(viewModel.userLocation) {
            bindUserLocation(it)
        }

        bindLifecycle(startupViewModel.dataSourceResult) {
            bindDataSource(it)
        }

        bindLifecycle(viewModel.beachWaterSource) {
            bindBeachWaterSource(it)
        }

        bindLifecycle(viewModel.selectedArea) {
            bindBeachWaterCard(it)
        }

        bindLifecycle(viewModel.scaleLevel) {
            refreshOverlays()
        }

        onMapPrepared()
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        setupToolbar(binding.toolbar)
        mapFragment?.loadMap()
        prepareRecycler()
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.updateLatLng(latLng)
        viewModel.updateLocation(Point.fromLatLng(latLng))
    }

    /**
     * Runs on every user location update; marker creation is one-time, while the camera move and
     * the area lookup depend on current view model state.
     */
    private fun bindUserLocation(location: UserLocation?) {
        binding.tvBeachWaterGuide.text = getString(R.string.sea_water_guide, location?.name) ?: ""
        val locationMap = mapFragment
        if (locationMap != null) {
            if (location != null) {
                val latLng = location.coordinate?.toLatLng()
                if (latLng != null) {
                    if (centerMarker == null) {
                        centerMarker = locationMap.addCenter(latLng)
                    }
                    if (userMarker == null) {
                        userMarker = locationMap.addUserLocation(location)
                    }
                }
            }
            // The camera follows the selected area's center only until a marker tap or a previous
            // centering sets hasCenter.
            if (!viewModel.hasCenter) {
                val centerPoint = viewModel.selectedArea.value?.centerPoint
                if (centerPoint != null) {
                    locationMap.moveTo(centerPoint, ResourcesCompat.getFloat(locationMap.resources, R.dimen.map_zoom_street))
                }
            }
            // Looks up an area for the user location only when none was passed in and none is
            // selected yet, so once one is selected, later location updates do not trigger new
            // lookups.
            if (args.selectedAreaId == null && viewModel.selectedArea.value == null && location != null) {
                val dataSource = startupViewModel.dataSourceResult.value?.data?.beachWaterSource
                viewModel.loader.load(
                    viewModel.viewModelScope,
                    EmptyResult.Request(viewModel.selectedAreaId, dataSource, viewModel.userLocation.value)
                ) {
                    BeachWaterLoader.BeachAreaCallback(viewModel)(it)
                }
            }
        }
    }

    /**
     * Builds overlays only when no markers exist yet, so callers clear the overlays first to force
     * a rebuild; selected decides whether polygons are drawn as well as markers.
     */
    private fun addAreaOverlays(
        areas: List<BeachArea>?,
        isMap: Boolean,
        selected: Boolean
    ) {
        if (viewModel.overlays.markers.size == 0 && areas != null) {
            for (area in areas) {
                val (stroke, fill) = area.getStrokeAndFill()
                if (selected) {
                    area.buildOverlay(stroke, fill)?.let { overlay ->
                        viewModel.overlays.polygons.add(overlay)
                    }
                }
                // The marker matching the current selection gets the selected icon, the higher
                // z-index and an open info window.
                val isSelected = area.id == viewModel.selectedArea.value?.id
                val centerPoint = area.centerPoint
                if (centerPoint != null) {
                    buildMarker(centerPoint, area.id, isSelected, area)?.let { m ->
                        viewModel.overlays.markers.add(m)
                        if (isSelected) {
                            m.showInfoWindow()
                        }
                    }
                }
            }
        }
    }

    private fun buildMarker(
        position: LatLng,
        id: String?,
        b: Boolean,
        area: BeachArea,
    ): Marker? {
        val iconRes = area.markerIconRes(b)
        val locationMap = mapFragment
        var marker: Marker? = null
        if (locationMap != null) {
            // A selected marker at 11 is drawn above unselected ones at 10, matching the z-index
            // values the click handler sets.
            val zIndex = if (b) 11f else 10f
            marker = locationMap.addMarker(
                position,
                iconRes,
                zIndex = zIndex,
                scale = viewModel.scaleLevel.value?.scale,
            )
        }
        marker?.tag = id
        // Keeps the click handler's revert logic in step when markers are rebuilt with an existing
        // selection.
        if (b) selectedMarker = marker
        return marker
    }

    /**
     * Returns null when the map holder is not available, so no polygon is added to the overlays
     * then.
     */
    private fun BeachArea.buildOverlay(
        strokeColor: Int,
        fillColor: Int
    ): Polygon? {
        val map = mapFragment?.overlayHolder ?: return null
        // The stroke width is 3 dp in pixels, for example 6 px at a density of 2.0.
        val options = PolygonOptions()
            .addAll(points.map { it.toLatLng() })
            .fillColor(fillColor)
            .strokeColor(strokeColor)
            .strokeWidth(Resources.getSystem().displayMetrics.density * 3.0f)
            .zIndex(1f)
        return map.addPolygon(options)
    }

    /**
     * The settings event is tracked even when no feature is set and no navigation happens.
     */
    override fun openSettings() {
        super.openSettings()
        val feature = viewModel.feature.value
        if (feature != null) {
            findNavController().safeNavigate(BeachDetailFragmentDirections.actionToSettings(feature))
        }
        EventTracker.track(EventTracker.Event.L3_BEACH_WATER_SETTINGS)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.beach_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_advisory_guide -> {
                // The snapshot is delivered asynchronously; the captured map is shown over the
                // live map before navigating, and onShareFinished hides it again.
                mapFragment?.overlayHolder?.snapshot { bitmap ->
                    binding.mapCapture.visibility = View.VISIBLE
                    binding.mapCapture.load(bitmap)
                    findNavController().safeNavigate(BeachDetailFragmentDirections.actionToAdvisory())
                }
                EventTracker.track(EventTracker.Event.L3_BEACH_WATER_ADVISORY)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onShareFinished(result: Uri?) {
        super.onShareFinished(result)
        binding.mapCapture.visibility = View.GONE
    }

    override fun shareMap() {
        super.shareMap()
        EventTracker.track(EventTracker.Event.L3_BEACH_WATER_SHARE)
    }

    /**
     * New beach data rebuilds markers and polygons together, while the legend is set independently
     * whenever the data carries one.
     */
    private fun bindBeachWaterSource(source: BeachWaterSource?) {
        source?.data?.areas?.let {
            viewModel.overlays.clear(false)
            addAreaOverlays(it, false, true)
        }
        source?.data?.legend?.let {
            binding.legend.setBeachLegends(it)
        }
    }

    /**
     * A null area shows the guide text instead of the card; otherwise the history section appears
     * only for a non-empty history.
     */
    private fun bindBeachWaterCard(address: BeachArea?) {
        binding.apply {

            if (address == null) {
                tvBeachWaterGuide.visibility = View.VISIBLE
                cardSelectedBeach.visibility = View.GONE
            } else {
                tvBeachWaterGuide.visibility = View.GONE
                cardSelectedBeach.visibility = View.VISIBLE
                beachCardContent.setData(address)
                val history = address.history
                // With 3 records, getQuantityString picks the plural form for 3 and formats it
                // with 3.
                if (history != null && history.isNotEmpty()) {
                    tvRecordsPastNWeeks.visibility = View.VISIBLE
                    tvRecordsPastNWeeks.text = resources.getQuantityString(
                        R.plurals.beach_records_count, history.size, history.size
                    )
                    cardPast2Weeks.visibility = View.VISIBLE
                    // The adapter gets a copy of the history list, so later changes to the area's
                    // list do not reach it.
                    historyAdapter.items = ArrayList(history)
                } else {
                    tvRecordsPastNWeeks.visibility = View.GONE
                    cardPast2Weeks.visibility = View.GONE
                    // Returning false leaves the touch to the view's own handling; only ACTION_UP
                    // is tracked, so each tap counts once.
                    tvBeachFooter.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            EventTracker.track(EventTracker.Event.L3_BEACH_WATER_MEDIA_LINK)
                        }
                        false
                    }
                }
                tvHistoryNotes.setHtmlText(address.historyNotes)
                tvBeachFooter.setHtmlText(address.footer)
            }
            content.refresh()
        }
    }

    /**
     * Loading shows the progress indicator; both Error and Success hide it and hand the state's
     * data to the view model, with Error also showing the message.
     */
    private fun bindDataSource(address: ResultState<DataSourceResponse>?) {
        when (address) {
            is ResultState.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is ResultState.Error -> {
                binding.progress.visibility = View.GONE
                showError(address.error, null)
                viewModel.onSuccess(address.data)
            }
            is ResultState.Success -> {
                binding.progress.visibility = View.GONE
                viewModel.onSuccess(address.data)
            }
            else -> Unit
        }

    }

    /**
     * Called on each scale change; passes selected as false, so only the markers are rebuilt, at
     * the new scale.
     */
    private fun refreshOverlays() {
        viewModel.overlays.clear(false)
        startupViewModel.dataSourceResult.value?.data?.beachWaterSource?.data?.areas?.let {
            addAreaOverlays(it, false, false)
        }
    }

    private fun prepareRecycler() {
        val recycler = binding.rvRecords
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = historyAdapter
    }
}

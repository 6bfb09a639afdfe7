/*
 * Shows water supply disruptions on a map with a detail card for the selected one, and lets the
 * user get directions to a water wagon or share a screenshot. Once the map reaches
 * onProfileLoaded, the fragment observes the view model's disruption list, user location and map
 * state, plus the data source shared across the activity. Each new disruption list redraws the
 * disruption markers. The selection is kept in two places: selectedMarker holds the highlighted
 * marker so its icon can be swapped on a tap, and viewModel.selectedIdentifier survives redraws so
 * addDisruptionMarker can highlight the same disruption again. showDisruption fills the card,
 * rebuilds the wagon markers and records the selection.
 */
package app.ui

import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WaterDisruption
import sg.gov.brametro.entity.WaterWagon

class WaterDisruptionFragment : SettableBindingBase<WaterDisruptionBinding>(),
    GoogleMap.OnMarkerClickListener {

    private val args: WaterDisruptionArgs by navArgs()

    /**
     * The view model is built from the navigation arguments, so the id, location id, user location
     * and feature passed in decide what it loads.
     */
    private val viewModel: WaterDisruptionViewModel by viewModel {
        parametersOf(args.id, args.locationId, args.userLocation, args.feature)
    }

    /**
     * Taken from the activity rather than the fragment, so this is the same instance other screens
     * in that activity use; it is created on first use.
     */
    private val dataSourceViewModel: DataSourceViewModel by lazy {
        requireActivity().getViewModel<DataSourceViewModel>()
    }

    /**
     * Reset to null whenever all markers are cleared, so onMarkerClick never restyles a marker
     * that has been removed.
     */
    private var selectedMarker: Marker? = null

    /**
     * Callbacks
     */

    private val onDisruptionMarkerSelected: (WaterDisruption, WaterWagon) -> Unit =
        { disruption, wagon ->
            if (wagon.address != null && disruption.address != null) {
                // Both addresses must be non-null, so a wagon or disruption without one makes the
                // tap do nothing. The wagon address is passed first and the disruption address
                // second.
                startActivity(IntentUtils.createDirectionsIntent(wagon.address, disruption.address))
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WaterDisruptionBinding = WaterDisruptionBinding.inflate(inflater, container, false)

    override fun getTopBar(): View {
        return binder.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binder.toolbar)
        mapFactory()?.setup()
        val waterDisruptionAdapter = binder.rvWaterWagon
        waterDisruptionAdapter.layoutManager = LinearLayoutManager(requireContext())
        waterDisruptionAdapter.addItemDivider(R.drawable.divider_list)
        // When no disruption id was passed and the identifier matches the one stored in
        // preferences, the screen closes at once, and the return skips refresh so nothing is
        // loaded.
        if (args.disruptionId == null && args.identifier == viewModel.preferences.lastIdentifier) {
            navigateBack()
            return
        }
        viewModel.refresh()
    }

    override fun onProfileLoaded(map: GoogleMap?) {
        super.onProfileLoaded(map)
        mapFactory()?.due(bottom = resources.getDimensionPixelSize(R.dimen.map_bottom_padding))
        map?.setOnMarkerClickListener(this)
        // Observers are registered only here, after the map arrives, because their handlers may
        // add markers or move the camera through mapFactory.
        bindViewModel()
        observe(viewModel.userLocation, ::bindUserLocation)
        observe(dataSourceViewModel.dataSource, ::bindDataSource)
        observe(viewModel.disruptions, ::bindWaterDisruption)
        // A map state change, such as a new marker scale, redraws every disruption marker from the
        // current list without moving the camera.
        observe(viewModel.mapState) { bindWaterDisruptions() }
    }

    override fun onResume() {
        super.onResume()
        binder.insetSpace.fitStatusBarHeight(activity)
    }

    override fun onDispatch(location: Location) {
        super.onDispatch(location)
        // Each new device location is passed to the view model before refresh, so the reload uses
        // the latest position.
        viewModel.updateLocation(LatLng(location.latitude, location.longitude))
        viewModel.refresh()
    }

    private fun addDisruptionMarker(
        disruption: WaterDisruption,
        isCameraFocused: Boolean
    ) {
        val isIssued = disruption.hasIssue()
        val isSelected = disruption.identifier == viewModel.selectedIdentifier
        // Selected pins use the _normal drawables and unselected pins use the _focused ones,
        // matching the icons onMarkerClick swaps in. For example, a resolved disruption that is
        // selected gets ic_pin_water_resolved_normal.
        val iconId = when {
            !isIssued && isSelected -> R.drawable.ic_pin_water_resolved_normal
            !isIssued && !isSelected -> R.drawable.ic_pin_water_resolved_focused
            isIssued && isSelected -> R.drawable.ic_pin_water_issued_normal
            else -> R.drawable.ic_pin_water_issued_focused
        }
        // A disruption without a coordinate gets no marker, so it never reaches showDisruption
        // here even if it is the selected one.
        disruption.coordinate?.let { coordinate ->
            mapFactory()?.addMarker(
                coordinate.toLatLng(),
                iconId = iconId,
                zIndex = if (isSelected) 11f else 10f,
                scale = viewModel.mapState.value?.scale
            )?.also { marker ->
                marker.tag = disruption
                // Tagging the marker with its disruption lets onMarkerClick tell disruption pins
                // apart from other markers and get the data back on a tap.
                viewModel.markers.disruptionMarkers.add(marker)
                if (isSelected) {
                    // The camera centers on the selected pin only when the caller allows it and no
                    // camera position is stored yet, so redraws keep the user's current view.
                    if (isCameraFocused && hasCenteredCamera().cameraPosition == null) {
                        mapFactory()?.moveCamera(
                            marker.position,
                            ResourcesCompat.getFloat(resources, R.dimen.map_padding_water)
                        )
                    }
                    selectedMarker = marker
                    showDisruption(disruption)
                }
            }
        }
    }

    private fun showDisruption(disruption: WaterDisruption) {
        binder.tvAddress.text = disruption.address
        binder.tvNotice.text = disruption.notice
        binder.tvIssuedTime.text = DateTimeUtils.formatDate(
            disruption.issuedAt,
            "hh:mma, dd MMM yyyy",
            "hh:mma, 'Today'"
        )
        // A new adapter is built for each disruption shown, and taps on a wagon row go to the
        // directions callback.
        binder.rvWaterWagon.adapter = WaterDisruptionAdapter(disruption).also {
            it.onWagonClick = onDisruptionMarkerSelected
        }
        // An issued disruption hides the resolved group and shows the wagon card only when it has
        // wagons. A resolved one always shows the card and shows the line in place of an empty
        // wagon list.
        if (disruption.hasIssue()) {
            binder.tvIssued.setTypeface(null, Typeface.BOLD)
            binder.tvResolved.setTypeface(null, Typeface.NORMAL)
            binder.groupResolved.visibility = GONE
            binder.pointIssued.isActivated = true
            binder.pointResolved.isActivated = false
            binder.line.visibility = GONE
            if (disruption.wagons.orEmpty().isNotEmpty()) {
                binder.cardWaterWagonRoot.visibility = VISIBLE
                binder.rvWaterWagon.visibility = VISIBLE
            } else {
                binder.cardWaterWagonRoot.visibility = GONE
            }
        } else {
            binder.tvResolvedTime.text = DateTimeUtils.formatDate(
                disruption.resolvedAt,
                "hh:mma, dd MMM yyyy",
                "hh:mma, 'Today'"
            )
            binder.tvResolved.setTypeface(null, Typeface.BOLD)
            binder.tvIssued.setTypeface(null, Typeface.NORMAL)
            binder.groupResolved.visibility = VISIBLE
            binder.pointIssued.isActivated = false
            binder.pointResolved.isActivated = true
            binder.cardWaterWagonRoot.visibility = VISIBLE
            if (disruption.wagons.orEmpty().isNotEmpty()) {
                binder.line.visibility = GONE
                binder.rvWaterWagon.visibility = VISIBLE
            } else {
                binder.line.visibility = VISIBLE
                binder.rvWaterWagon.visibility = GONE
            }
        }
        // Wagon markers from the disruption shown before are removed first, so the map only shows
        // wagons of the current one.
        viewModel.markers.clearWagonMarkers()
        disruption.wagons?.forEach { wagon ->
            wagon.coordinate?.let { coordinate ->
                mapFactory()?.addMarker(
                    coordinate.toLatLng(),
                    iconId = R.drawable.ic_pin_wagon_2,
                    zIndex = 10f,
                    scale = viewModel.mapState.value?.scale
                )?.also {
                    viewModel.markers.wagonMarkers.add(it)
                }
            }
        }
        // Set last so that the next full redraw in addDisruptionMarker highlights this disruption
        // again.
        viewModel.selectedIdentifier = disruption.identifier
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Only markers tagged with a WaterDisruption react. Other markers, such as wagon pins, are
        // ignored.
        if (marker.tag is WaterDisruption) {
            val previousMarker = selectedMarker
            if (previousMarker != null) {
                // The cast holds because selectedMarker is only ever set to a marker tagged with a
                // disruption.
                val previousSelected = previousMarker.tag as WaterDisruption
                previousMarker.setIcon(
                    BitmapUtils.createMarkerIcon(
                        requireContext(),
                        if (previousSelected.hasIssue()) R.drawable.ic_pin_water_issued_focused
                        else R.drawable.ic_pin_water_resolved_focused,
                        viewModel.mapState.value?.scale
                    )
                )
                // Unselected pins sit at z-index 10 and the selected one at 11, so the highlighted
                // pin is drawn on top where pins overlap.
                previousMarker.zIndex = 10f
            }
            val disruption = marker.tag as WaterDisruption
            marker.setIcon(
                BitmapUtils.createMarkerIcon(
                    requireContext(),
                    if (disruption.hasIssue()) R.drawable.ic_pin_water_issued_normal
                    else R.drawable.ic_pin_water_resolved_normal,
                    viewModel.mapState.value?.scale
                )
            )
            marker.zIndex = 11f
            selectedMarker = marker
            showDisruption(disruption)
            EventTracker.track(EventTracker.Event.L3_WATER_SUPPLY_DISRUPTION_TAP_PIN)
        }
        // Returning true for every marker consumes the tap, so the map skips its default camera
        // move and info window.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_legend).isVisible = false
    }

    override fun onDirectionsClick() {
        viewModel.feature.value?.also {
            findNavController().safeNavigate(WaterDisruptionDirections.actionToFeature(it))
        }
    }

    override fun onShareClick() {
        binder.progress.visibility = VISIBLE
        // The snapshot arrives asynchronously, so the progress indicator is hidden inside the
        // callback. When there is no map, the elvis branch hides it straight away.
        mapFactory()?.map?.snapshot { bitmap ->
            binder.cardWaterSupply.setBackgroundResource(R.drawable.bg_item_1)
            binder.cardWaterWagon.setBackgroundResource(R.drawable.bg_item_1)
            val toolbarBitmap = BitmapUtils.captureView(binder.appBar)
            val cardBitmap = BitmapUtils.captureView(binder.content)
            // If any of the three captures is null, nothing is shared, but the progress indicator
            // is still hidden.
            if (toolbarBitmap != null && cardBitmap != null && bitmap != null) {
                // The card capture is laid over the map snapshot, and the toolbar capture is then
                // stacked above that result to form one image.
                val destBitmap = BitmapUtils.overlayBitmaps(bitmap, cardBitmap)
                viewModel.shareBitmap(BitmapUtils.concatVertically(toolbarBitmap, destBitmap))
            }
            binder.progress.visibility = GONE
        } ?: let {
            binder.progress.visibility = GONE
        }
        // The share event is tracked whether or not an image was produced.
        EventTracker.track(EventTracker.Event.L3_WATER_SUPPLY_DISRUPTION_SHARE)
    }

    override fun makePopUp(): BaseMapViewModel = viewModel

    override fun hasCenteredCamera(): MapCameraState = viewModel

    /**
     * Data observers
     */

    private fun bindDataSource(address: ResultState<DataSourceResponse>?) {
        // Called even when the data is missing or the state is an error; in those cases the view
        // model receives null.
        viewModel.updateSource(address?.data?.waterDisruptionSource)
        if (address is ResultState.Error) {
            showError(address.error, null)
        }
    }

    private fun bindWaterDisruptions() {
        viewModel.disruptions.value?.also {
            // The markers and the selected marker are cleared together, so selectedMarker never
            // points at a removed marker.
            viewModel.markers.clear()
            selectedMarker = null
            it.forEach { item ->
                addDisruptionMarker(item, false)
            }
        }
    }

    private fun bindUserLocation(location: UserLocation?) {
        binder.tvWaterGuide.text = getString(R.string.str_water_guide, location?.name)
        val factory = mapFactory()
        if (factory != null && location != null) {
            location.coordinate
                ?.toLatLng()
                ?.let {
                    // The location marker and the radius circle are each drawn only while nothing
                    // is cached for them, so repeated location updates do not stack duplicates.
                    if (cachedLatLng() == null) {
                        showInitialMarkers(factory.createLocationMarker(it))
                    }
                    if (cachedUserLocation() == null)
                        showDisruptionsNear(factory.createRadiusCircle(location))
                }
        }
        // The source is passed again after each location change, using whatever the shared data
        // source holds at that moment.
        viewModel.updateSource(dataSourceViewModel.dataSource.value?.data?.waterDisruptionSource)
    }

    private fun bindWaterDisruption(list: List<WaterDisruption>?) {
        // A null or empty list takes the else branch. That branch hides both cards, shows the
        // guide text and, when no camera position is stored, centers the map on the user's
        // location.
        if (!list.isNullOrEmpty()) {
            binder.progress.visibility = GONE
            viewModel.markers.clear()
            selectedMarker = null
            // Passing true lets the selected disruption's pin move the camera, unlike redraws
            // caused by map state changes.
            list.forEach { disruption ->
                addDisruptionMarker(disruption, true)
            }
            binder.tvWaterGuide.visibility = INVISIBLE
            binder.cardWaterDisruptionRoot.visibility = VISIBLE
            binder.cardWaterWagonRoot.visibility = VISIBLE
        } else {
            binder.tvWaterGuide.visibility = VISIBLE
            binder.progress.visibility = GONE
            binder.cardWaterDisruptionRoot.visibility = GONE
            binder.cardWaterWagonRoot.visibility = GONE
            if (hasCenteredCamera().cameraPosition == null) {
                viewModel.userLocation.value?.also { item ->
                    item.coordinate?.also {
                        mapFactory()?.moveCamera(
                            it.toLatLng(),
                            ResourcesCompat.getFloat(resources, R.dimen.map_padding_water)
                        )
                    }
                }
            }
        }
        // Runs in both branches, after the card visibility has changed.
        binder.align.refresh()
    }

}

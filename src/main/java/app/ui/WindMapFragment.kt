/*
 * Shows wind readings on a map for one chosen location. When the view is created, the location and
 * feature from the navigation arguments are pushed into WindViewModel, and the nearest reading it
 * emits is bound into the wind panel. Once the map is ready, the shared startup data-source result
 * is observed. Each emission starts a forecast fetch for the chosen point, replaces the old
 * markers with one speed-and-direction marker per reading, and updates the unit and time. The
 * chosen location also gets its category's active marker.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.WindPerLocation
import com.google.android.gms.maps.model.Marker

class WindMapFragment : SettableBindingBase<FragmentWindBinding>() {
    private val startupViewModel: StartupViewModel
            by activityViewModel()
    private val viewModel: WindViewModel
        by viewModel()

    override fun baseView(): FeatureRepositoryBase = viewModel

    override val mapState: MapStateHolder
        get() = viewModel
    private var mapPrefs = MapPrefs()
    private val navArgs: WindMapFragmentArgs
            by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWindBinding.inflate(inflater, container, false)

    override fun toolbarView(): View {
        return binding.toolbar
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        observe(viewModel.windPerLocation, ::bindNearestWind)
        viewModel.locations.value = navArgs.location
        viewModel.featureData.value = navArgs.feature
    }

    private fun bindNearestWind(
        windData: WindPerLocation?
    ) {
        // A null reading leaves the panel showing its previous values.
        windData?.run {
            binding.windContent.speed.text = "$speed $speedUnit"
            binding.windContent.direction.text =
                "${getString(R.string.wind_direction)} ${getString(WindPerLocation.getDirectionLbl(direction))}"
            // The arrow uses oppositeDirection rather than direction, the same as each map marker.
            binding.windContent.arrow.setDirection(oppositeDirection().toFloat(), true)
        }
    }

    private fun bindWindSource(state: ResultState<DataSourceResponse>?) {
        state?.data?.wind?.let { wind ->
            val point = navArgs.location.coordinate ?: Point.default()
            viewModel.windForecastFetcher(viewModel.viewModelScope, WindForecastFetcher.Params(point, wind)) {
                viewModel.windPerLocationData.value = it as WindPerLocation?
                Unit
            }
            // Markers from the previous emission are removed before new ones are drawn, so
            // repeated emissions do not stack markers.
            mapPrefs.clearMarkers()
            // The unit comes from the first reading; it is null when the list is empty or absent.
            binding.reading.setUnit(wind.data?.firstOrNull()?.speedUnit)
            binding.reading.setTime(DateTimeUtils.format(wind.updatedAt))
            wind.data?.run { setMarkers(this) }
        }
        // This is checked after the data block, so an error state that still carries wind data
        // both draws it and shows the error.
        if (state is ResultState.Error) {
            showError(state.error, null)
        }
    }

    /**
     * Nothing is drawn when mapFragment is null. Readings without a coordinate are skipped. Only
     * markers that addMarkerAt actually returned are kept, so clearMarkers can remove them later.
     */
    private fun setMarkers(data: List<WindPerLocation>) = mapFragment?.let { map ->
        val allMarkers = mutableListOf<Marker>()
        // One marker layout is reused and rendered to a bitmap for each location
        val markerValue = MarkerValueBinding.inflate(LayoutInflater.from(context))
        data.forEach { item ->
            item.coordinate?.let { coordinate ->
                markerValue.markerValue.text = "${item.speed}"
                markerValue.windDirection.setDirection(item.oppositeDirection().toFloat())
                map.addMarkerAt(coordinate.lat, coordinate.lng,
                    BitmapUtils.viewToBitmap(requireContext(), markerValue.rootView),
                    2f)
                    ?.let { allMarkers.add(it) }
            }
        }
        mapPrefs.markerResources.addAll(allMarkers)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)
        binding.bottomSpace.isVisible = false
        // Observation starts only here, so setMarkers has a map to draw on.
        observe(startupViewModel.dataSourceResult, ::bindWindSource)

        navArgs.location.coordinate?.let { point ->
            mapFragment?.run {
                // A default location is anchored at its centre (0.5, 0.5). Any other location is
                // anchored at its bottom centre (0.5, 1), so the pin tip sits on the point. A null
                // label is passed to fromLabel as an empty string.
                addMarker(point.toLatLng(),
                    PlaceCategory.fromLabel(navArgs.location.label ?: "").activeMarkerIcon,
                    alpha = 1f,
                    anchor = Pair(0.5f, if (navArgs.location.isDefault) 0.5f else 1f))
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_legend).isVisible = false
    }

    override fun openSettings() {
        // Does nothing until featureData has been set from the navigation arguments.
        viewModel.featureData.value?.let {
            findNavController().safeNavigate(WindMapFragmentDirections.toFeature(it))
        }
    }

    override fun shareMap() {
        super.shareMap()
        // The share event is recorded after the base class has run its share.
        EventTracker.track(EventTracker.Event.L3_WIND_SHARE)
    }

    companion object
}

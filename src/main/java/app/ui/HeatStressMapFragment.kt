/*
 * Shows heat stress on a map: a marker per station, and a card with the reading, level and advice
 * for the nearest station, plus the user's location. The screen's view model supplies the points
 * and locations, while an activity-shared startup view model supplies the data source whose
 * stations become markers. The data source is observed only after the map is ready, and the
 * location is bound again then, because both binders need the map. Station markers are kept in a
 * list so each new data source replaces them.
 */
package app.ui

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.GoogleMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.HeatStressPoint
import sg.gov.brametro.entity.UserLocation
import com.google.android.gms.maps.model.Marker

/**
 * Heat stress detail: every station's level on the map, and the reading, level and advice of the
 * station nearest the location, with the legend and the location's alert settings.
 */
class HeatStressMapFragment : FeatureAwareFragment<FragmentHeatStressMapBinding>() {

    private val args: HeatStressFragmentArgs by navArgs()

    /**
     * Built from the location id, user location and feature in the navigation arguments.
     */
    private val viewModel: HeatStressLookup by viewModel {
        parametersOf(args.locationId, args.userLocation, args.feature)
    }

    /**
     * Shared with the activity, so the data source result loaded at startup is read here rather
     * than fetched again.
     */
    private val startupViewModel: StartupViewModel by sharedViewModel()

    /**
     * Markers this screen added, kept so each data source result removes them before drawing,
     * instead of stacking duplicates.
     */
    private val stationMarkers = ArrayList<Marker>()

    /**
     * The same view model serves as the base repository and the map state holder.
     */
    override fun baseView(): FeatureRepositoryBase = viewModel

    override val mapState: MapStateHolder
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHeatStressMapBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.appBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        // Makes links in the HTML advice text clickable.
        binding.tvAdvice.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLegend.setOnClickListener(CyReadClickListener(this))
        // The card takes its own touches, so they do not reach the map under it.
        binding.cardReading.setOnTouchListener(CyTouchListener(this))
        observe(viewModel.points, ::bindPoint)
        observe(viewModel.locations, ::bindUserLocation)
        // Loading starts after the observers are in place.
        viewModel.loadLocation()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)
        // The data source is observed only once the map exists, since markers need it.
        observe(startupViewModel.dataSourceResult, ::bindDataSource)
        // A location that came before the map was skipped by bindUserLocation; binding it again
        // here places it.
        viewModel.locations.value?.let(::bindUserLocation)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_legend) {
            openLegend()
            return true
        }
        // Any other item goes to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun openSettings() {
        // Settings opens only once the feature data has arrived.
        viewModel.featureData.value?.let { feature ->
            findNavController().navigate(HeatStressDirections.toSettings(feature))
        }
    }

    fun openLegend() {
        findNavController().navigate(HeatStressDirections.toLegend())
    }

    /** The stations of the heat stress map, each with the icon of its level. */
    fun bindDataSource(state: ResultState<DataSourceResponse>?) {
        binding.progress.visibility = if (state is ResultState.Loading) View.VISIBLE else View.GONE
        // A failure shows its error but does not stop here, so any data it still carries is drawn.
        if (state is ResultState.Failure) showError(state.error)
        val source = state?.data?.heatStressMapSource ?: return
        // The update time is set before the map check, so it shows even without a map.
        binding.tvUpdated.text = getString(R.string.heat_stress_updated, DateTimeUtils.formatDateTime(source.updatedAt))
        val map = mapFragment ?: return
        // Old station markers go before new ones are added.
        stationMarkers.forEach { it.remove() }
        stationMarkers.clear()
        source.data?.points?.forEach { point ->
            val coordinate = point.coordinate ?: return@forEach
            // The icon is centred on the station and given z-index 101; only markers the map
            // returns are tracked for removal.
            map.addMarker(coordinate.toLatLng(), levelIcon(point.level), point.townName, point.id,
                zIndex = 101f, anchor = Pair(0.5f, 0.5f))?.let { stationMarkers.add(it) }
        }
    }

    fun bindUserLocation(location: UserLocation?) {
        val map = mapFragment ?: return
        // Without a map or a coordinate nothing changes, the reading label included.
        val latLng = location?.coordinate?.toLatLng() ?: return
        map.addLocationMarker(location)
        // The zoom comes from a dimension resource.
        map.moveCamera(latLng, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street), false)
        // Falls back to the generic label when the location has no name.
        binding.tvReading.text = getString(R.string.current_location_reading, location.name ?: getString(R.string.current_location))
    }

    /** The reading of the station nearest the location: level, WBGT and what to do. */
    fun bindPoint(point: HeatStressPoint?) {
        // A null point leaves the previous reading on the card.
        if (point == null) return
        binding.tvHeatStressLevel.text = point.displayLevel
        binding.tvHeatStressValue.text = point.wetBuld?.let { getString(R.string.heat_stress_wbgt, it) }
        // The level is lowercased before matching; a null or unmatched level gets the low advice.
        val advice = when (point.level?.lowercase()) {
            HeatStressPoint.LEVEL_HIGH -> R.string.heat_stress_advice_high
            HeatStressPoint.LEVEL_MODERATE -> R.string.heat_stress_advice_moderate
            else -> R.string.heat_stress_advice_low
        }
        // The advice string is parsed as HTML, its links made clickable by the movement method set
        // in onViewCreated.
        binding.tvAdvice.text = Html.fromHtml(getString(advice), Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Same mapping as the advice: a null or unmatched level gets the low icon.
     */
    private fun levelIcon(level: String?) = when (level?.lowercase()) {
        HeatStressPoint.LEVEL_HIGH -> R.drawable.heat_stress_high
        HeatStressPoint.LEVEL_MODERATE -> R.drawable.heat_stress_moderate
        else -> R.drawable.heat_stress_low
    }

    companion object {
        /** Touches on the reading card stay on the card. */
        @JvmStatic
        fun onCyTouched(fragment: HeatStressMapFragment): Boolean = fragment.view != null

        /** The card's legend link opens the legend. */
        @JvmStatic
        fun onCyReadClicked(fragment: HeatStressMapFragment) = fragment.openLegend()
    }
}

/*
 * Shows one regional hazard on a map with its title and details, filtered by hazard kind. The view
 * model is built from the navigation arguments and loaded in onCreate. Once the view exists, three
 * observers feed the companion's bind functions: the user location, the selected hazard and the
 * activity-wide data-source result. Hazards are requested only when the data source has data, and
 * binding the location replays the current data-source result, so the lookup runs whichever of the
 * two arrives last. Each hazard binding clears the map's markers and shows the hazard only while
 * its kind's filter is selected.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentRegionalHazardBinding
import sg.gov.brametro.entity.Cyclone
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Earthquake
import sg.gov.brametro.entity.IHazard
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.Volcano

/**
 * Regional hazards (earthquakes, volcanoes, tropical cyclones) around the user's location or a trip
 * city ([AppDirections.toRegionalHazards]): the nearest hazard, or the one an alert names, on the
 * map with its details; the hazard filters ([MapFilterFragment2]), the legend and info dialogs and
 * the feature's settings.
 */
class RegionalHazardFragment : BaseMapFragment<FragmentRegionalHazardBinding>(), MapFilterFragment2.FilterSelectionListener {

    private val args: HazardArgs by navArgs()

    /** Shared with the filter child, which reads the filters from it. */
    private val viewModel: MapViewModel2 by createViewModelLazy(MapViewModel2::class, { viewModelStore }, factoryProducer = HazardProviderFactory({ this }, {
        // Built lazily, so the navigation arguments are read only when the view model is first
        // created, which the load() call in onCreate triggers.
        parametersOf(args.id, args.type, args.userLocation, args.feature)
    }, getKoinScope()))
    /**
     * Scoped to the activity rather than this fragment, so its data-source result outlives this
     * screen; lazy so requireActivity is only called once the fragment is attached.
     */
    private val startupViewModel: StartupViewModel by lazy { requireActivity().getViewModel<StartupViewModel>() }

    /**
     * The same view model serves as the base class's repository and as its map state.
     */
    override fun baseView(): FeatureRepositoryBase = viewModel

    override val mapState: MapStateHolder
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made before the filter child asks for it.
        viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentRegionalHazardBinding =
        FragmentRegionalHazardBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.tvHazardTitle.setOnClickListener { findNavController().navigateSafely(R.id.action_regionalHazards_to_info) }
        // Null values are skipped. Both the location observer and the data-source observer can
        // start the hazard lookup, so it does not matter which arrives first.
        observe(viewModel.locations) { location -> location?.let { bindUserLocation(this, it) } }
        observe(viewModel.hazards) { hazard -> hazard?.let { bindSelectedHazard(this, it) } }
        observe(startupViewModel.dataSourceResult) { state -> state?.let { bindDataSource(this, it) } }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_legend) {
            findNavController().navigateSafely(R.id.action_regionalHazards_to_legend)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openSettings() {
        findNavController().navigateSafely(FeatureNavigation.toFeatureDetail(viewModel.featureData.value))
    }

    /** A hazard filter was turned on or off: the hazard shows only while its kind is selected. */
    override fun onFilterSelected(filter: MapFilter) {
        // Flips the filter in place, then rebinds the current hazard so its title, details and
        // marker follow the new selection. With no hazard yet, only the flag changes.
        filter.isSelected = !filter.isSelected
        viewModel.hazards.value()?.let { bindSelectedHazard(this, it) }
    }

    companion object {
        /** The hazards are looked up once both the location and the data are there. */
        fun bindDataSource(fragment: RegionalHazardFragment, state: ResultState<DataSourceResponse>) {
            // Data is acted on whatever the state's type, and an error is shown separately. A
            // state carrying both data and an error does both; a state with neither leaves the
            // progress showing.
            state.data?.let {
                fragment.binding.progress.visibility = View.GONE
                fragment.viewModel.loadHazards(it)
            }
            if (state is ResultState.Error) {
                fragment.showError(state.error, null)
            }
        }

        fun bindUserLocation(fragment: RegionalHazardFragment, location: UserLocation) {
            // A null location name gives an empty name in the text. The title is reset to the none
            // text until a hazard is bound.
            fragment.binding.tvLocation.text = fragment.getString(R.string.hazard_near_location, location.name.orEmpty())
            fragment.binding.tvHazardTitle.setText(R.string.hazard_none)
            // Without coordinates the camera stays where it is; the zoom is read as a float from a
            // dimension resource.
            location.coordinate?.toLatLng()?.let { latLng ->
                fragment.mapFragment?.moveCamera(latLng, ResourcesCompat.getFloat(fragment.resources, R.dimen.map_zoom_island))
            }
            // Replays the data-source result already held, so hazards load even if the data
            // arrived before the location. When both observers fire, loadHazards can run more than
            // once.
            fragment.startupViewModel.dataSourceResult.value?.let { bindDataSource(fragment, it) }
        }

        fun bindSelectedHazard(fragment: RegionalHazardFragment, hazard: IHazard) {
            val binding = fragment.binding
            // Picks the filter id, title and detail by hazard kind, and the detail joins only the
            // non-null fields, one per line. For example, an earthquake with a null magnitude and
            // only region and issuedAt set gets a title formatted with 0 and a two-line detail. An
            // unknown kind gives three nulls and falls to the none case below.
            val (filterId, title, detail) = when (hazard) {
                is Earthquake -> Triple(MapFilter.EARTHQUAKE_ID,
                    fragment.getString(R.string.hazard_earthquake, hazard.magnitude ?: 0f),
                    listOfNotNull(hazard.region, hazard.location, hazard.tsunami, hazard.issuedAt).joinToString("\n"))
                is Volcano -> Triple(MapFilter.VOLCANO_ID, fragment.getString(R.string.hazard_volcano, hazard.name.orEmpty()),
                    listOfNotNull(hazard.location, hazard.issuedAt).joinToString("\n"))
                is Cyclone -> Triple(MapFilter.CYCLONE_ID, fragment.getString(R.string.hazard_cyclone, hazard.name.orEmpty()),
                    listOfNotNull(hazard.nearestLocation, hazard.movement).joinToString("\n"))
                else -> Triple(null, null, null)
            }
            // Cleared before the filter check, so a hidden or unknown hazard leaves no marker from
            // an earlier one.
            fragment.mapFragment?.clearMarkers()
            if (filterId == null || !fragment.viewModel.isFilterSelected(filterId)) {
                binding.tvHazardTitle.setText(R.string.hazard_none)
                binding.tvHazardDetail.text = null
                return
            }
            binding.tvHazardTitle.text = title
            binding.tvHazardDetail.text = detail
            // A hazard without a location still shows its text but gets no marker. Earthquakes
            // take the else icon.
            hazard.getLocation()?.toLatLng()?.let { latLng ->
                val icon = when (filterId) {
                    MapFilter.VOLCANO_ID -> R.drawable.ic_volcano
                    MapFilter.CYCLONE_ID -> R.drawable.ic_overlay_cyclone
                    else -> R.drawable.ic_overlay_earthquake
                }
                fragment.mapFragment?.addMarker(latLng, icon)
            }
        }
    }
}

/*
 * Shows a list of recommended feature groups in one of two modes, chosen by the isAddLocation
 * navigation argument. In add-location mode, Save builds a location from the shared loader's
 * selected place and the recommended ids, then saves it through the loader's use case. The outcome
 * comes back through locationResult, which this screen observes only in that mode; on success it
 * unwinds the back stack. In the other mode it starts a load, and Next moves on to adding a
 * location. Both modes fill the adapter from recommendResult.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.RecommendFeaturesResponse
import sg.gov.brametro.entity.UserLocation

class RecommendFeaturesFragment : BaseBindingFragment<ListRowHolder2>(), View.OnClickListener {

    private val args: RecommendedArgs by navArgs()
    /**
     * The view model is shared across the activity, so placeState and addressSet read here can
     * hold values set by other screens.
     */
    private val profileLoader: ProfileLoader by sharedViewModel()

    private var adapter = FeatureGroupAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Save results are bound only in add-location mode; the other mode instead asks the loader
        // to load.
        if (args.isAddLocation) {
            observe(profileLoader.locationResult, ::bindNewLocation)
        }else{
            profileLoader.load(false, null)
        }
        observe(profileLoader.recommendResult, ::bindRecommendFeatures)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        ListRowHolder2.inflate(inflater, container, false)

    override fun contentView() = binding.mainContent
    override fun toolbarView() = binding.topBar
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        if(args.isAddLocation){
            binding.tvTitle.isGone = true
            binding.tvRecommendedExplain.text =
                "Select the features that you want to follow"
            binding.topBar.isVisible = true
            binding.btnNext.text = "Save"
            binding.btnCancel.isVisible = true
            binding.tvTitle2.isGone = true

        }else {
            binding.topBar.isInvisible = true
            binding.btnCancel.isGone = true
        }

        binding.rvFeatures.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RecommendFeaturesFragment.adapter
        }
    }

    override fun onClick(v: View?) {
        // A visible progress bar means a save is running, so taps are ignored to avoid starting a
        // second save.
        if (binding.progress.isVisible) return

        if (v == binding.btnNext) {
            if (args.isAddLocation) {

                // With no selected place, Save returns without posting any state.
                val location = profileLoader.placeState.value ?: return
                with(profileLoader) {
                    // Loading is posted before the save starts, so bindNewLocation shows progress
                    // and onClick blocks further taps until a result arrives.
                    locationResult.postValue(ResultState.Loading())
                    saveUseCase.execute(
                        scope = viewModelScope,
                        params = SaveLocationUseCase.Request(
                            userId = preferences.profileId,
                            location = MapLocation(
                                coordinate = sg.gov.brametro.entity.Point(
                                    lat = location.coordinate.lat,
                                    lng = location.coordinate.lng
                                ),
                                label = location.label,
                                features = recommendationIds().map { FeatureGroup(it, listOf()) },
                                name = location.name,
                            )

                        ),
                        onResult = ProfileLoaderLocationHandler(this)
                    )
                }
            } else {
                findNavController().navigate(R.id.action_recommendedFeaturesFragment_to_AddLocationFragment)
            }
        } else if (v == binding.imgBack) {
            findNavController().popBackStack()
        } else if (v == binding.btnCancel) {
            // Cancel unwinds to the screen picked by destinationId().
            findNavController().popBackToDestination()
        }
    }


    /**
     * Popping with inclusive false leaves the target on top, and navigateUp then leaves it as
     * well. If the target is not on the back stack, popBackStack returns false and nothing
     * happens.
     */
    private fun NavController.popBackToDestination() {
        if (popBackStack(destinationId(), false)) {
            navigateUp()
        }
    }

    /**
     * getBackStackEntry throws when the entry is absent; runCatching turns that into false.
     */
    private fun NavController.isInMyLocations() =
        runCatching { getBackStackEntry(R.id.myLocationsFragment) }.isSuccess

    /**
     * When addressSet is true the target is the search screen. Otherwise it is My Locations if
     * that is on the back stack, and Home if not.
     */
    private fun destinationId() = if (profileLoader.addressSet) {
        R.id.searchFragment
    } else {
        if (findNavController().isInMyLocations()) {
            R.id.myLocationsFragment
        } else {
            R.id.homeFragment
        }
    }

    private fun bindNewLocation(address: ResultState<UserLocation>) {
        when (address) {
            is ResultState.Loading -> {
                binding.progress.isVisible = true
            }
            is ResultState.Success -> {
                binding.progress.isGone = true
                activity?.let { activity ->
                    val navController =
                        if (resources.getBoolean(R.bool.config_tablet)) {
                            findNavController().previousBackStackEntry
                        } else {
                            Navigation.findNavController(
                                activity,
                                R.id.navigationHostFragment
                            ).previousBackStackEntry
                        }

                    navController?.savedStateHandle?.set("should_refresh", true)


                }
                val navController = findNavController()

                val id = destinationId()
                // The flag is written to the target entry before popping, so that screen can read
                // it when it is shown again.
                navController.getBackStackEntry(id).savedStateHandle["create_location_features"] =
                    true
                if (navController.popBackStack(id, false)) {
                    navController.navigateUp()
                }
            }
            is ResultState.Error -> {
                binding.progress.isGone = true
                this@RecommendFeaturesFragment.showError(address.error)
            }
            else -> {}
        }
    }

    private fun bindRecommendFeatures(address: ResultState<RecommendFeaturesResponse>?) {
        // A null state, payload or list leaves the current items unchanged; otherwise the items
        // are replaced with a mutable copy.
        address?.data?.data?.let {
            adapter.items = it.toMutableList()
        }
    }

    companion object
}

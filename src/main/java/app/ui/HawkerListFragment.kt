/*
 * Shows a searchable list of hawker centres backed by the HawkerLoader view model, which is built
 * from the navigation arguments isLocal and hawkerCentres. Typing in the search bar posts a
 * debounced runnable that calls loader.search, and the loader's searchResults and followStatus
 * streams refill the adapter and refresh single rows. Follow and unfollow taps either flip the
 * flag in memory for local lists or run the loader's use cases. A search stored in pendingSearch
 * runs once onLocationChanged supplies a location.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import android.transition.TransitionInflater
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.Point

class HawkerListFragment : BaseBindingFragment<RecyclerHolder>(), HawkerCentreAdapter2.OnItemActionListener {

    companion object

    private val args by navArgs<HawkerListArgs>()
    /**
     * Koin passes isLocal and the initial hawkerCentres to the view model, so args must be
     * readable when loader is first touched in onViewCreated.
     */
    private val loader: HawkerLoader by viewModel { parametersOf(args.isLocal, args.hawkerCentres) }

    private val adapter = HawkerCentreAdapter2().also { it.listener = this }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?): RecyclerHolder {
        val view = inflater.inflate(R.layout.fragment_hawker_list, container, false)
        // id always holds the view about to be looked up, so when a lookup returns null the thrown
        // message names exactly that missing view.
        var id = R.id.progress
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
        if (progress != null) {
            id = R.id.rvHawkers
            val rvHawkers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvHawkers)
            if (rvHawkers != null) {
                id = R.id.searchBar
                val searchBar = ViewBindings.findChildViewById<View>(view, R.id.searchBar)
                if (searchBar != null) {
                    return RecyclerHolder(
                            view as ConstraintLayout,
                            progress,
                            rvHawkers,
                            SearchBarBinding.bind(searchBar))
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun toolbarView(): View {
        val binding = binding
        return binding.search.actions
    }

    fun getListView(): View {
        val binding = binding
        return binding.list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).read()
    }

    private var skipNextSearch = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindArgs(binding.search.actions)

        args.query?.let {
            binding.search.query.setText(it)
        }

        // Location is requested only while the loader has no stored point.
        if (loader.location == null) {
            requestLocation()
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HawkerListFragment.adapter
        }

        // Each keystroke cancels the pending runnable and reposts it, so typing "abc" within 300
        // ms yields one search 500 ms after the last key.
        binding.search.text.onTextChanged {
            binding.search.text.removeCallbacks(searchRunnable)
            binding.search.text.postDelayed(searchRunnable, 500L)
        }

        observe(loader.searchResults, ::bindSearchResult)
        observe(loader.followStatus, ::bindFollowResult)
    }

    private fun bindSearchResult(result: ResultState<List<HawkerCentre>>?) {
        // A null result or one without data keeps the current rows, and data is copied into a
        // fresh ArrayList. The spinner shows only for Loading.
        result?.data?.let { adapter.items = ArrayList(it) }
        if (result is ResultState.Loading) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    private fun bindFollowResult(result: ResultState<HawkerCentre>?) {
        if (result is ResultState.Update) {
            val d = result.data
            // Rows are matched by id rather than by instance, because the update can carry a
            // centre returned from the details screen.
            val index = adapter.items.indexOfFirst { (it as HawkerCentre).id == d?.id }
            if (index != -1) {
                adapter.notifyItemRangeChanged(index, 1, null)
                // In local mode the previous screen receives, under "local_following", the
                // followed subset of loader.hawkerCentres each time a row changes.
                if (args.isLocal) {
                    // Hand the local following list back to the previous back stack entry
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "local_following",
                            loader.hawkerCentres?.data?.filter { it.following } ?: emptyList())
                }
            }
        }
    }

    // Debounced search, posted by the search text listener
    private var searchRunnable = Runnable {
        // The search runs only while skipNextSearch is true. When it is false this run is dropped
        // and the flag is reset, so the next debounced run searches.
        if (skipNextSearch) {
            with(loader) {
                search(binding.search.text.text.toString())
            }
        } else {
            skipNextSearch = true
        }
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        with(loader) {
            val location2 = Point(location.latitude, location.longitude)
            this.location = location2
            // A deferred search runs here once and is then cleared, so later location updates do
            // not repeat it.
            val pendingSearch = pendingSearch
            if (pendingSearch != null) {
                search(pendingSearch)
                this.pendingSearch = null
            }
        }
    }

    override fun onDestroyView() {
        // Removing the pending runnable keeps a debounced search from reading binding.search after
        // the view is gone.
        binding.search.text.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    override fun onViewDetails(centre: HawkerCentre) {
        findNavController().safeNavigate(
                HawkerDetailsDirections.actionHawkerList(centre, args.isLocal))
    }

    override fun observeNavigationResults(savedStateHandle: SavedStateHandle?) {
        super.observeNavigationResults(savedStateHandle)
        savedStateHandle?.let {
            // The details screen returns its updated centre under "src_det_hawker". Pushing it
            // through followStatus reuses bindFollowResult to refresh that row.
            it.consumeResult("src_det_hawker") { centre: HawkerCentre ->
                with(loader) {
                    followStatus.value = ResultState.Update(centre)
                }
            }
        }
    }

    override fun onFollow(centre: HawkerCentre) {
        val loader = loader
        val hawkerCentre = centre
        // A centre without an id can't be matched or sent, so the tap is ignored.
        val hawkerId = hawkerCentre.id ?: return
        if (loader.isLocal) {
            // Local mode never calls the use case. The flag is flipped in memory, and the Update
            // drives both the row refresh and the local_following hand-back.
            hawkerCentre.following = true
            loader.followStatus.value = ResultState.Update(hawkerCentre)
        } else {
            with(loader) {
                val filter = HawkerCentreFilter(listOf(hawkerId))
                // The request runs in viewModelScope, so it outlives this view and is cancelled
                // only when the view model is cleared.
                followUseCase.execute(
                        viewModelScope,
                        filter,
                        { FollowHawkerCallback(loader, hawkerCentre)(it as ResultState<Void?>) })
            }
        }
    }

    override fun onUnfollow(centre: HawkerCentre) {
        val loader = loader
        val hawkerCentre = centre
        val hawkerId = hawkerCentre.id ?: return
        if (loader.isLocal) {
            hawkerCentre.following = false
            loader.followStatus.value = ResultState.Update(hawkerCentre)
        } else {
            with(loader) {
                // Unfollow wraps the single id in HawkerCentreIds, while follow wraps it in
                // HawkerCentreFilter.
                val filter = HawkerCentreIds(listOf(hawkerId))
                unfollowUseCase.execute(
                        viewModelScope,
                        filter,
                        { UnfollowHawkerCallback(this, hawkerCentre)(it as ResultState<Void?>) })
            }
        }
    }

}

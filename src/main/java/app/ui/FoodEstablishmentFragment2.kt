/*
 * Shows a searchable list of food establishments with a filter sheet and two removable chips for
 * the suspension filters. Typing in the search field re-queries SearchViewModel after a 500 ms
 * pause, and results come back through the searchResult observer, which fills the adapter, the
 * count and the progress bar. Searches wait for a data source: when the activity-scoped
 * StartupViewModel publishes one, it is stored in SearchViewModel and the search runs. The chips,
 * the filter sheet callback and the saved filters all drive chip visibility, and updateFilterBar
 * then shows the chip row only while at least one chip is visible.
 */
package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.buuuk.android.core.domain.base.entity.ResultState
import android.location.Location
import android.transition.TransitionInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point

class FoodEstablishmentFragment2 : BaseBindingFragment<ListPanelHolder>(), View.OnClickListener,
    FilterFragment.FilterListener {

    private val searchViewModel: SearchViewModel by viewModel()
    /**
     * Resolved from the activity rather than this fragment, so the selected data source is shared
     * with the host activity and other screens.
     */
    private val startupViewModel: StartupViewModel by lazy {
        requireActivity().getViewModel<StartupViewModel>()
    }
    /**
     * Its optional point is used as the search location when the view model has none yet.
     */
    private val pointArgs: PointArgs by navArgs()

    private var shouldSearch = true

    /**
     * Posted on the search field with a delay so fast typing triggers one search. When
     * shouldSearch is false, one run is skipped and the flag is reset, so the next posted run
     * searches again.
     */
    private var searchRunnable = Runnable {
        if (shouldSearch) {
            searchViewModel.search(
                binding!!.searchBar.etSearch.text.toString(),
                searchViewModel.filters
            )

        } else {
            shouldSearch = true
        }


    }

    /**
     * Built once per fragment instance, so it keeps its items while the view is recreated. It is
     * attached to the RecyclerView in onViewCreated.
     */
    private val adapter = FoodEstablishmentAdapter(true)

    init {
        // The keyboard is hidden before navigating so it does not stay open over the details
        // screen.
        adapter.onItemClick = {
            KeyboardUtil.hideKeyboard(requireContext(), binding!!.searchBar.etSearch)

            findNavController().navigateSafely(SearchFoodDirections.actionSearchFoodestablishmentToDetails(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).read()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ListPanelHolder {
        val view = inflater.inflate(R.layout.fragment_food_establishment, container, false)
        // Binds every required child view; the first one missing is reported by its resource name
        var id = R.id.btnFilter
        val btnFilter = ViewBindings.findChildViewById<TextView>(view, id)
        if (btnFilter != null) {
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id)
            if (divider != null) {
                id = R.id.flexFilter
                val flexFilter = ViewBindings.findChildViewById<FlexboxLayout>(view, id)
                if (flexFilter != null) {
                    id = R.id.progress
                    val progress = ViewBindings.findChildViewById<ProgressBar>(view, id)
                    if (progress != null) {
                        id = R.id.rvFoodEstablishment
                        val rvFoodEstablishment = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rvFoodEstablishment != null) {
                            id = R.id.searchBar
                            val searchBarView = ViewBindings.findChildViewById<View>(view, id)
                            if (searchBarView != null) {
                                val searchBar = SearchToolbarBinding.bind(searchBarView)
                                id = R.id.tvCountResult
                                val tvCountResult = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvCountResult != null) {
                                    id = R.id.tvCurrentSuspended
                                    val tvCurrentSuspended = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvCurrentSuspended != null) {
                                        id = R.id.tvPastSuspended
                                        val tvPastSuspended = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvPastSuspended != null) {
                                            id = R.id.tvSearchHint
                                            val tvSearchHint = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvSearchHint != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root must be one or the cast throws
                                                // ClassCastException.
                                                return ListPanelHolder(
                                                    view as ConstraintLayout, btnFilter, divider, flexFilter,
                                                    progress, rvFoodEstablishment, searchBar, tvCountResult,
                                                    tvCurrentSuspended, tvPastSuspended, tvSearchHint
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup attempted, which is the one that returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun toolbarView(): View {
        return binding!!.searchBar.toolbar
    }

    override fun contentView(): View {
        return binding!!.rvFoodEstablishment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding!!.searchBar.toolbar)


        // Only when the view model has no location yet, so a location it already holds is kept
        // when the view is recreated. The navigation argument wins over a device location request.
        if (searchViewModel.location == null) {
            if (pointArgs.point != null) {
                searchViewModel.updateLocation(pointArgs.point)
            } else {
                requestLocation()
            }
        }


        binding!!.rvFoodEstablishment.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }


        // Debounce: each change cancels the pending runnable and posts it again. For example, keys
        // typed 100 ms apart ("c", "ca", "caf") give one search for "caf", 500 ms after the last
        // key. The clear icon shows only while the text is not blank.
        binding!!.searchBar.etSearch.onTextChanged { text ->
            binding!!.searchBar.etSearch.removeCallbacks(searchRunnable)
            binding!!.searchBar.etSearch.postDelayed(searchRunnable, 500)

            binding!!.searchBar.ivClear.showIf { text.isNotBlank() }
        }

        binding!!.btnFilter.setOnClickListener(this)
        binding!!.tvCurrentSuspended.setOnClickListener(this)
        binding!!.tvPastSuspended.setOnClickListener(this)

        binding!!.searchBar.ivClear.setOnClickListener(this)



        // The keyboard is opened only on the first view creation, and the flag is cleared so
        // returning to this screen does not open it again.
        if (searchViewModel.shouldShowKeyboard) {
            KeyboardUtil.showKeyboard(
                requireContext(), binding!!.searchBar.etSearch
            )
            searchViewModel.shouldShowKeyboard = false
        }

        observe(searchViewModel.searchResult, ::bindSearchResult)

        // Searching depends on this source, so the first results usually arrive through
        // bindFoodEstablishmentSource rather than through typing.
        observe(startupViewModel.selectedDataSource, ::bindFoodEstablishmentSource)
        // Restores chip visibility from the filters the view model kept, for example after
        // returning from the details screen. Filters with other ids have no chip and are ignored.
        searchViewModel.filters?.let { mapFilters ->
            for (filter in mapFilters) {
                when (filter.filterId) {
                    "current_suspended" -> {
                        updateCurrentSuspended(filter)
                    }

                    "suspened_past_1_year" -> {
                        updatePastSuspended(filter)
                    }
                }
            }
        }

    }


    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // The new position goes to the view model, which holds it for searches. This does not
        // start a search itself.
        searchViewModel.updateLocation(Point(location.latitude, location.longitude))
    }


    override fun onDestroyView() {
        // The runnable dereferences binding, so a pending search is cancelled before the view is
        // torn down.
        binding!!.searchBar.etSearch.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }


    /**
     * Views are matched by identity against the current binding, so only the listeners set in
     * onViewCreated reach these branches.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding!!.searchBar.ivClear -> {
                binding!!.searchBar.etSearch.text?.clear()
            }

            // Tapping a chip removes that filter. The chip is hidden first so updateFilterBar sees
            // the new visibility. Then the matching filter is deselected in the view model's
            // shared list, and the search reruns with the current text.
            binding!!.tvCurrentSuspended -> {
                binding!!.tvCurrentSuspended.visibility = View.GONE
                updateFilterBar()
                for (filter in searchViewModel.filters) {
                    if (filter.filterId == "current_suspended") {
                        filter.isSelected = false
                        break
                    }

                }
                searchViewModel.search(binding!!.searchBar.etSearch.text.toString(), searchViewModel.filters)
            }
            binding!!.tvPastSuspended -> {
                binding!!.tvPastSuspended.visibility = View.GONE
                updateFilterBar()
                for (filter in searchViewModel.filters) {
                    if (filter.filterId == "suspened_past_1_year") {
                        filter.isSelected = false
                        break
                    }

                }
                searchViewModel.search(binding!!.searchBar.etSearch.text.toString(), searchViewModel.filters)
            }

            binding!!.btnFilter -> {
                val tag = "FoodEstablishmentFilterBottomSheet"
                // The tag lookup stops a second sheet from opening while one is already shown, for
                // example on a double tap.
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    val filterFragment =
                        FilterFragment()
                    filterFragment.show(childFragmentManager, tag)
                }
            }
        }
    }

    /**
     * Called by the filter sheet. Only the two suspension filters update a chip and rerun the
     * search; any other filter id changes nothing here.
     */
    override fun onFilterChanged(filter: MapFilter) {

        when (filter.filterId) {
            "current_suspended" -> {
                updateCurrentSuspended(filter)
                searchViewModel.search(binding!!.searchBar.etSearch.text.toString(), searchViewModel.filters)
            }
            "suspened_past_1_year"->{
                updatePastSuspended(filter)
                searchViewModel.search(binding!!.searchBar.etSearch.text.toString(), searchViewModel.filters)
            }

        }

    }

    /**
     * Mirrors the filter's selected state onto its chip and then updates the chip row.
     */
    private fun updateCurrentSuspended(mapFilter: MapFilter) {
        if(mapFilter.isSelected){
            binding!!.tvCurrentSuspended.visibility = View.VISIBLE
        }else{
            binding!!.tvCurrentSuspended.visibility = View.GONE
        }



        updateFilterBar()
    }

    private fun updatePastSuspended(mapFilter: MapFilter) {
        if(mapFilter.isSelected){
            binding!!.tvPastSuspended.visibility = View.VISIBLE
        }else{
            binding!!.tvPastSuspended.visibility = View.GONE
        }
        updateFilterBar()
    }

    /**
     * Depends only on the two chips' visibility, so callers must set a chip's visibility before
     * calling it.
     */
    private fun updateFilterBar(){
        if(binding!!.tvPastSuspended.visibility == View.VISIBLE || binding!!.tvCurrentSuspended.visibility == View.VISIBLE){
            binding!!.flexFilter.visibility = View.VISIBLE
        }else{
            binding!!.flexFilter.visibility = View.GONE
        }
    }

    /**
     * Null data or data without a list leaves the list and hint as they were and only hides the
     * progress bar. A Loading state that already carries data updates the list and also shows the
     * progress bar. An empty list hides the RecyclerView and shows the hint, for example "0" in
     * the count text.
     */
    private fun bindSearchResult(data: ResultState<List<FoodEstablishment>>?) {
        data?.data?.let { searchResults ->
            binding!!.tvCountResult.text = String.format(
                getString(R.string.hint_found_food_establishment), searchResults.size
            )

            if (searchResults.isNotEmpty()) {
                binding!!.rvFoodEstablishment.visibility = View.VISIBLE
                binding!!.tvSearchHint.visibility = View.GONE

                adapter.items = searchResults
                // The whole list is replaced, so a full refresh is signalled.
                adapter.notifyDataSetChanged()
            } else{
                binding!!.rvFoodEstablishment.visibility = View.GONE
                binding!!.tvSearchHint.visibility = View.VISIBLE
            }
        }
        if (data is ResultState.Loading) {
            binding!!.progress.visibility = View.VISIBLE
        } else {
            binding!!.progress.visibility = View.GONE
        }
    }


    /**
     * Only a response with a food establishment source triggers searches. A keyword saved in the
     * view model is searched once and then cleared. After that, the current field text is searched
     * too, so the last result shown reflects the search box.
     */
    private fun bindFoodEstablishmentSource(data: ResultState<DataSourceResponse>?) {
        data?.data?.let {
            it.foodEstablishment?.let { item ->
                searchViewModel.foodEstablishmentSource = item
                searchViewModel.pendingKeyword?.let { keyword ->
                    searchViewModel.search(keyword, searchViewModel.filters)
                    searchViewModel.pendingKeyword = null
                }
                searchViewModel.search(binding!!.searchBar.etSearch.text?.toString().orEmpty(), searchViewModel.filters)
            }
        }
    }
}

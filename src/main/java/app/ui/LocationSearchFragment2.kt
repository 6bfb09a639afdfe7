/*
 * Shows a search screen that lists areas from a view model and lets the user pick one. The view
 * model is taken from the activity, so the picked location outlives this screen. Typing pushes the
 * text into the view model's query, and the observed areas stream is mapped to StationItem rows
 * for the adapter. Tapping a row stores its point and name, then leaves the screen through the
 * navigation stack.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentLocationSearchBinding
import sg.gov.brametro.entity.TwoHourArea

internal class LocationSearchFragment2 : BaseBindingFragment<FragmentLocationSearchBinding>() {
    private val viewModel: LocationSearchViewModel3 by lazy { requireActivity().getViewModel() }
    private val adapter = LocationAdapter3()

    init {
        // A point is built only when both lat and lng are present; otherwise null is passed along
        // with the name.
        adapter.onItemClick = {
            val point = if (it.lat != null && it.lng != null) sg.gov.brametro.entity.Point(it.lat, it.lng) else null
            viewModel.updateLocation(point, it.name)
            findNavController().run {
                // The pop keeps the location-selection destination (inclusive is false);
                // navigateUp runs only if that destination was found, moving one step up from it.
                if (popBackStack(R.id.fragment_weather_select_location, false)) {
                    navigateUp()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentLocationSearchBinding =
        FragmentLocationSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopMargin(binding.root)
        KeyboardUtil.showKeyboard(requireContext(), binding.etSearch)

        // Setup RecyclerView for Search List
        binding.rvLocations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLocations.adapter = adapter

        // Search Input
        binding.etSearch.onTextChanged { textStr ->
            viewModel._searchQuery.value = textStr
            // The clear button is visible only while the field holds text.
            binding.btnClear.bindVisibility { textStr.isNotEmpty() }
        }
        binding.btnClear.setOnClickListener {
            clearSearchText()
        }

        // Resets the query to empty each time the view is created, before the areas stream is
        // observed.
        viewModel._searchQuery.value = ""
        observe(viewModel.areas, ::bindStations)
    }

    fun clearSearchText() {
        binding.etSearch.text?.clear()
    }

    private fun bindStations(list: List<TwoHourArea>?) {
        // Areas without a name are dropped; the name doubles as the label, and a missing
        // coordinate leaves lat and lng null.
        val result = list?.mapNotNull {
            val name = it.name ?: return@mapNotNull null
            StationItem(
                name = name,
                label = name,
                lat = it.coordinate?.lat,
                lng = it.coordinate?.lng
            )
        } ?: emptyList()

        adapter.items = result.toMutableList()

        // Judged on the raw list, so a list of only nameless areas still counts as a result and
        // shows the title over an empty list.
        val isQuerySuccessful = !list.isNullOrEmpty()
        // Title is only shown when there are stations to list
        binding.tvTitle.bindVisibility { isQuerySuccessful }

        // "No results" is only shown for a non-empty query that found nothing
        binding.tvNoResults.bindVisibility { !isQuerySuccessful && !binding.etSearch.text.isNullOrEmpty() }
    }
}

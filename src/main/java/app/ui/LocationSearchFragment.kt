/*
 * Drives a location search screen. Text typed into the search field goes to
 * LocationSearchViewModel2, and its results are mapped into list rows. Tapping a row stores that
 * row's coordinate and address on the widget and leaves the screen. The view model is taken from
 * the activity, so its state outlives this fragment. onCreateView must succeed before
 * onViewCreated or bindSearchResult run, because both dereference binding with !!.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapSearchResult
import sg.gov.brametro.entity.Point

class LocationSearchFragment : Fragment() {

    private var binding: AppBarImageHolder? = null

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val viewModel by lazy {
        requireActivity().getViewModel<LocationSearchViewModel2>()
    }

    private val locationAdapter = LocationAdapter3().apply {
        // A Point is built only when both lat and lng are present; if either is missing, the
        // coordinate is null. The stack is then popped back to the select-location destination,
        // which is kept, and navigateUp leaves that destination too. If it is not on the stack,
        // nothing pops and no navigation happens.
        onItemClick = { station ->
            val coordinate = station.lat?.let { lat ->
                station.lng?.let { lng ->
                    Point(lat, lng)
                }
            }
            viewModel.updateLocation(coordinate, station.name)
            findNavController().apply {
                if (popBackStack(R.id.fragment_mosquito_select_location, false)) {
                    navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_location_search, container, false)
        // Id of the first required child view that is missing
        var missingId = R.id.appBar
        // Each step sets missingId before its lookup, so the exception names the first view, in
        // this fixed order, that the layout lacks.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
        if (appBar != null) {
            missingId = R.id.btnClear
            val btnClear = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClear)
            if (btnClear != null) {
                missingId = R.id.etSearch
                val etSearch = ViewBindings.findChildViewById<EditText>(view, R.id.etSearch)
                if (etSearch != null) {
                    missingId = R.id.rvLocations
                    val rvLocations = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLocations)
                    if (rvLocations != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            missingId = R.id.tvNoResults
                            val tvNoResults = ViewBindings.findChildViewById<TextView>(view, R.id.tvNoResults)
                            if (tvNoResults != null) {
                                binding = AppBarImageHolder(
                                    view,
                                    appBar,
                                    btnClear,
                                    etSearch,
                                    rvLocations,
                                    toolbar,
                                    tvNoResults
                                ); return view
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val holder = binding!!
        val context: Context = requireContext()

        holder.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        KeyboardUtil.showKeyboard(context, holder.etSearch)

        holder.rvLocations.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = locationAdapter
        }

        // Every edit re-runs the search, including a programmatic clear. The clear button follows
        // whether the query has any characters, so whitespace-only text still counts.
        holder.etSearch.doAfterTextChanged { editable ->
            val query: String = editable.toString()

            viewModel.search(query)
            holder.btnClear.bindVisibility { query.isNotEmpty() }
        }

        holder.btnClear.setOnClickListener(WriteClickListener2(this))
        // A blank query resets the results to Success(null) and cancels any pending lookup. This
        // matters because the shared view model may still hold rows from an earlier visit.
        viewModel.search("")
        viewModel.searchResults.observe(viewLifecycleOwner) { address ->
            bindSearchResult(address)
        }
    }

    private fun bindSearchResult(address: ResultState<OneMapSearchResult>) {
        // A missing result object or a missing results list yields no rows. Each row uses the
        // result's address twice, followed by its latitude and longitude.
        val stations = address.data?.results?.map {
            StationItem(
                it.address,
                it.address,
                it.latitude,
                it.longitude
            )
        } ?: emptyList()

        locationAdapter.items = stations.toMutableList()
        val empty = locationAdapter.items.isEmpty()
        // The no-results text appears only after a finished, empty search on non-empty text. A
        // Success with no rows for "xyz" shows it. Loading, even with no cached rows, hides it,
        // and so does the Success(null) from a blank query.
        binding!!.tvNoResults.bindVisibility {
            empty && (binding!!.etSearch.text?.length ?: 0) > 0 && address is ResultState.Success
        }
    }

    companion object {

        @JvmStatic
        fun clearSearch(fragment: LocationSearchFragment) {
            fragment.binding!!.etSearch.text?.clear()
        }
    }

}

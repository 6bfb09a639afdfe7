/*
 * Lists the user's saved locations in a RecyclerView fed by a shared view model, and writes the
 * tapped one back to that view model before returning to the previous screen. Locations flow from
 * the view model's LiveData through bindUserLocations into the adapter. A click goes the other
 * way: the adapter calls updateLocation, then navigates up. A tap on the search label moves on to
 * the result destination instead.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import sg.gov.brametro.databinding.ListHeaderBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class LocationsFragment : BaseBindingFragment<ViewBinding>() {
    private val viewModel by sharedViewModel<LocationSearchViewModel2>()
    private val adapter = LocationAdapter3().apply {
        // For example, a known lat with a null lng makes return@let give null, so updateLocation
        // gets a null point but still gets the name.
        onItemClick = { item ->
            // A point is only passed when both coordinates are known
            viewModel.updateLocation(item.lat?.let { Point(it, item.lng ?: return@let null) }, item.name)
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListHeaderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always inflates a ListHeaderBinding.
        with(binding as ListHeaderBinding) {
            rvLocations.layoutManager = LinearLayoutManager(requireContext())
            rvLocations.adapter = adapter
            tvSearch.setOnClickListener {
                navigateToResult()
            }
        }
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Each emission
        // replaces the whole list in the adapter.
        viewModel.locations.observe(viewLifecycleOwner, ::bindUserLocations)
    }

    protected fun bindUserLocations(locations: List<UserLocation>) {
        with(binding as ListHeaderBinding) {
            // The divider is hidden again on every emission, not only the first.
            divider.isGone = true
            adapter.setLocations(locations)
        }
    }

    private fun navigateToResult() {
        findNavController().navigate(MosquitoNavActions.toResult())
    }
}

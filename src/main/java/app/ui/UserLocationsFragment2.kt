/*
 * Lists the user's saved locations and, when one is picked, passes its point and name to an
 * activity-scoped view model and pops back. onCreateView inflates the header layout and binds its
 * child views by hand into a ListHeaderHolder. onViewCreated wires the toolbar, list and search
 * click, then observes userLocations to fill the adapter. The adapter and its click handler are
 * built in init, before any view exists.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class UserLocationsFragment2 : BaseBindingFragment<ViewBinding>() {
	/**
	 * Resolved lazily because requireActivity throws until the fragment is attached. Scoping to
	 * the activity lets other screens in that activity share this instance.
	 */
	private val viewModel by lazy {
		requireActivity().getViewModel<LocationSearchViewModel3>()
	}
	
	private val adapter: LocationAdapter3
	
	init {
		val locationAdapter = LocationAdapter3()
		// A Point is built only when both lat and lng are non-null, so lat 1.3 with lng null sends
		// a null point along with the name.
		locationAdapter.onItemClick = { item: StationItem ->
			viewModel.updateLocation(
				item.lng?.let { longitude ->
					item.lat?.let { latitude ->
						Point(latitude, longitude)
					}
				},
				item.name
			)
			findNavController().popBackStack()
		}
		adapter = locationAdapter
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?
	): ViewBinding {
		val view = inflater.inflate(R.layout.list_header, group, false)
		// Binds every required child view; the id of the first missing one is reported
		var id = R.id.appBar
		val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
		if (appBar != null) {
			id = R.id.divider
			val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
			if (divider != null) {
				id = R.id.progress
				val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
				if (progress != null) {
					id = R.id.rvLocations
					val rvLocations = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLocations)
					if (rvLocations != null) {
						id = R.id.toolbar
						val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
						if (toolbar != null) {
							id = R.id.tvSearch
							val tvSearch = ViewBindings.findChildViewById<TextView>(view, R.id.tvSearch)
							if (tvSearch != null) {
								id = R.id.tvTitle
								val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
								if (tvTitle != null) {
									// The cast throws ClassCastException if the layout root is not
									// a CoordinatorLayout.
									return ListHeaderHolder(
										view as CoordinatorLayout,
										appBar,
										divider,
										progress,
										rvLocations,
										toolbar,
										tvSearch,
										tvTitle
									)
								}
							}
						}
					}
				}
			}
		}
		// id still holds the last id tried, which is the first missing view, so a missing progress
		// bar reports R.id.progress.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
	
	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// The cast holds because onCreateView always returns a ListHeaderHolder or throws.
		with(binding as ListHeaderHolder) {
			setupToolbar(actions)
			search.requestFocus()
			list.layoutManager = LinearLayoutManager(requireContext())
			list.adapter = adapter
			search.setOnClickListener {
				findNavController().navigate(SearchDirections.actionSearchToSearchResult())
			}
		}
		// Each emission, null included, goes to bindUserLocations.
		observe(viewModel.userLocations, ::bindUserLocations)
	}
	
	private fun bindUserLocations(list: List<UserLocation>?) {
		with(binding as ListHeaderHolder) {
			// The progress bar is hidden on the first emission, even when the list is null or
			// empty.
			progress.visibility = View.GONE
			adapter.setLocations(list)
		}
	}
}

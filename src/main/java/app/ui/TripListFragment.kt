/*
 * Shows the trips passed in through navigation arguments as a list, opens the detail screen for a
 * tapped or new trip, and applies results coming back from that screen. The arguments seed the
 * view model, and the fragment observes its trips LiveData to refill the adapter, so each
 * reassignment of that list redraws the rows. Results arrive in a SavedStateHandle as a trip plus
 * an action code that edits the shared list. The edited list is then passed to the previous screen
 * under "trips".
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.ProfileTrip

class TripListFragment : BaseBindingFragment<ToolbarHolder>() {
    private var adapter: TripListAdapter? = null

    private val args: TripListFragmentArgs by navArgs()

    /**
     * The view model receives args.trips as its constructor parameter, so the navigation arguments
     * must be readable when viewModel is first accessed.
     */
    private val viewModel: TripListViewModel by viewModel {
        parametersOf(args.trips)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ToolbarHolder {
        return ToolbarHolder.inflate(inflater, group, false)
    }

    override fun toolbarView(): View = binding!!.toolbar

    override fun contentView(): View = binding!!.rvTrips

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding!!.toolbar)

        // Tapping a row navigates to the detail screen, with that trip as the "trip" argument.
        adapter = TripListAdapter { trip ->
            findNavController().navigateTo(TripDetailDirections.actionToTripDetail(trip))
        }

        binding!!.imgAdd.setOnClickListener { openAddTrip(this) }

        with(binding!!.rvTrips) {
            layoutManager = LinearLayoutManager(context)
            addItemDivider(R.drawable.divider_list)
            // The qualified name is needed because inside with, a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@TripListFragment.adapter
        }

        observe(viewModel.trips, ::bindTrips)
    }

    override fun observeNavigationResults(data: SavedStateHandle?) {
        data?.let { handle ->
            handle.consumeResult<ProfileTrip>("trip_detail") { trip ->
                // 1 adds the trip, 2 updates the trip with the same id, 3 removes it
                handle.consumeResult<Int>("trip_action") { action ->
                    when (action) {
                        1 -> {
                            // With no current list a new one is started, so the first added trip
                            // still produces a non-null list.
                            val list = viewModel.trips.value ?: ArrayList()
                            list.add(trip)
                            // Reassigning the same list object still notifies observers, which is
                            // what makes bindTrips run again.
                            viewModel.trips.value = list
                        }
                        2 -> {
                            val list = viewModel.trips.value
                            list?.forEach { if (it.id == trip.id) it.copy(trip = trip) }
                            viewModel.trips.value = list
                        }
                        3 -> {
                            // If there is no list, nothing is removed and null is set again.
                            val list = viewModel.trips.value
                            list?.removeIf { it.id == trip.id }
                            viewModel.trips.value = list
                        }
                    }
                }

                // After the action is applied, the current list is handed to the previous
                // back-stack entry under "trips", so the screen below receives the updated trips.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("trips", viewModel.trips.value)
            }
        }
    }

    private fun bindTrips(trips: List<ProfileTrip>?) {
        // A null list clears the adapter, and the copy keeps the adapter's items separate from the
        // view model's list.
        adapter?.items = (trips ?: ArrayList()).toMutableList<Any>()
    }

    companion object {
        /**
         * Uses the same action id as a row tap but passes no trip, then logs the add-trip event.
         */
        private fun openAddTrip(frag: TripListFragment) {
            frag.findNavController().navigateToId(R.id.action_tripListFragment_to_tripDetailFragment)
            EventTracker.logEvent(EventTracker.Event.SETTINGS_ADD_TRIP)
        }
    }
}

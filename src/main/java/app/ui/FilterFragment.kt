/*
 * Shows a bottom sheet listing map filters, read from a SearchViewModel shared with the filter
 * host, and passes each tapped filter to that host. The host becomes the listener in onAttach only
 * when it implements FilterListener. It is dropped in onDetach, so taps after detaching, or with a
 * host that doesn't implement it, reach no one. onCreateView builds the binding by hand from
 * required child views, and onViewCreated then wires the list and its click handler.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

class FilterFragment : BaseBindingFragment<ListFooterHolder>() {

    private lateinit var adapter: MapFilterAdapter3
    private var listener: FilterListener? = null
    /**
     * Scoped to filterHost() rather than to this fragment, so the host and this sheet work on the
     * same view model instance and filter list.
     */
    private val viewModel: SearchViewModel by viewModel(owner = { ViewModelOwner.from(filterHost()) })

    interface FilterListener {
        fun onFilterChanged(filter: MapFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ListFooterHolder {
        val view = inflater.inflate(R.layout.bottom_sheet_filter, container, false)
        // Looks up a child view and fails with the resource name when the layout lacks it
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val divider = findRequired<View>(R.id.divider)
        val dragView = findRequired<View>(R.id.dragView)
        val rvFilters = findRequired<RecyclerView>(R.id.rvFilters)
        val tvTitle = findRequired<TextView>(R.id.tvTitle)
        // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val binding = ListFooterHolder(view as ConstraintLayout, divider, dragView, rvFilters, tvTitle)
        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (filterHost() is FilterListener) {
            listener = filterHost() as FilterListener
        }

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MapFilterAdapter3()
        val rv = binding.rvFilters
        rv.setHasFixedSize(false)
        rv.addDivider(R.drawable.divider_list)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        // Uses the safe call, so a tap while no listener is set does nothing instead of failing.
        adapter.onItemClick = {
            listener?.onFilterChanged(it)
        }
        // The list is assigned once each time the view is created, from whatever the shared view
        // model holds at that moment.
        adapter.items = viewModel.filters

    }

    companion object

}

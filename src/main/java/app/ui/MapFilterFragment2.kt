/*
 * Shows the map filters in a vertical list and passes each tapped filter up to the parent
 * fragment. The list comes from the view model owned by the parent, so both read the same
 * MapFilter objects. Taps are reported through FilterSelectionListener, and only a parent that
 * implements it receives them.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

class MapFilterFragment2: BaseBindingFragment<RecyclerPanelBinding>() {
    // Shared with the parent fragment
    private val viewModel by lazy { requireParentFragment().getViewModel<MapViewModel2>() }
    private lateinit var adapter: FilterAdapter
    private var listener: FilterSelectionListener? = null

    interface FilterSelectionListener {
        fun onFilterSelected(filter: MapFilter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? FilterSelectionListener)?.let {
            listener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached fragment no longer reaches the parent's callback.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RecyclerPanelBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FilterAdapter(
        )
        binding.apply {
            rvPinFilters.setHasFixedSize(false)
            rvPinFilters.setBackground(R.drawable.bottom_sheet_top_round_corners)
            rvPinFilters.layoutManager = LinearLayoutManager(rvPinFilters.context)
            rvPinFilters.adapter = adapter
            adapter.onFilterSelected = { listener?.onFilterSelected(it) }
            adapter.items = viewModel.filters
        }
    }

}

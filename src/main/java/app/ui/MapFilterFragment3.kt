/*
 * Shows the map's filter choices as a divided vertical list and forwards each tap to the parent
 * MosquitoMapFragment. The rows come from the filters list of the view model that is resolved
 * through the parent fragment. The listener is set in onAttach only when the parent is a
 * MosquitoMapFragment, and it is cleared in onDetach. With any other parent, or after detach, taps
 * reach no one.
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

class MapFilterFragment3 : BaseBindingFragment<PinFiltersBinding>() {

    interface OnFilterSelectedListener {
        fun onFilterSelected(filter: MapFilter)
    }

    private var adapter: MapFilterAdapter3? = null
    private var listener: OnFilterSelectedListener? = null

    // Shared with the parent fragment, which owns the view model store
    private val viewModel: MapFilterViewModel2 by lazy {
        requireParentFragment().getViewModel<MapFilterViewModel2>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = PinFiltersBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is also stored in a field, so it can be reached outside this method.
        val filterAdapter = MapFilterAdapter3().also { adapter = it }

        binding.recyclerView.apply {
            setHasFixedSize(false)
            addDivider(R.drawable.divider_list)
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }

        // Because of the null-aware call, taps are ignored while no listener is attached.
        filterAdapter.onFilterSelected = { filter ->
            listener?.onFilterSelected(filter)
        }

        filterAdapter.items = viewModel.filters

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is MosquitoMapFragment) {
            listener = parentFragment as MosquitoMapFragment
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}

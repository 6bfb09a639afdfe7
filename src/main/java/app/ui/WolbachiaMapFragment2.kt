/*
 * Shows the map's filter list inside a parent map fragment and reports each picked filter back to
 * that parent. The list items come from the presenter held in the view model scoped to the parent
 * fragment, not to this one. The parent is stored as the listener on attach and dropped on detach,
 * so picks made with no listener set go nowhere.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.entity.MapFilter
import androidx.viewbinding.ViewBinding

class WolbachiaMapFragment2 : BaseBindingFragment<ViewBinding>() {
    private var listener: Listener? = null
    private lateinit var adapter: MapFilterAdapter3

    /**
     * Lazy because the parent fragment can only be looked up once this fragment is attached; it is
     * first read in onViewCreated.
     */
    private val presenter: WolbachiaMapPresenter by lazy {
        requireParentFragment().getViewModel<WolbachiaMapPresenter>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return PinFiltersBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MapFilterAdapter3()

        (binding as PinFiltersBinding).apply {
            with(recyclerView) {
                setHasFixedSize(false)
                addDivider(R.drawable.divider_map_filter)
                layoutManager = LinearLayoutManager(context)
                // The qualified reference is needed because inside with(recyclerView) a plain
                // adapter would mean the RecyclerView's own adapter property.
                adapter = this@WolbachiaMapFragment2.adapter
                with(this@WolbachiaMapFragment2.adapter) {
                    onFilterSelected = { mapFilter: MapFilter ->
                        listener?.onFilterSelected(mapFilter)
                    }
                    items = presenter.filters
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a WolbachiaMapFragment parent becomes the listener; with any other parent the
        // listener stays null and filter picks are ignored.
        if (parentFragment is WolbachiaMapFragment) {
            listener = parentFragment as Listener
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    interface Listener {
        fun onFilterSelected(filter: MapFilter)
    }

}

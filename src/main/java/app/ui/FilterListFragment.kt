/*
 * A fragment base that shows two filter lists, each in a RecyclerView with a divider and a
 * vertical layout. Taps are passed up to a parent fragment that implements Listener. A tap in the
 * primary list calls onClear, and a selection in the secondary list calls onSelect with that
 * filter. Subclasses supply both lists and both recyclers. onFewFilters runs when the primary list
 * has fewer than two entries.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

abstract class FilterListFragment<Binding:ViewBinding>():
        BaseBindingFragment<Binding>() {

    private lateinit var adapter1: MapFilterAdapter2
    private lateinit var adapter2: MapFilterAdapter3
    var listener: Listener?=null
    abstract fun primaryFilters():List<MapFilter>
    abstract fun secondaryFilters():List<MapFilter>
    abstract fun primaryRecycler():RecyclerView
    abstract fun secondaryRecycler():RecyclerView
    abstract fun onFewFilters()

    interface Listener{
        fun onSelect(filter: MapFilter)
        fun onClear()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(parentFragment is Listener)listener=parentFragment as Listener
    }
    override fun onDestroyView() {
        super.onDestroyView()
        listener=null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set again here because onDestroyView clears it, and onAttach does not
        // run again when only the view is rebuilt.
        if(parentFragment is Listener)listener=parentFragment as Listener
        adapter1=MapFilterAdapter2().apply{
            primaryRecycler().run{
                setHasFixedSize(false)
                addDivider(R.drawable.recycler_divider)
                layoutManager= LinearLayoutManager(context)
                adapter=this@apply
            }
            onFilterClick={
                listener?.onClear()
            }
            items=primaryFilters().toMutableList()
            // For example, a primary list with one filter or none calls onFewFilters, and two or
            // more do not.
            if(primaryFilters().size<2)onFewFilters()
        }
        adapter2=MapFilterAdapter3().apply{
            secondaryRecycler().run{
                setHasFixedSize(false)
                addDivider(R.drawable.recycler_divider)
                layoutManager= LinearLayoutManager(context)
                adapter=this@apply
            }
            onFilterSelected={mapFilter:MapFilter->
                listener?.onSelect(mapFilter)
            }
            items=secondaryFilters().toMutableList()
        }
    }
}

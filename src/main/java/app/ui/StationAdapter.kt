/*
 * A searchable list of stations in which one station can be selected. setStations fills the full
 * list, and the Filter swaps in a subset that matches by name. Each row is bound from the visible
 * list, and the selected station is shown as activated. A tap on a different station records it,
 * redraws all rows and calls onStationSelected.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.databinding.ImageTextBinding
import sg.gov.brametro.entity.IsohyetIsothermStation

class StationAdapter(private var selected:IsohyetIsothermStation?=null):RecyclerView.Adapter<StationAdapter.ViewHolder>(),
Filterable{
    var onStationSelected:((IsohyetIsothermStation)->Unit)?= null
    private val allStations = mutableListOf<IsohyetIsothermStation>()
    /**
     * This starts as the same list as allStations. After a non-empty search it holds a separate
     * list, so later setStations calls do not show until the filter runs again.
     */
    private var visibleStations: List<IsohyetIsothermStation> = allStations
    inner class ViewHolder(view:View):RecyclerView.ViewHolder(view),View.OnClickListener{
        val binding=ImageTextBinding.bind(view)
        init{
            view.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            layoutPosition.let{
                // layoutPosition is -1 while the holder has no position. The bounds check also
                // covers a visible list that was swapped since layout.
                if (it>=0&&it<visibleStations.size) {
                    val station = visibleStations[it]
                    // Tapping the station that is already selected does nothing: no redraw and no
                    // callback.
                    if (station.id != selected?.id) {
                        selected = station
                        this@StationAdapter.notifyDataSetChanged()
                        onStationSelected?.invoke(station)
                    }
                }
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_text,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val station=visibleStations[position]
        holder.binding.run{
            tvTitle.text=station.name
            root.isActivated=station.id==selected?.id
            tvTitle.isActivated=station.id==selected?.id
        }
    }

    override fun getItemCount(): Int {
        return visibleStations.size
    }
    fun setStations(stations:List<IsohyetIsothermStation>){
        allStations.run{
            clear()
            addAll(stations)
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object :Filter(){
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val search=constraint.toString()
            // Matching is a case-insensitive substring test, so "east" matches "North East". An
            // empty search returns allStations itself.
            val filtered=if(search.isEmpty())allStations else{
                allStations.filter{item->
                    item.name.lowercase().contains(search.lowercase())
                }
            }
            // The filtered list is carried in the result object.
            // publishResults swaps it in and triggers a rebind.
            return FilterResults().apply{ values=filtered }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            visibleStations=results.values as List<IsohyetIsothermStation>
            notifyDataSetChanged()
        }

    }
}

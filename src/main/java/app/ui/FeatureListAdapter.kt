/*
 * Shows a list of FeatureWrapper rows in a RecyclerView, where a wrapper without a feature renders
 * as an empty placeholder and one with a feature renders as a clickable row. Taps are routed from
 * the row holder through a position lookup to onFeatureClick, and recycled feature rows report
 * their feature id through onFeatureIdSelected. Every item is cast to FeatureWrapper, so any other
 * type in items fails at these casts.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FeatureWrapper

class FeatureListAdapter(private val onFeatureClick: (Feature) -> Unit) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    var onFeatureIdSelected: ((String) -> Unit)? = null

    var suggestedIds: List<String> = listOf()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureItemViewHolder).bind(items[position] as FeatureWrapper, suggestedIds)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FeatureViewHolder) {
            // bindingAdapterPosition can be NO_POSITION (-1) once the row is detached, which
            // getOrNull turns into null so nothing is reported.
            val item = items.getOrNull(holder.bindingAdapterPosition) as FeatureWrapper?
            item?.feature?.id?.let { onFeatureIdSelected?.invoke(it) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if ((items[position] as FeatureWrapper).feature == null) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1){
            EmptyFeatureViewHolder(
                inflater.inflate(R.layout.item_feature_empty, parent, false)
            )
        }else{
            FeatureViewHolder(
                inflater.inflate(R.layout.item_feature, parent, false), ::onItemClick
            )
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Placeholder rows never match any row, not even another placeholder, so DiffUtil treats
        // them as removed and reinserted.
        return (oldItem as FeatureWrapper).feature != null && (newItem as FeatureWrapper).feature != null &&
                oldItem.feature?.id == newItem.feature?.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Only id, enable and alert count are compared; a null alerts list counts as 0, so null
        // and empty lists are equal.
        return (oldItem as FeatureWrapper).feature?.id == (newItem as FeatureWrapper).feature?.id &&
                oldItem.feature?.enable == newItem.feature?.enable &&
                (oldItem.feature?.alerts?.size ?: 0) == (newItem.feature?.alerts?.size ?: 0)
    }

    /**
     * Ignores out-of-range positions and placeholder rows, so a stale tap does nothing.
     */
    private fun onItemClick(i: Int) {
        (items.getOrNull(i) as FeatureWrapper?)?.feature?.also {
            onFeatureClick(it)
        }

    }

    companion object
}

/*
 * Turns a fixed list of overlay kinds into rows. getItemViewType maps each kind to a view-type
 * constant, onCreateViewHolder picks a layout and holder for that constant, and onBindViewHolder
 * gives every holder the shared dismiss callback, that item's two actions and the list size.
 */
package app.ui

import sg.gov.brametro.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of [ValueDispatch.OverlayType] items; each kind maps to its own view type and
 * holder. Holders get the dismiss callback, the two per-item actions and the item count.
 */
class SearchResultAdapter(
    private val items: List<ValueDispatch.OverlayType>,
    private val onPrimaryAction: (ValueDispatch.OverlayType) -> Unit,
    private val onSecondaryAction: (ValueDispatch.OverlayType) -> Unit,
    private val onDismiss: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else, so adding an OverlayType constant fails to compile until it gets a
     * view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        ValueDispatch.OverlayType.LightningAlerts -> ITEM_MANAGE_SETTINGS
        ValueDispatch.OverlayType.HeatStressOverlay -> ITEM_MAP_OVERLAYS
        ValueDispatch.OverlayType.Wolbachia -> ITEM_TIPS
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        return when (viewType) {
            ITEM_MANAGE_SETTINGS -> {
                val view = inflater.inflate(R.layout.item_map_overlays, group, false)
                ManageSettingsViewHolder(view)
            }
            ITEM_TIPS -> {
                val view = inflater.inflate(R.layout.item_tip_card, group, false)
                TipCardViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_search_result, group, false)
                MapOverlayViewHolder(view)
            }
        }
    }

    /**
     * The cast throws ClassCastException for any holder that is not a BaseListingViewHolder. The
     * action lambdas read items[position] when tapped, using the position captured at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseListingViewHolder).bind(onDismiss, { onPrimaryAction(items[position]) }, { onSecondaryAction(items[position]) }, items.size)
    }

    companion object {
        private const val ITEM_MANAGE_SETTINGS = 1
        private const val ITEM_MAP_OVERLAYS = 2
        private const val ITEM_TIPS = 3
    }
}

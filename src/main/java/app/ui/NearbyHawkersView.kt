/*
 * Frame layout that shows nearby hawker centres as a vertical list inside its inflated card. The
 * holder is built first, giving the list a linear layout manager and a dashed divider, and the
 * init block then attaches the adapter. Callers supply the centres through setNearbyHawkers.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre

class NearbyHawkersView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, def: Int = 0) : FrameLayout(ctx, attrs, def) {
    internal val holder: RecyclerRowHolder2 = inflateHolder()
    private fun inflateHolder(): RecyclerRowHolder2 {
        val root = LayoutInflater.from(context).inflate(R.layout.view_nearby_hawkers, this)
        return RecyclerRowHolder2(root, requireView(root, R.id.cardNearbyContainer), requireView(root, R.id.rvNearby), requireView(root, R.id.tvNearbyCentres)).also {
            it.list.layoutManager = LinearLayoutManager(context)
            ResourceUriSetter.setDrawable(it.list, R.drawable.dashed_divider)
        }
    }

    // Looks up a view of the inflated layout, failing with the resource name of the missing ID
    private fun <T : View> requireView(root: View, id: Int): T =
        root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Declared after holder, so the adapter and the init block below are set up only after
     * inflation, and holder.list exists when the adapter is attached.
     */
    private val adapter = HawkerCentreAdapter()
    init {
        holder.list.adapter = adapter
    }
    fun setNearbyHawkers(list: List<HawkerCentre>) {
        // Each call replaces the adapter's items with a new mutable copy, so later changes to the
        // caller's list do not reach the adapter.
        adapter.items = list.toMutableList<Any?>()
    }
}

/*
 * Inflates the map filter layout, looks up each required child view and wraps them in a
 * DualListHeaderHolder for FilterListFragment. The inherited holder is later cast back to that
 * type to reach the overlay and pin recyclers and the divider. The filter item lists come from
 * MapFilterViewModel.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

class MapFiltersBinding : FilterListFragment<DualListHeaderHolder>() {

    private val viewModel: MapFilterViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): DualListHeaderHolder {
        // Inflated with attachToRoot false, so the returned view is the layout root and not
        // container.
        val view = inflater.inflate(2131558442, container, false)

        // Every child is required; a missing one is reported by its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val divider1 = ViewFinder.find(view, R.id.divider1) ?: missing(R.id.divider1)
        val divider2 = ViewFinder.find(view, R.id.divider2) ?: missing(R.id.divider2)
        val dragView = ViewFinder.find(view, R.id.dragView) ?: missing(R.id.dragView)
        // The nullable casts let a missing view reach missing(), while a view of the wrong type
        // throws ClassCastException.
        val groupOverlay = ViewFinder.find(view, R.id.groupOverlay) as LayoutGroup? ?: missing(R.id.groupOverlay)
        val rvOverlayFilters = ViewFinder.find(view, R.id.rvOverlayFilters) as RecyclerView? ?: missing(R.id.rvOverlayFilters)
        val rvPinFilters = ViewFinder.find(view, R.id.rvPinFilters) as RecyclerView? ?: missing(R.id.rvPinFilters)
        val tvOverlayTitle = ViewFinder.find(view, R.id.tvOverlayTitle) as TextView? ?: missing(R.id.tvOverlayTitle)
        val tvPinTitle = ViewFinder.find(view, R.id.tvPinTitle) as TextView? ?: missing(R.id.tvPinTitle)

        // The root view itself must be a FiltersRootLayout, or this cast throws.
        return DualListHeaderHolder(
            view as FiltersRootLayout,
            divider1,
            divider2,
            dragView,
            groupOverlay,
            rvOverlayFilters,
            rvPinFilters,
            tvOverlayTitle,
            tvPinTitle
        )
    }

    /**
     * These accessors assume holder was produced by onCreateView above; any other holder type
     * throws ClassCastException.
     */
    override val overlayRecycler get() = (holder as DualListHeaderHolder).overlayRecycler
    override val pinRecycler get() = (holder as DualListHeaderHolder).pinRecycler
    override fun hideDivider() {
        (holder as DualListHeaderHolder).divider.visibility = View.GONE
    }

    override val overlayFilterItems: List<MapFilter>
        get() = viewModel.overlayFilters

    override val pinFilterItems: List<MapFilter>
        get() = viewModel.pinFilters

    companion object
}

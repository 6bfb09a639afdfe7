package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Filter panel that lets the user choose which pin and overlay layers are shown on the map.
 *
 * ### Two list sections
 * Extends [FilterListFragment]:
 * - **Overlays** section (`rvOverlayFilters`) — overlay filters such as [sg.gov.brametro.entity.MapFilter.rainMovement].
 * - **Pin Filters** section (`rvPinFilters`) — lightning filters
 *   ([sg.gov.brametro.entity.MapFilter.cloudToGround], [sg.gov.brametro.entity.MapFilter.cloudToCloud],
 *   [sg.gov.brametro.entity.MapFilter.thunderyShowers]).
 *
 * The drag handle ([DualListRowHolder.dragView]) is hidden.
 *
 * [state] is the [MapFilterState] of the parent fragment, so both fragments share the same lists.
 *
 * @see FilterListFragment
 * @see MapFilterState
 */
class FilterPanelFragment : FilterListFragment<DualListRowHolder>() {
    /**
     * Lazy because the parent fragment is only reachable once attached. Resolving against the
     * parent gives the same MapFilterState the parent holds.
     */
    private val state by lazy { requireParentFragment().getViewModel<MapFilterState>() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        DualListRowHolder.inflate(inflater, container, false)

    /**
     * These casts rely on inflateBinding always returning a DualListRowHolder.
     */
    override fun onFewFilters() {
        (holder() as DualListRowHolder).dragView.isGone = true
    }

    override fun primaryRecycler() = (holder() as DualListRowHolder).rvOverlayFilters

    override fun secondaryRecycler() = (holder() as DualListRowHolder).rvPinFilters

    /**
     * Returns the state's own lists, so selection changes land directly in MapFilterState.
     */
    override fun primaryFilters() = state.overlayFilters

    override fun secondaryFilters() = state.pinFilters
}

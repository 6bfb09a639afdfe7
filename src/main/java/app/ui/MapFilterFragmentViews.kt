package app.ui

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.UserLocationFilter

// The names MapFilterFragment reads its sheet, adapters and view model by.

/** The pin list (the sheet's second list, `rvPinFilters`). */
val FilterListBinding.rvFiltersPin: RecyclerView get() = rvFilters

/** The overlay list (the sheet's first list). */
val FilterListBinding.rvOverlayFilters: RecyclerView get() = rvActive

/** The group shown with the overlay list. */
val FilterListBinding.groupOverlay: Group get() = filterSwitch

/** A pin filter's sub-filter toggled. */
var MapFilterAdapter2.onFilterToggle: ((MapFilter) -> Unit)?
    get() = onSubFilterClick
    set(value) { onSubFilterClick = value }

/** An overlay filter selected. */
var MapFilterAdapter3.onFilterClick: ((MapFilter) -> Unit)?
    get() = onFilterSelected
    set(value) { onFilterSelected = value }

fun MapFilter.getFilterId(): String? = filterId

/** The filters of every saved location. */
val MapViewModel.filterList get() = userLocationFilters

/** The filters of one saved location. */
fun MapViewModel.filtersFor(locationId: String, filters: List<UserLocationFilter>): List<MapFilter>? =
    MapViewModel.findFilters(locationId, filters)

object RecyclerDividers {
    fun addDivider(list: RecyclerView, drawableRes: Int) = list.addDivider(drawableRes)
}

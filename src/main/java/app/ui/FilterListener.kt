/*
 * Callbacks a filter screen uses to report filter, overlay and icon changes.
 */
package app.ui

import sg.gov.brametro.entity.MapFilter

interface FilterListener {
    fun onFiltersChanged(locationChange: Boolean, filters: List<MapFilter>)
    fun onFilterReset()
    fun onFilterApplied()

    fun onFilterListChanged()
    fun onOverlayVisibilityChanged(visible: Boolean, canHideIcons: Boolean)
    fun onIconsRefreshed()
}

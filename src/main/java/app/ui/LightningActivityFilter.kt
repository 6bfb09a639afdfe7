/*
 * Predicate that accepts a map filter only when its id is lightning_activity and it is selected.
 */
package app.ui

import sg.gov.brametro.entity.MapFilter

object LightningActivityFilter: (MapFilter) -> Boolean {
    override fun invoke(v: MapFilter): Boolean {
        return v.filterId == "lightning_activity" && v.isSelected
    }

}

/*
 * Predicate that accepts a map filter only when it is selected and its id is lightning_activity.
 */
package app.ui

import sg.gov.brametro.entity.MapFilter

object LightningActivitySelectedFilter: (MapFilter) -> Boolean {
    override fun invoke(v: MapFilter): Boolean {
        return v.isSelected && v.filterId == "lightning_activity"
    }

}

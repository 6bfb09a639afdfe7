/*
 * Predicate that accepts a map filter only when its id is rain_movement and it is selected.
 */
package app.ui

import sg.gov.brametro.entity.MapFilter

object RainMovementSelectedFilter : (MapFilter) -> Boolean {
    override fun invoke(v: MapFilter): Boolean {
        return v.filterId == "rain_movement" && v.isSelected
    }

}

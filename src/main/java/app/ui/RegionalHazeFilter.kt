/*
 * Predicate that accepts only map filters whose id is "regional_haze".
 */
package app.ui

import sg.gov.brametro.entity.MapFilter

internal object RegionalHazeFilter : (MapFilter) -> Boolean {
  override fun invoke(filter: MapFilter): Boolean {
    return filter.filterId == "regional_haze"
  }
}

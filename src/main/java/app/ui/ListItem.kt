/*
 * Describes one adapter row: its view type, its display text and an optional tooltip.
 */
package app.ui

import sg.gov.brametro.entity.Tooltip

data class ListItem constructor(
    val viewType: Int,
    val text: String,
    val tooltip: Tooltip? = null,
) {
}

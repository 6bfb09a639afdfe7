/*
 * Holds an optional label, name and Point coordinate, each defaulting to null.
 */
package app.ui

import sg.gov.brametro.entity.Point

data class Marker2(val label: String? = null, val name: String? = null, val coordinate: Point? = null)

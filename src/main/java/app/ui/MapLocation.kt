/*
 * A named, labelled map point that holds a coordinate and the feature groups found there.
 */
package app.ui

import sg.gov.brametro.entity.Point

data class MapLocation(
    val coordinate: Point,
    val features: List<FeatureGroup>,
    val label: String,
    val name: String
) {
    override fun toString(): String =
        "apC(coordinate=$coordinate, features=$features, label=$label, name=$name)"
}

/*
 * Holds a required list of feature ids and a required list of Place locations.
 */
package app.ui

data class FeatureLocations(
    @FieldName(read = "feature_ids")
    val ids: List<String>,
    val locations: List<Place>,
)

/*
 * Wraps an optional list of hawker centre ids, null when unset.
 */
package app.ui

data class HawkerCentreFilter(
    @FieldName(read = "hawker_centre_ids")
    val ids: List<String>? = null,
)

/*
 * Carries an optional hawker centre id list under the same read name as the filter.
 */
package app.ui

data class HawkerCentreIdsRequest(
    @FieldName(read = "hawker_centre_ids")
    val ids: List<String>? = null,
)

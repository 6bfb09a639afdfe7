/*
 * Wraps a list of SuggestionDetails under a single data field.
 */
package sg.gov.brametro.entity

data class FeatureSuggestionResponse(
    val data: List<SuggestionDetails>,
)

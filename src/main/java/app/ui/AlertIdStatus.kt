/*
 * Pairs a list of string ids with one shared status string.
 */
package app.ui

data class AlertIdStatus(
    val ids: List<String>,
    val status: String
)

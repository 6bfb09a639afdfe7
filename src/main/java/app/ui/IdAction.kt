/*
 * Pairs a required id with a required action string.
 */
package app.ui

data class IdAction(
    val id: String,
    val action: String,
)

/*
 * Pairs a required id with a flag marking it disabled.
 */
package app.ui

data class IdToggle(
    val id: String,
    val disabled: Boolean,
)

/*
 * Each constant carries the string form used for its selection type.
 */
package app.ui

enum class SelectionMode(
    val type: String
) {
    RANGE("range"),
    SINGLE("single");
}

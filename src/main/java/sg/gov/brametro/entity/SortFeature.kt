/*
 * Plain holder of an id, title, icon resource and boolean status.
 */
package sg.gov.brametro.entity

data class SortFeature(
    val id: String,
    val title: String,
    val iconRes: Int,
    val status: Boolean
)

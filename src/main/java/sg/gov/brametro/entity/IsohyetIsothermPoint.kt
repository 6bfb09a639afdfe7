/*
 * A located reading with a nullable float value and display text.
 */
package sg.gov.brametro.entity

interface IsohyetIsothermPoint : IDataPerLocation {
    val `val`: Float?
    fun getDisplayValue(withUnit: Boolean = true): String
}

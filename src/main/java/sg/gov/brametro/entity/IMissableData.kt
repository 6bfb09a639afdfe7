/*
 * Describes timed data that can create an empty placeholder for another time.
 */
package sg.gov.brametro.entity

interface IMissableData {
    fun createMissedData(time: String): IMissableData
    val dataTime: String?
}

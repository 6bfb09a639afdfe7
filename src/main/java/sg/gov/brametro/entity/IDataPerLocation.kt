package sg.gov.brametro.entity

/**
 * location is nullable; hasData lets each implementer report incomplete readings.
 */
interface IDataPerLocation {
    val location: Point?
    fun hasData(): Boolean
}

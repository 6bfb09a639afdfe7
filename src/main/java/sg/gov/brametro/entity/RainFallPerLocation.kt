/*
 * Models one rainfall reading at a point, with its unit and value, and formats it for display.
 * hasData and isHighState judge the reading, while getDisplayValue turns it into text. For
 * parceling, the nullable point and value each go behind a 0/1 presence flag, so the Parcel
 * constructor can restore nulls in the order they were written.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class RainFallPerLocation(
        val coordinate: Point? = null,
        val unit: String? = null,
        val value: Float? = null
) : IDataPerLocation, Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() == 0) null else Point.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.run { if (readInt() != 0) readFloat() else null }
    )

    override fun getLocation() = coordinate

    /**
     * Needs all three parts, with a non-empty unit; a blank unit gives false even when a value
     * exists.
     */
    override fun hasData() = (coordinate != null && !unit.isNullOrEmpty() && value != null)

    /**
     * Determine if rain fall value is categorised as high density
     */
    fun isHighState() = ((value ?: 0f) >= HIGH_DENSITY_VALUE)

    /**
     * Returns formatted value of rain fall per location
     */
    fun getDisplayValue(showWithUnit: Boolean = true): String {
        // Zero prints as "0" rather than Float's "0.0"; 12.5 stays "12.5".
        val value = if (value == 0f) "0" else value.toString()
        return if (showWithUnit) {
            "$value $unit"
        } else {
            value
        }
    }

    companion object {
        const val HIGH_DENSITY_VALUE = 50f

        @JvmField
        val CREATOR = object : Parcelable.Creator<RainFallPerLocation> {
            override fun createFromParcel(parcel: Parcel): RainFallPerLocation {
                return RainFallPerLocation(parcel)
            }

            override fun newArray(size: Int): Array<RainFallPerLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (coordinate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coordinate.writeToParcel(parcel, flags)
            }

            writeString(unit)

            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(value)
            }
        }
    }

}

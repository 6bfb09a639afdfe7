/*
 * Holds the highest rainfall since midnight, its unit and the time of the last reading, and
 * formats the value for display. In a Parcel it is stored as lastReading, a 1/0 presence flag with
 * the float, and then unit, and it is read back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RainfallMidnight(
    @SerializedName("last_readings_at")
    val lastReading: String? = null,
    @SerializedName("highest_since_midnight")
    val highestSinceMidnight: Float? = null,
    val unit: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { notNull -> if (notNull != 0) parcel.readFloat() else null },
        parcel.readString()
    )

    /**
     * A null reading gives an empty value, and 0.0 is shown as "0" instead of "0.0". Other values
     * use Float.toString, so 12.5 with unit "mm" gives "12.5 mm". trim removes the trailing space
     * when unit is null and the leading space when the value is empty.
     */
    fun getDisplayValue(includeUnit: Boolean = true): String {
        var value = highestSinceMidnight?.toString() ?: ""
        if (highestSinceMidnight == 0F) {
            value = "0"
        }

        return if (includeUnit) {
            "$value ${unit.orEmpty()}".trim()
        } else {
            value
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastReading)
        if (highestSinceMidnight != null) {
            parcel.writeInt(1)
            parcel.writeFloat(highestSinceMidnight)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainfallMidnight> {
        override fun createFromParcel(parcel: Parcel): RainfallMidnight {
            return RainfallMidnight(parcel)
        }

        override fun newArray(size: Int): Array<RainfallMidnight?> {
            return arrayOfNulls(size)
        }
    }
}

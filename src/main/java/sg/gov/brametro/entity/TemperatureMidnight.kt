/*
 * Carries the highest and lowest readings since midnight, with their times, stations and unit. It
 * formats only the highest reading for display. The two nullable floats are parcelled as a flag
 * plus a value. The five strings follow in declaration order, and the creator mirrors that exact
 * order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TemperatureMidnight (
    @SerializedName("highest_since_midnight") val highestSinceMidnight: Float? = null,
    @SerializedName("lowest_since_midnight") val lowestSinceMidNight: Float? = null,
    @SerializedName("highest_at") val highestAt: String? = null,
    @SerializedName("lowest_at") val lowestAt: String? = null,
    @SerializedName("highest_station") val highestStation: String? = null,
    @SerializedName("lowest_station") val lowestStation: String? = null,
    val unit: String? = null
): Parcelable {
    /**
     * Only highestSinceMidnight is shown. The lowest value and the other fields play no part in
     * the display text.
     */
    fun getDisplayValue(includeUnit: Boolean = true): String {
        // Float.toString would render zero as "0.0", so zero gets its own branch. Null becomes a
        // dash. Any other value uses toString, so 30f gives "30.0" and 31.5f gives "31.5".
        val highestSinceMidnightDisplay = when(highestSinceMidnight) {
            null -> "-"
            0f -> "0"
            else -> highestSinceMidnight.toString()
        }

        return when {
            // With the unit included, the number and the unit are joined by one space, for example
            // "31.5 °C".
            includeUnit -> "$highestSinceMidnightDisplay $unit"
            else -> highestSinceMidnightDisplay
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks null. A 1 means a float follows, and the creator checks for it before calling
        // readFloat.
        if (highestSinceMidnight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(highestSinceMidnight)
        }

        if (lowestSinceMidNight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(lowestSinceMidNight)
        }

        parcel.writeString(highestAt)
        parcel.writeString(lowestAt)
        parcel.writeString(highestStation)
        parcel.writeString(lowestStation)
        parcel.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<TemperatureMidnight> {
        override fun createFromParcel(parcel: Parcel): TemperatureMidnight {
            return TemperatureMidnight(
                if (parcel.readInt() == 0) null
                else parcel.readFloat(),
                if (parcel.readInt() == 0) null
                else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TemperatureMidnight?> {
            return arrayOfNulls(size)
        }
    }
}

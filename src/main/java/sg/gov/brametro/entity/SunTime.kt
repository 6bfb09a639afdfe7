/*
 * Pairs a time string with a type label and travels in a Parcel; both fields are required, so a
 * null read from the parcel throws at !!.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class SunTime(
    val time: String,
    val type: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SunTime> {
        /**
         * Reached as SunTime.SUNSET and SunTime.SUNRISE, these give fixed labels for type.
         */
        const val SUNSET = "Sunset"
        const val SUNRISE = "Sunrise"
        override fun createFromParcel(parcel: Parcel): SunTime {
            return SunTime(parcel)
        }

        override fun newArray(size: Int): Array<SunTime?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a humidity range (high and low) with its unit, and parcels it as two ints and then a
 * string, read back in that same order. empty() gives an instance with zero bounds and an empty
 * unit.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class TwentyFourHourHumidity(
    val high : Int,
    val low : Int,
    val unit : String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(high)
        parcel.writeInt(low)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwentyFourHourHumidity> {
        override fun createFromParcel(parcel: Parcel): TwentyFourHourHumidity {
            // The !! holds for data written by writeToParcel, because unit is non-null and so is
            // never written as a null string.
            return TwentyFourHourHumidity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TwentyFourHourHumidity?> {
            return arrayOfNulls(size)
        }

        fun empty():TwentyFourHourHumidity{
            return TwentyFourHourHumidity(high = 0, low = 0, unit = "")
        }
    }
}

/*
 * Holds one pair of week and quality strings and makes it Parcelable. The secondary constructor
 * reads the two strings back in the same order writeToParcel writes them.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class BeachWaterHistory(
    val week : String? = null,
    val quality : String? = null
) : Parcelable {
    /**
     * The first string read becomes week and the second quality, which matches the write order.
     * Swapping either side would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(week)
        parcel.writeString(quality)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeachWaterHistory> {
        override fun createFromParcel(parcel: Parcel): BeachWaterHistory {
            return BeachWaterHistory(parcel)
        }

        override fun newArray(size: Int): Array<BeachWaterHistory?> {
            return arrayOfNulls(size)
        }
    }

}

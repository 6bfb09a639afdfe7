/*
 * Makes a single optional HTML string Parcelable so it can be passed between Android components.
 * The parcel holds only that string, written by writeToParcel and read back by the secondary
 * constructor.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class BeachWaterAdvisoryData(val html : String? = null) : Parcelable{
    /**
     * Reads the one string written by writeToParcel, and a null written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeachWaterAdvisoryData> {
        override fun createFromParcel(parcel: Parcel): BeachWaterAdvisoryData {
            return BeachWaterAdvisoryData(parcel)
        }

        override fun newArray(size: Int): Array<BeachWaterAdvisoryData?> {
            return arrayOfNulls(size)
        }
    }
}

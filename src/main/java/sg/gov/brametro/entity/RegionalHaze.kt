/*
 * Holds a regional haze report's issue time, last-update time and situation text, filled from JSON
 * through the serialized names and passed between Android components as a Parcelable. The Creator
 * reads the fields back by position, so its order must match writeToParcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegionalHaze(
    @SerializedName("issued_at")
    val issuedAt: String? = null,
    @SerializedName("last_updated")
    val lastUpdated: String? = null,
    val situation: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in the same order the Creator reads them back; a null string survives the round
        // trip as null.
        parcel.writeString(issuedAt)
        parcel.writeString(lastUpdated)
        parcel.writeString(situation)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegionalHaze> {
        override fun createFromParcel(parcel: Parcel): RegionalHaze {
            return RegionalHaze(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegionalHaze?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionalHaze> = Creator()
    }
}

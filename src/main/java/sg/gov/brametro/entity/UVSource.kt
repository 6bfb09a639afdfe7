/*
 * Wraps a list of UV readings with its validity window. It gives ExpirableSource the list and the
 * valid_to time, and it parcels them as the list, then validFrom, then validTo.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UVSource(var data:List<UVIndex>? = null, @field:SerializedName("valid_from") val validFrom:String, @field:SerializedName("valid_to") val validTo:String) : ExpirableSource<List<UVIndex>?>(), Parcelable {
    override fun getSource(): List<UVIndex>? {
        return data
    }

    override fun getValidTime(): String {
        return validTo
    }

    /**
     * A null data list is written as a marker, and createTypedArrayList reads it back as null. The
     * read order in createFromParcel must match this write order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UVSource> {
        override fun createFromParcel(parcel: Parcel): UVSource = UVSource(
            parcel.createTypedArrayList(UVIndex.CREATOR),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<UVSource?> = arrayOfNulls(size)
    }
}

/*
 * Holds one address result with coordinates and address parts, mapped from upper-case JSON keys by
 * Gson and parcelled in declaration order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OneMapAddress(
    @field:SerializedName("ADDRESS") val address: String,
    @field:SerializedName("BLK_NO") val blkNo: String = "",
    @field:SerializedName("LATITUDE") val latitude: Double,
    @field:SerializedName("LONGITUDE") val longitude: Double,
    @field:SerializedName("BUILDING") val building: String = "",
    @field:SerializedName("POSTAL") val postalCode: String = "",
    @field:SerializedName("ROAD_NAME") val roadName: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(blkNo)
        // The coordinates are written as raw doubles between the strings, so the reader must call
        // readDouble at the same two positions.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(building)
        parcel.writeString(postalCode)
        parcel.writeString(roadName)
    }

    companion object CREATOR : Parcelable.Creator<OneMapAddress> {
        override fun createFromParcel(parcel: Parcel): OneMapAddress {
            // Each !! throws if its string slot holds null; writeToParcel writes only these
            // properties, which are declared as non-null Strings.
            return OneMapAddress(
                parcel.readString()!!, parcel.readString()!!, parcel.readDouble(), parcel.readDouble(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OneMapAddress?> {
            return arrayOfNulls(size)
        }
    }

}

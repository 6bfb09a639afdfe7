/*
 * Holds one address lookup result, which Gson maps from upper-case JSON keys. It is made
 * Parcelable as seven strings. Latitude and longitude are kept as the strings received, not parsed
 * into numbers.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeocodeInfo(
    @SerializedName("ADDRESS")
    val address: String = "",
    @SerializedName("BLOCK")
    val block: String = "",
    @SerializedName("BUILDINGNAME")
    val buildingName: String = "",
    @SerializedName("ROAD")
    val road: String = "",
    @SerializedName("POSTALCODE")
    val postalCode: String = "",
    @SerializedName("LATITUDE")
    val latitude: String = "",
    @SerializedName("LONGITUDE")
    val longitude: String = ""
) : Parcelable {

    /**
     * Writes the seven strings in declaration order. createFromParcel passes its reads to the
     * constructor by position, so the two orders must stay identical. Otherwise fields such as
     * latitude and longitude would silently swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(block)
        parcel.writeString(buildingName)
        parcel.writeString(road)
        parcel.writeString(postalCode)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeocodeInfo> {
        override fun createFromParcel(parcel: Parcel): GeocodeInfo {
            // Arguments are positional, so the first read becomes address and the seventh becomes
            // longitude.
            return GeocodeInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GeocodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}

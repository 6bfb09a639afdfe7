package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.vq

data class GeocodeInfo(
    @vq(read = "ADDRESS")
    val address: String = "",
    @vq(read = "BLOCK")
    val block: String = "",
    @vq(read = "BUILDINGNAME")
    val buildingName: String = "",
    @vq(read = "ROAD")
    val road: String = "",
    @vq(read = "POSTALCODE")
    val postalCode: String = "",
    @vq(read = "LATITUDE")
    val latitude: String = "",
    @vq(read = "LONGITUDE")
    val longitude: String = ""
) : Parcelable {

    /**
     * Seven strings in constructor order. Latitude and longitude stay as text, so no parsing or
     * rounding happens in transit.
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
            // Arguments are read left to right in write order. Each !! relies on the non-null
            // fields having written non-null strings.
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

/*
 * Describes one satellite image frame: a time string, an image URL and two corner Points, read
 * from JSON and flattened into a Parcel. Each optional Point is preceded by an int marker, 0 for
 * null and 1 for present. createFromParcel reads that marker before deciding whether to call
 * Point.CREATOR, so write and read order must stay identical.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SatelliteImageFrame(
    val at: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("northeast_coordinate")
    val northEastCoordinate: Point? = null,
    @SerializedName("southwest_coordinate")
    val southWestCoordinate: Point? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(at)
        parcel.writeString(imageUrl)

        // The marker lets the reader skip Point.CREATOR when a corner is absent; e.g. a null
        // north-east corner writes just 0, and the next int read is the south-west marker.
        if (northEastCoordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            northEastCoordinate.writeToParcel(parcel, flags)
        }

        if (southWestCoordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            southWestCoordinate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SatelliteImageFrame> {
        override fun createFromParcel(parcel: Parcel): SatelliteImageFrame {
            return SatelliteImageFrame(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().run {
                    // Any value other than 0 counts as present, so the Point's fields are read
                    // immediately after.
                    if (this == 0) {
                        null
                    } else {
                        Point.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().run {
                    if (this == 0) {
                        null
                    } else {
                        Point.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SatelliteImageFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SatelliteImageFrame> = Creator()
    }
}

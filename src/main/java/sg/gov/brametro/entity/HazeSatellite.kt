/*
 * Carries an at string, an image URL, and north-east and south-west corner points. It parcels them
 * as two strings followed by two flagged points, and the reader consumes them in that same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HazeSatellite(
    val at: String?,
    @field:SerializedName("image_url")
    val imageUrl: String?,
    @field:SerializedName("north_east")
    val northEast: Point?,
    @field:SerializedName("south_west")
    val southWest: Point?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(at)
        dest.writeString(imageUrl)
        // Each corner is written as 0 when null, or 1 plus the point's data, so a missing corner
        // costs a single int.
        if (northEast == null) dest.writeInt(0) else {
            dest.writeInt(1)
            northEast.writeToParcel(dest, flags)
        }
        if (southWest == null) dest.writeInt(0) else {
            dest.writeInt(1)
            southWest.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HazeSatellite> {
        override fun createFromParcel(parcel: Parcel): HazeSatellite {
            val at = parcel.readString()
            val imageUrl = parcel.readString()
            // Flag 0 yields null; otherwise Point's reader consumes the corner's fields before the
            // next flag is read.
            val northEast = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
            val southWest = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
            return HazeSatellite(at, imageUrl, northEast, southWest)
        }

        override fun newArray(size: Int) = arrayOfNulls<HazeSatellite>(size)
    }
}

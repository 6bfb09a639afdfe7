/*
 * Has the same shape and parcel layout as HazeSatellite: at and imageUrl strings, then north-east
 * and south-west points, each behind an int presence flag. createFromParcel reads them back in the
 * exact write order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HazeWind(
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
        // A null corner writes only 0; a present one writes 1 followed by the point's own fields,
        // which the reader relies on to stay aligned.
        if (northEast == null) dest.writeInt(0) else {
            dest.writeInt(1)
            northEast.writeToParcel(dest, flags)
        }
        if (southWest == null) dest.writeInt(0) else {
            dest.writeInt(1)
            southWest.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HazeWind> {
        override fun createFromParcel(parcel: Parcel): HazeWind {
            val at = parcel.readString()
            val imageUrl = parcel.readString()
            // Any nonzero flag means a point follows and is read through Point's CREATOR.
            val northEast = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
            val southWest = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
            return HazeWind(at, imageUrl, northEast, southWest)
        }

        override fun newArray(size: Int) = arrayOfNulls<HazeWind>(size)
    }
}

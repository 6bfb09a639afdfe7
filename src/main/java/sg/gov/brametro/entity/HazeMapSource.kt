/*
 * Wraps a HazeMap together with its valid_from and valid_to strings, exposing the map and validTo
 * through the ExpirableSource overrides. It parcels itself as a flagged HazeMap followed by the
 * two strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HazeMapSource(
    val data: HazeMap? = null,
    @field:SerializedName("valid_from")
    val validFrom: String? = null,
    @field:SerializedName("valid_to")
    val validTo: String? = null
) : ExpirableSource<HazeMap>(), Parcelable {
    override fun getSource() = data

    /**
     * Only validTo is returned here; validFrom is kept and parceled but not reported.
     */
    override fun getValidTime() = validTo

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        dest.writeString(validFrom)
        dest.writeString(validTo)
    }

    companion object CREATOR : Parcelable.Creator<HazeMapSource> {
        override fun createFromParcel(parcel: Parcel): HazeMapSource {
            // Reads the flag written for data, then hands off to HazeMap's reader, which consumes
            // its whole nested layout before the two strings.
            val data = if (parcel.readInt() == 0) null else HazeMap.CREATOR.createFromParcel(parcel)
            val validFrom = parcel.readString()
            val validTo = parcel.readString()
            return HazeMapSource(data, validFrom, validTo)
        }

        override fun newArray(size: Int) = arrayOfNulls<HazeMapSource>(size)
    }
}

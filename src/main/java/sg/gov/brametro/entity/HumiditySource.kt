/*
 * Wraps a list of per-location humidity readings with their validity window, and gives validTo to
 * ExpirableSource as the time and the list as the source. It is parcelled as a presence flag, a
 * count, each reading in turn through HumidityPerLocation, and then the three time strings.
 * createFromParcel reads these back in exactly that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HumiditySource(
    val data: List<HumidityPerLocation>?,
    @SerializedName("valid_from") val validFrom: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("valid_to") val validTo: String
) : ExpirableSource<List<HumidityPerLocation>>(
), Parcelable {

    override fun getValidTime(): String = validTo

    override fun getSource(): List<HumidityPerLocation>? = data

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The count tells the reader how many entries follow; for example, two readings write
            // 1, then 2, then both entries inline.
            dest.writeInt(data.size)
            data.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(validFrom)
        dest.writeString(updatedAt)
        dest.writeString(validTo)
    }

    companion object CREATOR : Parcelable.Creator<HumiditySource> {
        override fun createFromParcel(parcel: Parcel): HumiditySource {
            return HumiditySource(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val temp = ArrayList<HumidityPerLocation>(size)
                    for (i in 0 until size) temp.add(HumidityPerLocation.createFromParcel(parcel))
                    temp
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out HumiditySource?> = arrayOfNulls(size)
    }


}

/*
 * Wraps a list of satellite frames with update and validity time strings. It exposes the list as
 * its source and validTo as its valid time for ExpirableSource. Parceling writes a presence
 * marker, then the list size and each frame in turn, then the three strings, and the Creator reads
 * them back in that order. validFrom and validTo are non-null, so reading them uses !!, which
 * throws if the parcel holds null there.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SatelliteImageSource(
    val data: List<SatelliteImageFrame>? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("valid_from")
    val validFrom: String,
    @SerializedName("valid_to")
    val validTo: String
) : ExpirableSource<List<SatelliteImageFrame>>(), Parcelable {

    override fun getSource(): List<SatelliteImageFrame>? = data

    override fun getValidTime(): String? = validTo

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many frames to rebuild; e.g. two frames
            // write 1, 2, frame, frame. An empty list writes 1 then 0 and comes back as an empty
            // list, not null.
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SatelliteImageSource> {
        override fun createFromParcel(parcel: Parcel): SatelliteImageSource {
            return SatelliteImageSource(
                parcel.readInt().run {
                    if (this == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<SatelliteImageFrame>(size)
                        for (i in 0 until size) {
                            list.add(
                                SatelliteImageFrame.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                        list
                    }
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SatelliteImageSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SatelliteImageSource> = Creator()
    }
}

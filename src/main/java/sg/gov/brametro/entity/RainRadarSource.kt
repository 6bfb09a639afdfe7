/*
 * Wraps a list of radar frames together with its validity window. For ExpirableSource, it exposes
 * the frames as the source and valid_to as the validity time. In a Parcel it is stored as a
 * presence flag, the frame count and each frame in order, followed by validFrom and validTo. The
 * Parcel constructor reads these back in exactly that sequence.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainRadarSource(
    var data: List<RainRadarFrame>?,
    @SerializedName("valid_from")
    val validFrom: String,
    @SerializedName("valid_to")
    val validTo: String
) : ExpirableSource<List<RainRadarFrame>?>(), Parcelable {

    /**
     * A zero flag restores data as null rather than as an empty list, so null and empty stay
     * different after a parcel round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { notNull ->
            if (notNull != 0) {
                val size = parcel.readInt()
                val list = java.util.ArrayList<RainRadarFrame>(size)
                for (i in 0 until size) {
                    list.add(RainRadarFrame.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun getSource(): List<RainRadarFrame>? = data

    /**
     * Only validTo is reported as the validity time. validFrom is kept and parcelled but not used
     * here.
     */
    override fun getValidTime(): String = validTo

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            // The size is written before the frames so the reader knows how many RainRadarFrame
            // records to read.
            parcel.writeInt(data!!.size)
            data!!.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainRadarSource> {
        override fun createFromParcel(parcel: Parcel): RainRadarSource {
            return RainRadarSource(parcel)
        }

        override fun newArray(size: Int): Array<RainRadarSource?> {
            return arrayOfNulls(size)
        }
    }
}

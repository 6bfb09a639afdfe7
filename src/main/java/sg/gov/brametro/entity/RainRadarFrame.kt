/*
 * Holds one rain radar frame parsed from JSON, where image_url maps to imageUrl, and passes it
 * between Android components as a Parcel. The Parcel constructor must read fields in the same
 * order writeToParcel writes them: at, a 1/0 presence flag and then the Point, imageUrl, and a
 * presence flag and then range. As IMissableData, it can also build a placeholder frame that has
 * only a timestamp.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainRadarFrame(
    val at: String,
    val coordinate: Point? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val range: Int? = null
) : Parcelable, IMissableData {

    override val dataTime: String get() = at

    /**
     * The placeholder sets only the timestamp, so coordinate, imageUrl and range stay null.
     */
    override fun createMissedData(dataTime: String): IMissableData = RainRadarFrame(dataTime)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) Point.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt().let { notNull -> if (notNull != 0) parcel.readInt() else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(at)
        if (coordinate != null) {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        if (range != null) {
            parcel.writeInt(1)
            parcel.writeInt(range)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainRadarFrame> {
        override fun createFromParcel(parcel: Parcel): RainRadarFrame {
            return RainRadarFrame(parcel)
        }

        override fun newArray(size: Int): Array<RainRadarFrame?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a timestamp string with an optional lightning frame and an optional rain radar frame, and
 * moves the three through a Parcel. Writing puts the timestamp first, then each frame behind a 0/1
 * presence flag, and the Parcel constructor reads them in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class RainLightningCombinedFrame(
    val at: String = "",
    val lightningFrame: LightningFrame? = null,
    val rainRadarFrame: RainRadarFrame? = null
) : Parcelable {

    /**
     * The cast to String holds for parcels made by writeToParcel, since at is non-null and always
     * written first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.run {
            if (readInt() == 0) null else LightningFrame.CREATOR.createFromParcel(parcel)
        },
        parcel.run {
            if (readInt() == 0) null else RainRadarFrame.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(at)
            if (lightningFrame == null) {
                writeInt(0)
            } else {
                writeInt(1)
                lightningFrame.writeToParcel(parcel, flags)
            }
            // The radar frame's flag comes after the lightning frame's data, so these two blocks
            // must stay in this order on both sides.
            if (rainRadarFrame == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rainRadarFrame.writeToParcel(parcel, flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainLightningCombinedFrame> {
        override fun createFromParcel(parcel: Parcel): RainLightningCombinedFrame {
            return RainLightningCombinedFrame(parcel)
        }

        override fun newArray(size: Int): Array<RainLightningCombinedFrame?> {
            return arrayOfNulls(size)
        }
    }


}

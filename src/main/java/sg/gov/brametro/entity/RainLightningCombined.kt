/*
 * Groups a series of combined lightning and rain radar frames with the window they are valid for,
 * and passes them between Android components as a Parcelable. validTo serves as the valid time for
 * the ExpirableSource base and the frame list as its source.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class RainLightningCombined(var data: List<RainLightningCombinedFrame>?, val validFrom: String?, val validTo: String?) : ExpirableSource<List<RainLightningCombinedFrame>?>(), Parcelable {
    
    override fun getSource(): List<RainLightningCombinedFrame>? = data

    override fun getValidTime() = validTo

    /**
     * Reads a 0/1 flag, then, when it is set, a count and that many frames, and finally validFrom
     * and validTo, matching the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                mutableListOf<RainLightningCombinedFrame>().apply {
                    repeat(readInt()) {
                        add(RainLightningCombinedFrame.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // data is a mutable property, so Kotlin cannot smart-cast it after the null check
                // and needs !! here.
                writeInt(data!!.size)
                data!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(validFrom)
            writeString(validTo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainLightningCombined> {
        override fun createFromParcel(parcel: Parcel): RainLightningCombined {
            return RainLightningCombined(parcel)
        }

        override fun newArray(size: Int): Array<RainLightningCombined?> {
            return arrayOfNulls(size)
        }
    }

}

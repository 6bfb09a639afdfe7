/*
 * Pairs an optional map coordinate with an optional integer type and makes the pair Parcelable.
 * Each field is written as a presence flag followed by its value, and createFromParcel reads them
 * back in the same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class HotspotPoint(val coordinate: Point?,val type:Int?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.coordinate.writeToParcel(parcel, flags)
        }
        if (this.type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.type)
        }
    }

    companion object {
        /**
         * The type is kept as a raw Int, so values outside 1 to 3 pass through parcelling
         * unchanged and are not checked here.
         */
        const val TYPE_LOW = 1
        const val TYPE_MEDIUM = 2
        const val TYPE_HIGH = 3

        @JvmField
        val CREATOR: Parcelable.Creator<HotspotPoint> = object : Parcelable.Creator<HotspotPoint> {
            override fun createFromParcel(parcel: Parcel): HotspotPoint {
                val coordinate = if(parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
                // The test is the reverse of the one above but means the same thing: a nonzero
                // flag means an int value follows.
                val type = if(parcel.readInt() != 0) parcel.readInt() else null
                return HotspotPoint(
                    coordinate,
                    type
                )
            }

            override fun newArray(i: Int): Array<HotspotPoint?> {
                return arrayOfNulls(i)
            }
        }
    }
}

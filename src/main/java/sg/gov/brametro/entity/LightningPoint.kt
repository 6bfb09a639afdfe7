/*
 * Holds one lightning strike as a coordinate and a one-letter type, and moves it through a Parcel.
 * The coordinate goes first using Point's own parcel code, then the type string.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class LightningPoint(val coordinate: Point,
                          val type: String): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        coordinate.writeToParcel(dest, flags)
        dest.writeString(type)
    }


    companion object {
        const val TYPE_CLOUD_TO_CLOUD = "C"
        const val TYPE_CLOUD_TO_GROUND = "G"

        @JvmField
        val CREATOR: Parcelable.Creator<LightningPoint> = Creator()
    }

    class Creator : Parcelable.Creator<LightningPoint> {
        /**
         * The Creator must read the fields in the same order that writeToParcel wrote them.
         */
        override fun createFromParcel(source: Parcel) = LightningPoint(
                Point.CREATOR.createFromParcel(source),
                source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<LightningPoint>(size)

    }
}

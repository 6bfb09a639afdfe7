/*
 * Pairs an optional coordinate with an integer thunderstorm status and reports both through
 * IDataPerLocation. It writes them to a Parcel as a presence flag, then the Point fields if
 * present, then the status int, and createFromParcel reads them back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Thunderstorm status at a coordinate
 */
data class ThunderStorm(
        val coordinate: Point? = null,
        val status: Int = STATUS_NO_DATA
) : Parcelable, IDataPerLocation {

    companion object {

        /**
         * This is the default status, so a reading built without a status counts as having no
         * data; any other value makes hasData true.
         */
        const val STATUS_NO_DATA = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ThunderStorm> = Creator()
    }

    override fun hasData(): Boolean {
        return status != STATUS_NO_DATA;
    }

    override fun getLocation(): Point? {
        return coordinate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
    }

    class Creator : Parcelable.Creator<ThunderStorm> {

        /**
         * A zero flag gives a null coordinate. Otherwise Point's creator reads its fields before
         * the status int is read.
         */
        override fun createFromParcel(parcel: Parcel): ThunderStorm {
            val i = parcel.readInt()
            val j = if (i == 0) {
                null
            } else {
                Point.CREATOR.createFromParcel(parcel)
            }
            return ThunderStorm(j, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ThunderStorm?> {
            return arrayOfNulls(size)
        }

    }

}

/*
 * Pairs an integer id with an optional Point and an address, as a Parcelable passed between
 * Android components. The parcel holds the id, a presence flag, the point's own fields when the
 * flag is 1, then the address, and createFromParcel reads them back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class MosquitoWidget(val id: Int, var coordinate: Point? = null, var address: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A leading 0 marks a missing coordinate, 1 is followed by the point itself
        val point = coordinate
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            point.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MosquitoWidget> {
        override fun createFromParcel(parcel: Parcel): MosquitoWidget {
            val id = parcel.readInt()
            val coordinate = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
            return MosquitoWidget(id, coordinate, parcel.readString())
        }

        override fun newArray(size: Int): Array<MosquitoWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MosquitoWidget> = Creator()
    }
}

/*
 * Holds a water wagon's id, map point and address, and writes them to a Parcel so instances can be
 * passed between Android components.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class WaterWagon(
    val id: String? = null,
    val coordinate: Point? = null,
    val address: String? = null
) : Parcelable {
    /**
     * The int read before the point is the presence flag from writeToParcel; 0 means the point was
     * null, and nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (coordinate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterWagon> {
        override fun createFromParcel(parcel: Parcel): WaterWagon {
            return WaterWagon(parcel)
        }

        override fun newArray(size: Int): Array<WaterWagon?> {
            return arrayOfNulls(size)
        }
    }
}

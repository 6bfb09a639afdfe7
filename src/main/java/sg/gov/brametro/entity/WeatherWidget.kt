/*
 * Pairs a non-null integer id with an optional point and address that can be changed after
 * creation, and parcels them in the order id, point flag and point, then address.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class WeatherWidget(val id: Int, var coordinate: Point? = null, var address: String? = null) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (coordinate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // coordinate is a var, so Kotlin cannot smart-cast it after the null check, and the
            // non-null assertion is needed.
            coordinate!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeatherWidget> {
        override fun createFromParcel(parcel: Parcel): WeatherWidget {
            return WeatherWidget(parcel)
        }

        override fun newArray(size: Int): Array<WeatherWidget?> {
            return arrayOfNulls(size)
        }
    }

}

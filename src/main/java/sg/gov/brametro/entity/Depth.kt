/*
 * Depth reading with optional unit and value, parcelled by hand so that a null value survives the
 * round trip.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class Depth(
    val unit: String? = null,
    val value: Float? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Depth> {
        override fun createFromParcel(parcel: Parcel): Depth {
            return Depth(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Depth?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        // A flag precedes the float because writeFloat cannot carry null: 3.5 is written as 1 then
        // 3.5, and null as 0 alone, matching createFromParcel's check.
        value?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
    }

}

/*
 * Holds a cyclone wind speed as an optional integer plus a unit string, parcelled as a presence
 * flag, then the speed when present, then the unit.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class CycloneWind(
    val speed: Int? = null,
    val unit: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (speed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(speed)
        }
        dest.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<CycloneWind> {
        override fun createFromParcel(parcel: Parcel): CycloneWind {
            return CycloneWind(
                speed = if (parcel.readInt() == 0) null else parcel.readInt(),
                unit = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CycloneWind?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a cyclone pressure reading as an optional integer plus a unit string. It is parcelled as a
 * presence flag, then the value when present, then the unit.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class CyclonePressure(
    val measure: Int? = null,
    val unit: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null measure writes only the 0 flag, so a measure of 980 takes two ints (1, 980) while
        // null takes one (0).
        if (measure == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(measure)
        }
        dest.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<CyclonePressure> {
        override fun createFromParcel(parcel: Parcel): CyclonePressure {
            return CyclonePressure(
                measure = if (parcel.readInt() == 0) null else parcel.readInt(),
                unit = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CyclonePressure?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one humidity reading tied to an optional coordinate and passes it between Android
 * components through a Parcel. writeToParcel and createFromParcel must agree on the field order of
 * coordinate, unit and value, with a leading int flag before each nullable non-string field (0 for
 * null, 1 for present).
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class HumidityPerLocation(
    val coordinate: Point? = null,
    val unit: String? = null,
    val value: Int? = null
) : IDataPerLocation, Parcelable {

    override fun getLocation(): Point? = coordinate

    /**
     * Counts as having data only when coordinate and value are set and unit is neither null nor
     * empty.
     */
    override fun hasData(): Boolean = coordinate != null && !unit.isNullOrEmpty() && value != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (coordinate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            coordinate.writeToParcel(dest, flags)
        }
        dest.writeString(unit)
        if (value == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<HumidityPerLocation> {
        override fun createFromParcel(parcel: Parcel): HumidityPerLocation {
            // Each flag int is consumed before its field, so the arguments must stay in write
            // order.
            return HumidityPerLocation(
                if (parcel.readInt() != 0) {
                    Point.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null

            )
        }

        override fun newArray(size: Int): Array<out HumidityPerLocation?> = arrayOfNulls(size)
    }


}

/*
 * A single map sample: an optional coordinate, an optional value and a mutable unit. It serves as
 * an IsohyetIsothermPoint by exposing the coordinate as the location and the value as `val`. The
 * display text rounds the value to one decimal place. In the parcel, the coordinate and the value
 * each sit behind a presence flag, and the unit string comes last.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat

data class TemperaturePoint (
    val coordinate: Point? = null,
    val value: Float? = null,
    var unit: String? = null
) : IsohyetIsothermPoint, Parcelable {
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

        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }

        parcel.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<TemperaturePoint> {
        override fun createFromParcel(parcel: Parcel): TemperaturePoint {
            return TemperaturePoint(
                if (parcel.readInt() == 0) null
                else Point.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TemperaturePoint?> {
            return arrayOfNulls(size)
        }
    }

    override fun getLocation(): Point? {
        return coordinate
    }

    override fun getDisplayValue(includeUnit: Boolean): String {
        // The conditions test the Float property. The local String then shadows it for the return
        // below. With the "0.0" pattern, 23.46 becomes "23.5" and 7f becomes "7.0". Zero is forced
        // to "0".
        val value = when {
            value == null -> "-"
            value == 0f -> "0"
            else ->
                DecimalFormat("0.0").format(value)
        }

        return when {
            includeUnit -> "$value $unit"
            else -> value
        }
    }

    /**
     * A point counts as having data only if both its location and its value are present. The unit
     * is not needed.
     */
    override fun hasData(): Boolean {
        return coordinate != null && value != null
    }

    override val `val`: Float?
        get() = value
}

/*
 * Holds one rainfall reading at a point and exposes it through the IsohyetIsothermPoint interface.
 * It formats the reading for display and flags readings of 50 or more as high. Parcel writing and
 * the CREATOR use one fixed field order, and each nullable field is preceded by a presence flag.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat

data class RainfallPoint(val coordinate: Point? = null, val value: Float? = null, var unit: String? = null) : IsohyetIsothermPoint, Parcelable {

    override fun getLocation(): Point? = coordinate

    override val `val`: Float?
        get() = value

    /**
     * A null value counts as 0, so a missing reading is never high; 50.0 is high and 49.9 is not.
     */
    val isHighState: Boolean
        get() = (value ?: 0f) >= HIGH_DENSITY_VALUE

    override fun hasData(): Boolean {
        return coordinate != null && value != null
    }

    /**
     * Null shows "-" and exactly 0 shows "0"; any other value gets one decimal through a
     * DecimalFormat using the default locale, so 12.34 gives "12.3" and, with withUnit, "12.3 "
     * followed by unit.
     */
    override fun getDisplayValue(withUnit: Boolean): String {
        val displayValue = when {
            value == null -> "-"
            value == 0f -> "0"
            else -> DecimalFormat("0.0").format(value.toDouble())
        }
        return if (withUnit) "$displayValue $unit" else displayValue
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An absent coordinate is written as 0; a present one as 1 followed by the point's own
        // fields. The value uses the same flag scheme, and unit comes last.
        if (coordinate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coordinate.writeToParcel(dest, flags)
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(value)
        }
        dest.writeString(unit)
    }

    companion object {
        const val HIGH_DENSITY_VALUE = 50f

        @JvmField
        val CREATOR = object : Parcelable.Creator<RainfallPoint> {
            override fun createFromParcel(source: Parcel): RainfallPoint {
                // Kotlin evaluates arguments left to right, which keeps the reads in write order:
                // coordinate flag and fields, then value flag and float, then unit.
                return RainfallPoint(if (source.readInt() == 0) {
                    null
                } else {
                    Point.CREATOR.createFromParcel(source)
                }, if (source.readInt() == 0) {
                    null
                } else {
                    source.readFloat()
                }, source.readString())
            }

            override fun newArray(size: Int): Array<out RainfallPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries a wind forecast: a direction string, high and low integer values, and a unit string. It
 * is parceled in the order string, int, int, string, and CREATOR reads them back identically.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 预测风
 */
data class ForecastWind(
    // 方向
    val direction: String = "",
    // 高
    val high: Int = 0,
    // 低
    val low: Int = 0,
    // 单位
    val unit: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeInt(high)
        parcel.writeInt(low)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForecastWind> {
        override fun createFromParcel(parcel: Parcel): ForecastWind {
            // Both strings are asserted non-null with !!. A null direction or unit in the parcel
            // throws NullPointerException instead of falling back to the empty default.
            return ForecastWind(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForecastWind?> {
            return arrayOfNulls(size)
        }
    }
}

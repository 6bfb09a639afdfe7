/*
 * Carries a temperature forecast's high and low integer readings and their unit. writeToParcel
 * writes high, low, unit, and CREATOR must read them back in that order, since Parcel values are
 * positional.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 预测温度
 */
data class ForecastTemperature(
    // 高
    val high: Int = 0,
    // 低
    val low: Int = 0,
    // 单位
    val unit: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(high)
        parcel.writeInt(low)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForecastTemperature> {
        override fun createFromParcel(parcel: Parcel): ForecastTemperature {
            // The first readInt yields high and the second yields low. The !! throws if the stored
            // unit string is null.
            return ForecastTemperature(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForecastTemperature?> {
            return arrayOfNulls(size)
        }
    }
}

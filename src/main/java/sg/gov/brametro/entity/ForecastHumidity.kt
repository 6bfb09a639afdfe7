/*
 * Carries a humidity forecast as high and low integer values plus a unit string. It is parceled as
 * two ints and then the string, and CREATOR reads them back in that same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 预测湿度
 */
data class ForecastHumidity(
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

    companion object CREATOR : Parcelable.Creator<ForecastHumidity> {
        override fun createFromParcel(parcel: Parcel): ForecastHumidity {
            // The unit is asserted non-null with !!, so a parcel holding a null unit string throws
            // NullPointerException here.
            return ForecastHumidity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForecastHumidity?> {
            return arrayOfNulls(size)
        }
    }
}

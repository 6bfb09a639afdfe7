/*
 * Holds the two-hour area forecast, the 24-hour forecast and the temperature reading for one
 * address, so a widget can pass them through a Parcel. Each optional part is written as a 1 or 0
 * presence flag. When the part is present, its own parcel bytes follow the flag. The address and
 * the current-location flag come last, and createFromParcel reads everything back in exactly that
 * order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class WidgetWeatherData(
    val twoHour: TwoHourArea? = null,
    val twentyFourHour: TwentyFourHourForecastLocal? = null,
    val temp: TemperaturePoint? = null,
    val address: String,
    val isCurrent: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader checks this flag before calling the part's CREATOR, so the flag must come
        // before the part's bytes.
        twoHour?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        twentyFourHour?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        temp?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // The address is non-null, and the reader asserts that the string it reads back is
        // non-null. A parcel that holds null in this slot throws on read.
        parcel.writeString(address)
        parcel.writeInt(if (isCurrent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetWeatherData> {
            override fun createFromParcel(parcel: Parcel): WidgetWeatherData {
                return WidgetWeatherData(
                    if (parcel.readInt() == 0) null else TwoHourArea.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TwentyFourHourForecastLocal.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TemperaturePoint.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WidgetWeatherData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

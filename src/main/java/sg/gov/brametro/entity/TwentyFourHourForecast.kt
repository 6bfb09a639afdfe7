/*
 * Carries a 24-hour forecast through Android parcels, including optional lists of parts and sun
 * times and nested humidity, temperature and wind values. writeToParcel and createFromParcel must
 * keep the same field order, because nested values are written inline by each type's own writer
 * and read back by its CREATOR. empty() builds a value with empty lists and blank strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwentyFourHourForecast(
    val parts: List<TwentyFourHourPart>? = null,
    @SerializedName("sun_times")
    val sunTimes: List<SunTime>? = null,
    val forecast: String,
    @SerializedName("forecast_description")
    val forecastDescription: String,
    val humidity: TwentyFourHourHumidity,
    val temperature: TwentyFourHourTemperature,
    val wind: TwentyFourHourWind,
    val icon: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Each optional list is preceded by 0 when null, or by 1 and its size
        if (parts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parts.size)
            parts.forEach {
                it.writeToParcel(parcel, flag)
            }
        }

        if (sunTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sunTimes.size)
            sunTimes.forEach {
                it.writeToParcel(parcel, flag)
            }
        }

        parcel.writeString(forecast)
        parcel.writeString(forecastDescription)
        // Nested values are written with no marker or length, so reading relies on each CREATOR
        // taking exactly what its writer wrote.
        humidity.writeToParcel(parcel, flag)
        temperature.writeToParcel(parcel, flag)
        wind.writeToParcel(parcel, flag)
        parcel.writeString(icon)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TwentyFourHourForecast> {
        override fun createFromParcel(parcel: Parcel) = TwentyFourHourForecast(
            if (parcel.readInt() == 0) null else {
                List(parcel.readInt()) {
                    TwentyFourHourPart.CREATOR.createFromParcel(parcel)
                }
            },
            if (parcel.readInt() == 0) null else {
                List(parcel.readInt()) {
                    SunTime.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            TwentyFourHourHumidity.CREATOR.createFromParcel(parcel),
            TwentyFourHourTemperature.CREATOR.createFromParcel(parcel),
            TwentyFourHourWind.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TwentyFourHourForecast?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwentyFourHourForecast> = Creator()

        /**
         * These lists are empty but not null, so they pass through a parcel as marker 1 and size 0
         * and come back empty, not null.
         */
        fun empty(): TwentyFourHourForecast {
            return TwentyFourHourForecast(
                arrayListOf(), arrayListOf(),
                "", "",
                TwentyFourHourHumidity.empty(), TwentyFourHourTemperature.empty(),
                TwentyFourHourWind.empty(), ""
            )
        }
    }
}

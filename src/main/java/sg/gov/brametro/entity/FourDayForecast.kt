/*
 * Holds one day of a multi-day forecast. Gson fills it from JSON through the SerializedName
 * mapping, and Android passes it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The nested humidity,
 * temperature and wind objects are each preceded by a presence flag, so null values survive the
 * round trip.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FourDayForecast(
    val day: String = "",
    @SerializedName("forecast_description")
    val forecastDescription: String = "",
    val humidity: ForecastHumidity?,
    val icon: String = "",
    val temperature: ForecastTemperature?,
    val wind: ForecastWind?
) : Parcelable {

    /**
     * Field order here is the parcel layout: day, description, humidity, icon, temperature, wind.
     * createFromParcel reads in exactly this sequence, so adding or reordering a field means
     * changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(forecastDescription)
        // For example, a null humidity writes only 0 and no body, so the next value read back is
        // icon.
        if (humidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            humidity.writeToParcel(parcel, flags)
        }
        parcel.writeString(icon)
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            temperature.writeToParcel(parcel, flags)
        }
        if (wind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wind.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a field by that name to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<FourDayForecast> {
        override fun createFromParcel(parcel: Parcel): FourDayForecast {
            // A 0 flag before a nested object marks it as absent
            return FourDayForecast(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) ForecastHumidity.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) ForecastTemperature.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ForecastWind.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FourDayForecast?> {
            return arrayOfNulls(size)
        }
    }
}

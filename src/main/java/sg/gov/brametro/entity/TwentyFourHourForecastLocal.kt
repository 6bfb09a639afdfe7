/*
 * Carries a 24-hour forecast, made of time-window parts, sun times, forecast text, humidity,
 * temperature, wind and an icon, which Gson reads from JSON and Android components pass around as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable list or nested object gets an int flag first, and the nested types' own
 * parcel writers and creators handle the rest.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwentyFourHourForecastLocal(
    val parts : List<TwentyFourHourPartLocal>? = null,
    @field:SerializedName("sun_times") val sunTimes : List<SunTime>? = null,
    val forecast : String? = null,
    @field:SerializedName("forecast_description") val forecastDescription : String? = null,
    val humidity : TwentyFourHourHumidity? = null,
    val temperature : TwentyFourHourTemperature? = null,
    val wind : TwentyFourHourWind? = null,
    val icon:String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list is written as flag 1, then its size, then each element in order; for example, two
        // parts produce 1, 2 and two part records, while a null list writes only 0.
        parts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map { part ->
                part.writeToParcel(parcel,flags)
            }

        } ?: run {
            parcel.writeInt(0)
        }

        sunTimes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map { sunTime ->
                sunTime.writeToParcel(parcel,flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        // Parcel.writeString accepts null, so these strings need no presence flag, and readString
        // returns the null on the other side.
        parcel.writeString(forecast)
        parcel.writeString(forecastDescription)

        humidity?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }

        temperature?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }

        wind?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }

        // Icon is written last, so createFromParcel must read it after wind.
        parcel.writeString(icon)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwentyFourHourForecastLocal> {
        override fun createFromParcel(parcel: Parcel): TwentyFourHourForecastLocal {
            // Each nullable list or object is preceded by a presence flag (0 = null)
            val parts = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here sets the ArrayList's starting capacity and how many element
                // records are read.
                val size = parcel.readInt()
                val list = ArrayList<TwentyFourHourPartLocal>(size)
                repeat(size) {
                    list.add(TwentyFourHourPartLocal.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val sunTimes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SunTime>(size)
                repeat(size) {
                    list.add(SunTime.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val forecast = parcel.readString()
            val forecastDescription = parcel.readString()
            val humidity = if (parcel.readInt() == 0) null else TwentyFourHourHumidity.CREATOR.createFromParcel(parcel)
            val temperature = if (parcel.readInt() == 0) null else TwentyFourHourTemperature.CREATOR.createFromParcel(parcel)
            // Any nonzero flag counts as present, which is the same result as the equal-to-zero
            // checks above.
            val wind = if (parcel.readInt() != 0) TwentyFourHourWind.CREATOR.createFromParcel(parcel) else null
            // The icon string is read inline as the last argument, matching its place at the end
            // of writeToParcel.
            return TwentyFourHourForecastLocal(
                parts,
                sunTimes,
                forecast,
                forecastDescription,
                humidity,
                temperature,
                wind,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TwentyFourHourForecastLocal?> {
            return arrayOfNulls(size)
        }
    }
}

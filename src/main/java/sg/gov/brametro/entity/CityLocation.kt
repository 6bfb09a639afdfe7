/*
 * Holds a city with an optional country and a Point coordinate, read from JSON through Gson and
 * passed through Parcel, with fullName building the display text.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CityLocation(
    @SerializedName("city_name") val cityName: String,
    @SerializedName("country_name") val countryName: String? = null,
    val coordinate: Point
) : Parcelable {

    /**
     * With cityName "Paris", a null or empty country gives "Paris" and "France" gives "Paris,
     * France".
     */
    fun fullName(): String =
        if (countryName.isNullOrEmpty()) cityName else "$cityName, $countryName"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(countryName)
        // Point is written inline, so createFromParcel must read it at this same position with
        // Point.CREATOR.
        coordinate.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CityLocation> {
        override fun createFromParcel(parcel: Parcel): CityLocation {
            return CityLocation(
                parcel.readString()!!,
                parcel.readString(),
                Point.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CityLocation?> {
            return arrayOfNulls(size)
        }
    }
}

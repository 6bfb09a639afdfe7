/*
 * Wraps rainfall data with its update and validity time strings, none of them nullable. The parcel
 * holds RainfallData's own form first, then updatedAt and validFrom, with no presence flags.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HourlyRainfall(
    val data: RainfallData,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("valid_from")
    val validFrom: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.data.writeToParcel(parcel, flags)
        parcel.writeString(this.updatedAt)
        parcel.writeString(this.validFrom)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HourlyRainfall> = object : Parcelable.Creator<HourlyRainfall> {
            override fun createFromParcel(parcel: Parcel): HourlyRainfall {
                // Kotlin evaluates arguments left to right, which matches the write order; !!
                // throws NullPointerException if either string read comes back null.
                return HourlyRainfall(
                    RainfallData.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(i: Int): Array<HourlyRainfall?> {
                return arrayOfNulls(i)
            }
        }
    }
}

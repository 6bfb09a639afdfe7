/*
 * Pairs a TemperatureMap with its update time and validity window, and makes the bundle
 * Parcelable. It also extends ExpirableSource, giving that base class validTo as the valid time
 * and the map as the source. In the parcel, the map goes behind a presence flag, followed by the
 * three strings in order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemperatureMapSource (
    val data: TemperatureMap? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("valid_from") val validFrom: String? = null,
    @SerializedName("valid_to") val validTo: String? = null
) : ExpirableSource<TemperatureMap>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 marks whether a map follows. The creator tests this flag before it delegates to
        // TemperatureMap.CREATOR.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    companion object CREATOR : Parcelable.Creator<TemperatureMapSource> {
        override fun createFromParcel(parcel: Parcel): TemperatureMapSource {
            return TemperatureMapSource(
                if (parcel.readInt() == 0) null
                else TemperatureMap.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TemperatureMapSource?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the end of the window is reported. updatedAt and validFrom are not passed to
     * ExpirableSource.
     */
    override fun getValidTime(): String? = validTo

    override fun getSource(): TemperatureMap? = data
}

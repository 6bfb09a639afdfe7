/*
 * Wraps a multi-day forecast list together with its update and validity timestamps, parsed from
 * JSON and made Parcelable. As an ExpirableSource it exposes validTo as its validity time and the
 * forecast list as its source. The parcel layout is a list flag, then a count and the items, then
 * the three timestamps. createFromParcel must mirror that layout exactly.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FourDaySource(
    val data: MutableList<FourDayForecast>?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("valid_from")
    val validFrom: String?,
    @SerializedName("valid_to")
    val validTo: String?
) : ExpirableSource<MutableList<FourDayForecast>?>(), Parcelable {

    /**
     * Hands the end of the validity window, not validFrom, to ExpirableSource.
     */
    override fun getValidTime(): String? {
        return validTo
    }

    override fun getSource(): MutableList<FourDayForecast>? {
            return data
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null list; otherwise the size precedes the items
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Each forecast writes its own fields inline. Two items, for example, produce 1, then
            // 2, then both forecasts' data back to back.
            for (forecast in data) {
                forecast.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FourDaySource> {
        override fun createFromParcel(parcel: Parcel): FourDaySource {
            val list: ArrayList<FourDayForecast>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val count = parcel.readInt()
                list = ArrayList(count)
                for (i in 0 until count) {
                    list.add(FourDayForecast.CREATOR.createFromParcel(parcel))
                }
            }
            // Kotlin evaluates arguments left to right, so the three reads land in updatedAt,
            // validFrom and validTo, matching the write order.
            return FourDaySource(list, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FourDaySource?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps optional TemperatureData with update and validity timestamps, and exposes the data through
 * getSource and validTo through getValidTime for ExpirableSource. It can also travel in a Parcel.
 * Every field may be null, so getValidTime can return null.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemperatureChartSource(
    val data: TemperatureData? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("valid_from")
    val validFrom: String? = null,
    @field:SerializedName("valid_to")
    val validTo: String? = null,
) : ExpirableSource<TemperatureData>(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TemperatureData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun getSource(): TemperatureData? = data

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // The three strings follow the data block in this fixed order, which the Parcel
        // constructor reads back the same way.
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getValidTime(): String? = this.validTo

    companion object CREATOR : Parcelable.Creator<TemperatureChartSource> {
        override fun createFromParcel(parcel: Parcel): TemperatureChartSource {
            return TemperatureChartSource(parcel)
        }

        override fun newArray(size: Int): Array<TemperatureChartSource?> {
            return arrayOfNulls(size)
        }
    }
}

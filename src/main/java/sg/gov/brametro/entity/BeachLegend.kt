/*
 * Holds one map legend entry, a value with its display text and optional colours, and parcels its
 * four strings in a fixed order that createFromParcel reads back.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BeachLegend(
    val value: String,
    val text: String,
    @SerializedName("fill_color")
    val fillColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BeachLegend> {
        override fun createFromParcel(parcel: Parcel): BeachLegend {
            // value and text are asserted non-null on read, matching their non-null declarations,
            // while the two colours may come back null.
            return BeachLegend(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BeachLegend?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(text)
        dest.writeString(fillColor)
        dest.writeString(borderColor)
    }
}

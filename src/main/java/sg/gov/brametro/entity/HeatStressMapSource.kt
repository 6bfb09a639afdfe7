/*
 * Wraps optional heat stress map points with update and validity strings, mapped from JSON by
 * their Gson names. The points and validTo are exposed through the ExpirableSource overrides.
 * Parceling writes a presence flag before the data, then updatedAt, validFrom and validTo, and
 * createFromParcel reads them in that order. Only validFrom is required to be non-null.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeatStressMapSource(
        val data: HeatStressMapPoints? = null,
    @SerializedName("updated_at")
        var updatedAt: String? = null,
    @SerializedName("valid_from")
        val validFrom: String,
    @SerializedName("valid_to")
        val validTo: String? = null,
) : ExpirableSource<HeatStressMapPoints>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks missing data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun getSource(): HeatStressMapPoints? {
        return data
    }

    override fun getValidTime(): String? {
        return validTo
    }

    companion object CREATOR : Parcelable.Creator<HeatStressMapSource> {
        override fun createFromParcel(parcel: Parcel): HeatStressMapSource {
            // When the points object exists but its list is null, the parcel holds 1 then 0: this
            // outer flag first, then the HeatStressMapPoints object's own flag.
            val data = if (parcel.readInt() == 0) null else HeatStressMapPoints.createFromParcel(parcel)
            return HeatStressMapSource(
                data,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HeatStressMapSource?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a HealAdvisory with updated_at, valid_from and valid_to strings, mapped from JSON by their
 * Gson names. The advisory and validTo are exposed through the ExpirableSource overrides.
 * Parceling writes the advisory inline with no null marker, then the three strings.
 * createFromParcel must read them in exactly that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HealthAdvisorySource(
        val data: HealAdvisory,
    @SerializedName("updated_at")
        var updatedAt: String? = null,
    @SerializedName("valid_from")
        val validFrom: String,
    @SerializedName("valid_to")
        val validTo: String,
) : ExpirableSource<HealAdvisory>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun getSource(): HealAdvisory {
        return data
    }

    override fun getValidTime(): String {
        return validTo
    }

    companion object CREATOR : Parcelable.Creator<HealthAdvisorySource> {
        override fun createFromParcel(parcel: Parcel): HealthAdvisorySource {
            return HealthAdvisorySource(
                HealAdvisory.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HealthAdvisorySource?> {
            return arrayOfNulls(size)
        }
    }
}

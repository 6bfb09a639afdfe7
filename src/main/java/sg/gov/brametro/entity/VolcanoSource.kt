/*
 * Wraps a list of Volcano records with validity and update timestamps as an expiring source,
 * handing validTo to ExpirableSource as the valid time and the list as the source. Parcelling
 * writes a list flag, a count and each Volcano in turn, then the three timestamps, and
 * createFromParcel reads them back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VolcanoSource(
    val data: List<Volcano>? = null,
    @field:SerializedName("valid_from")
    val validFrom: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("valid_to")
    val validTo: String? = null) : ExpirableSource<List<Volcano>>(), Parcelable {

    override fun getValidTime(): String? = validTo

    override fun getSource(): List<Volcano>? = data

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means a null list; an empty list writes 1 and then a size of 0, so it comes
        // back empty rather than null.
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            val size = data.size
            parcel.writeInt(size)
            for (volcano in data) volcano.writeToParcel(parcel, flags)
        }
        parcel.writeString(validFrom)
        parcel.writeString(updatedAt)
        parcel.writeString(validTo)
    }

    companion object CREATOR : Parcelable.Creator<VolcanoSource> {
        override fun createFromParcel(parcel: Parcel): VolcanoSource {
            var data: java.util.ArrayList<Volcano>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                data = java.util.ArrayList<Volcano>(size)
                repeat(size) {
                    data.add(Volcano.CREATOR.createFromParcel(parcel))
                }
            }
            // The named arguments read the three timestamps in writing order, only after the list
            // has consumed its part of the parcel.
            return VolcanoSource(data,
                validFrom = parcel.readString(),
                updatedAt = parcel.readString(),
                validTo = parcel.readString())
        }

        override fun newArray(size: Int): Array<VolcanoSource?> {
            return arrayOfNulls(size)
        }
    }
}

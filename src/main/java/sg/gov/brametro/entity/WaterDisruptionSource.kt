/*
 * Wraps a list of WaterDisruption records with validity and update timestamps, exposing validTo as
 * the valid time and the list as the source to ExpirableSource. The parcel layout is a list flag,
 * a count, each disruption, then validFrom, updatedAt and validTo; createFromParcel must read in
 * that same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaterDisruptionSource(
    val data: List<WaterDisruption>? = null,
    @field:SerializedName("valid_from")
    val validFrom: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("valid_to")
    val validTo: String? = null) : ExpirableSource<List<WaterDisruption>>(), Parcelable {

    override fun getValidTime(): String? = validTo

    override fun getSource(): List<WaterDisruption>? = data

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            val size = data.size
            parcel.writeInt(size)
            // Each disruption writes its nested point and wagon list inline, so the next entry
            // starts only after all of them.
            for (disruption in data) disruption.writeToParcel(parcel, flags)
        }
        parcel.writeString(validFrom)
        parcel.writeString(updatedAt)
        parcel.writeString(validTo)
    }

    companion object CREATOR : Parcelable.Creator<WaterDisruptionSource> {
        override fun createFromParcel(parcel: Parcel): WaterDisruptionSource {
            var data: java.util.ArrayList<WaterDisruption>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The stored count sizes the list up front; with a count of 0 the result is an
                // empty list, not null.
                data = java.util.ArrayList<WaterDisruption>(size)
                repeat(size) {
                    data.add(WaterDisruption.CREATOR.createFromParcel(parcel))
                }
            }
            return WaterDisruptionSource(data,
                validFrom = parcel.readString(),
                updatedAt = parcel.readString(),
                validTo = parcel.readString())
        }

        override fun newArray(size: Int): Array<WaterDisruptionSource?> {
            return arrayOfNulls(size)
        }
    }
}

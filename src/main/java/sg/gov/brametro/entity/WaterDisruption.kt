/*
 * Describes a disruption record located at a point, with its notice, status and a list of
 * WaterWagon entries, read from JSON by Gson and passed between components as a Parcelable. The
 * nested Point and WaterWagon values are written by their own writeToParcel and read back by their
 * CREATORs, so each of them must stay symmetric for this record to decode.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaterDisruption(
    val id: String? = null,
    val coordinate: Point? = null,
    @field:SerializedName("issued_at")
    val issuedAt: String? = null,
    @field:SerializedName("resolved_at")
    val resolvedAt: String? = null,
    val address: String? = null,
    val notice: String? = null,
    val status: String? = null,
    val wagons: List<WaterWagon>? = null) : Parcelable, IDataPerLocation {

    override fun getLocation(): Point? = coordinate

    fun getIdentifier(): String? = id

    override fun hasData() = true

    /**
     * Any status other than the exact string "resolved", including null or "Resolved" with a
     * capital, counts as an open issue; for example, a null status gives true.
     */
    fun hasIssue() = status != "resolved"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (coordinate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
        parcel.writeString(issuedAt)
        parcel.writeString(resolvedAt)
        parcel.writeString(address)
        parcel.writeString(notice)
        parcel.writeString(status)
        // The wagons follow a flag, then a count, then each wagon in order; a null list writes
        // only the 0.
        if (wagons == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(wagons.size)
            for (wagon in wagons) wagon.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WaterDisruption> {
        override fun createFromParcel(parcel: Parcel): WaterDisruption {
            // Reads must follow the exact write order: id, the coordinate flag and point, four
            // strings, then the wagon block.
            val id = parcel.readString()
            val coordinate = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
            val issuedAt = parcel.readString()
            val resolvedAt = parcel.readString()
            val address = parcel.readString()
            val notice = parcel.readString()
            val status = parcel.readString()
            var wagons: java.util.ArrayList<WaterWagon>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                wagons = java.util.ArrayList<WaterWagon>(size)
                repeat(size) {
                    wagons.add(WaterWagon.CREATOR.createFromParcel(parcel))
                }
            }
            return WaterDisruption(id, coordinate, issuedAt, resolvedAt, address, notice, status, wagons)
        }

        override fun newArray(size: Int): Array<WaterDisruption?> {
            return arrayOfNulls(size)
        }
    }
}

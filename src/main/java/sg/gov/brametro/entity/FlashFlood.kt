/*
 * Models one flash-flood report with an optional active flag, notice text, address and location
 * point, and exposes that point to location-based code through IDataPerLocation. hasIssue treats a
 * missing active flag as no flood, and that answer picks between the flood and no-flood marker
 * drawables. Instances are moved through Android parcels. writeToParcel writes the fields in a
 * fixed order, putting an int presence flag before each nullable non-string value, and Creator
 * reads them back in exactly that order, so the two must always change together.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import sg.gov.brametro.R

data class FlashFlood(
        val id: String,

        @SerializedName("is_active")
        val isActive: Boolean? = null,

        val notice: String? = null,
        val address: String? = null,
        val coordinate: Point? = null

) : Parcelable, IDataPerLocation {

    override fun getLocation(): Point? = coordinate

    fun getIdentifier() = id

    /**
     * A null isActive counts as no flood, so a report with isActive = null gets hasIssue() false
     * and the "none" markers.
     */
    fun hasIssue(): Boolean = isActive ?: false

    // Marker drawables: flood active / no flood
    fun getPinIcon() = if (hasIssue()) R.drawable.marker_flood else R.drawable.marker_flood_none

    // Selected marker drawables: flood active / no flood
    fun getSelectedPinIcon() = if (hasIssue()) R.drawable.marker_flood_selected else R.drawable.marker_flood_none_selected

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes flag 1 then 1 or 0 for the value, or only flag 0 for null: true gives 1,1, false
        // gives 1,0 and null gives 0. Creator checks the flag before reading a second int.
        isActive?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(notice)
        parcel.writeString(address)
        coordinate?.run {
            parcel.writeInt(1)
            // Inside run, this is the coordinate, so this is Point's own writeToParcel, which
            // Point.CREATOR reads back after the flag.
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hasData(): Boolean = true

    class Creator : Parcelable.Creator<FlashFlood> {
        /**
         * The id is read with !!, so a null string at that position throws.
         */
        override fun createFromParcel(parcel: Parcel) = FlashFlood(
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { Point.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<FlashFlood?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlashFlood> = Creator()
    }
}

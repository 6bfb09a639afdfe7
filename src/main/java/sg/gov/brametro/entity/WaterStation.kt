/*
 * Describes one water-level station at a map point with its list of readings, and picks its map
 * pin from the first reading only. The status checks hand off to WaterFrame, so a station with no
 * frames has no issue and is not under maintenance. Parcelling writes the point, and each frame
 * through its own writeToParcel, after 0/1 presence flags.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import sg.gov.brametro.R

data class WaterStation(
    val id: String? = null,
    val name: String? = null,
    val coordinate: Point? = null,
    val frames: List<WaterFrame>? = null
) : Parcelable, IDataPerLocation {
    override fun getLocation(): Point? = coordinate

    /**
     * Returns true whether frames is null, empty or filled.
     */
    override fun hasData(): Boolean {
        return true
    }

    /**
     * Only the first frame is checked, and a null list, an empty list or a frame with a null code
     * all give false.
     */
    fun hasIssue() = frames?.firstOrNull()?.hasIssue() == true

    fun getIdentifier(): String {
        return id ?: ""
    }

    fun underMaintenance() = frames?.firstOrNull()?.isUnderMaintenance() == true

    // drawable resource ids
    fun getSelectedPinIcon() =
        when {

            // Codes 3 or 4 on the first frame choose the maintenance drawable, codes 1 or 2 choose
            // the issue drawable, and any other code, or no frames, falls through to the plain
            // one.
            underMaintenance() -> R.drawable.marker_water_station_maintenance
            hasIssue() -> R.drawable.marker_water_station_issue
            else -> R.drawable.marker_water_station
        }

    // drawable resource ids
    fun getPinIcon() =
        when {

            underMaintenance() -> R.drawable.marker_water_station_maintenance_selected
            hasIssue() -> R.drawable.marker_water_station_issue_selected
            else -> R.drawable.marker_water_station_selected
        }

    /**
     * The read order must match writeToParcel: id, name, the point flag and point, then the frames
     * flag, count and frames.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            val readInt = parcel.readInt()
            mutableListOf<WaterFrame>().apply {
                repeat(readInt) {
                    add(WaterFrame.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (coordinate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
        if (frames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frames.size)
            frames.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterStation> {
        override fun createFromParcel(parcel: Parcel): WaterStation {
            return WaterStation(parcel)
        }

        override fun newArray(size: Int): Array<WaterStation?> {
            return arrayOfNulls(size)
        }
    }
}

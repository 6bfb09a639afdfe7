/*
 * Groups up to five optional points, one per compass area plus a central one, and makes the group
 * Parcelable. Reading and writing both go central, east, north, south, west, with each point
 * behind a 0/1 flag, so reordering either side alone would shift every later field. Point's own
 * bytes are handled by its writeToParcel and CREATOR.
 */
package sg.gov.brametro.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AreasCoordinate(val central: Point? = null,
                           val east: Point? = null,
                           val north: Point? = null,
                           val south: Point? = null,
                           val west: Point? = null,
)
    :Parcelable {
    // Each point is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        central = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        east = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        north = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        south = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
        west = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel))

    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the constructor: with only east set, the parcel holds 0, 1, east's bytes, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each property is copied into a local so the null check smart-casts it for the
        // writeToParcel call.
        val central = this.central
        if (central == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            central.writeToParcel(parcel, flags)
        }
        val east = this.east
        if (east == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            east.writeToParcel(parcel, flags)
        }
        val north = this.north
        if (north == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            north.writeToParcel(parcel, flags)
        }
        val south = this.south
        if (south == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            south.writeToParcel(parcel, flags)
        }
        val west = this.west
        if (west == null) {
            // West is written last, so the null branch can return early; either branch ends the
            // parcel.
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        west.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AreasCoordinate> {
        override fun createFromParcel(parcel: Parcel): AreasCoordinate {
            return AreasCoordinate(parcel)
        }

        override fun newArray(size: Int): Array<AreasCoordinate?> {
            return arrayOfNulls(size)
        }
    }
}

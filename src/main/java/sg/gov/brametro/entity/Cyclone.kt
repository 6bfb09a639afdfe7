/*
 * Holds one cyclone record parsed by Gson and passed between Android components as a Parcel, and
 * exposes its current track point through the IHazard overrides. writeToParcel and
 * createFromParcel must visit fields in the same order: id, name, nearestLocation, pressure,
 * movement, then positions. Nested CyclonePressure and CyclonePosition objects are written by
 * their own writeToParcel and read back by their CREATORs.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cyclone(
    val id: String? = null,
    val name: String? = null,
    @field:SerializedName("nearest_location") val nearestLocation: String? = null,
    val pressure: CyclonePressure? = null,
    val movement: String? = null,
    val positions: List<CyclonePosition>? = null
): Parcelable, IHazard {

    /**
     * Picks the first position whose status equals "current". It yields null when positions is
     * null or empty, or when no entry is current, and if several are current only the earliest in
     * the list counts.
     */
    val currentPosition get() = positions?.find { it.status ==  CyclonePosition.STATUS_CURRENT }

    override fun getIdentifier() = id
    /**
     * Follows currentPosition, so a cyclone with only past or future positions reports no location
     * even though hasData() is true.
     */
    override fun getLocation() = currentPosition?.coordinate

    /**
     * Only the positions list decides this; id, name and pressure play no part.
     */
    override fun hasData() = !positions.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(nearestLocation)
            if (pressure == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pressure.writeToParcel(this, flags)
            }
            writeString(movement)
            if (positions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The reader uses this count to rebuild the list; two positions are written as
                // flag 1, size 2, then two CyclonePosition records.
                writeInt(positions.size)
                for (position in positions) {
                    position.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Cyclone> {
        override fun createFromParcel(parcel: Parcel): Cyclone {
            return Cyclone(
                id = parcel.readString(),
                name = parcel.readString(),
                nearestLocation = parcel.readString(),
                pressure = if (parcel.readInt() == 0) null else CyclonePressure.CREATOR.createFromParcel(parcel),
                movement = parcel.readString(),
                positions = if (parcel.readInt() == 0) null else {
                    // The size is read only after a flag of 1, so a null list comes back as null
                    // rather than empty.
                    val size = parcel.readInt()
                    ArrayList<CyclonePosition>(size).apply {
                        repeat(size) { add(CyclonePosition.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Cyclone?> {
            return arrayOfNulls(size)
        }
    }
}

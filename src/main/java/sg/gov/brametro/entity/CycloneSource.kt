/*
 * Wraps a Gson-parsed batch of cyclones together with its update and validity timestamps. It hands
 * the list to ExpirableSource through getSource and the validTo string through getValidTime. In a
 * Parcel it is written as a flagged, sized list of Cyclone records followed by the three timestamp
 * strings, and read back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CycloneSource(
    val data: List<Cyclone>? = null,
    @field:SerializedName("updated_at") val updatedAt: String? = null,
    @field:SerializedName("valid_from") val validFrom: String? = null,
    @field:SerializedName("valid_to") val validTo: String? = null
): ExpirableSource<List<Cyclone>>(), Parcelable {

    override fun getSource() = data
    /**
     * Only validTo is passed on here; updatedAt and validFrom are carried and parcelled but not
     * used by these overrides.
     */
    override fun getValidTime() = validTo

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data.size)
                for (cyclone in data) {
                    cyclone.writeToParcel(this, flags)
                }
            }
            writeString(updatedAt)
            writeString(validFrom)
            writeString(validTo)
        }
    }

    companion object CREATOR : Parcelable.Creator<CycloneSource> {
        override fun createFromParcel(parcel: Parcel): CycloneSource {
            return CycloneSource(
                data = if (parcel.readInt() == 0) null else {
                    // Each element is read by Cyclone.CREATOR, so the count must match what
                    // writeToParcel wrote. Flag 1 with size 0 gives an empty list, while flag 0
                    // gives null.
                    val size = parcel.readInt()
                    ArrayList<Cyclone>(size).apply {
                        repeat(size) { add(Cyclone.CREATOR.createFromParcel(parcel)) }
                    }
                },
                updatedAt = parcel.readString(),
                validFrom = parcel.readString(),
                validTo = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CycloneSource?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one set of beach water results: a week label, the list of BeachArea entries and the
 * legend, parcelled as a unit. Each list is written as a null flag, a size and its elements
 * inline, delegating to the element types' own writeToParcel and CREATOR, so this class's read
 * order depends on theirs staying in sync.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class BeachWater(
    val week: String? = null,
    val areas: MutableList<BeachArea>? = null,
    val legend: MutableList<BeachLegend>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BeachWater> {
        override fun createFromParcel(parcel: Parcel): BeachWater {
            return BeachWater(
                week = parcel.readString(),
                areas = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: two areas were written as 1, 2, then two BeachArea payloads that
                    // are read back in turn; a 0 flag restores the list as null.
                    val size = parcel.readInt()
                    val array = ArrayList<BeachArea>(size)
                    repeat(size) {
                        array.add(BeachArea.CREATOR.createFromParcel(parcel))
                    }
                    array
                },
                legend = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val array = ArrayList<BeachLegend>(size)
                    repeat(size) {
                        array.add(BeachLegend.CREATOR.createFromParcel(parcel))
                    }
                    array
                }
            )
        }

        override fun newArray(size: Int): Array<out BeachWater?> {
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<BeachWater?>(size) as Array<BeachWater>
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * week is written first, then areas, then legend; createFromParcel expects the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(week)
        if (areas == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(areas.size)
            areas.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (legend == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(legend.size)
            legend.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}

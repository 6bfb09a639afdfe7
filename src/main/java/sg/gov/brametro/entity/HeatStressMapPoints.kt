/*
 * Carries an optional list of heat stress points and writes it to a Parcel with a presence flag,
 * so a null list survives the round trip. writeToParcel writes 0 for null, or else 1, then the
 * size, then each point. createFromParcel reads the flag first and rebuilds the points through
 * HeatStressPoint's creator.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class HeatStressMapPoints(
    val points: List<HeatStressPoint>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HeatStressMapPoints> {
        override fun createFromParcel(parcel: Parcel): HeatStressMapPoints {
            // A leading 0 marks a null list
            val points: List<HeatStressPoint>? = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list = mutableListOf<HeatStressPoint>()
                repeat(listSize) {
                    list += HeatStressPoint.CREATOR.createFromParcel(parcel)
                }
                list
            }
            return HeatStressMapPoints(
                points = points
            )
        }

        override fun newArray(size: Int): Array<HeatStressMapPoints?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (points == null) {
            dest.writeInt(0)
        } else {
            // An empty list writes 1 then 0 and reads back as an empty list, not as null. Two
            // points write 1, then 2, then both point records.
            dest.writeInt(1)
            dest.writeInt(points.size)
            points.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}

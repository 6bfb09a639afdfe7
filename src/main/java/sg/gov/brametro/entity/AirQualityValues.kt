/*
 * Holds optional air quality numbers for five regions plus an optional overall text. It writes
 * them to an Android Parcel and reads them back field by field, in declaration order, through a
 * private constructor that mirrors writeToParcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class AirQualityValues(
    val central: Int?,
    val east: Int?,
    val north: Int?,
    val overall: String?,
    val south: Int?,
    val west: Int?
) : Parcelable {

    // Each nullable number is stored as a presence flag followed by its value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Each Int field costs one int when null and two when present. For example, central = 42
     * writes 1 then 42, while a null east writes just 0. The constructor reads in this same
     * sequence, so both sides must keep the field order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (central == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(central)
        }
        if (east == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(east)
        }
        if (north == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(north)
        }
        // overall needs no presence flag because writeString accepts null and readString gives it
        // back.
        parcel.writeString(overall)
        if (south == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(south)
        }
        if (west == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(west)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Gives an instance with every field null, which parcels as five zero flags plus a null
         * string.
         */
        fun empty(): AirQualityValues {
            return AirQualityValues(null, null, null, null, null, null)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AirQualityValues> = Creator()
    }

    class Creator : Parcelable.Creator<AirQualityValues> {
        override fun createFromParcel(parcel: Parcel): AirQualityValues {
            return AirQualityValues(parcel)
        }

        override fun newArray(size: Int): Array<AirQualityValues?> {
            return arrayOfNulls(size)
        }
    }
}

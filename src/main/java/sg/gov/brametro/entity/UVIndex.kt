/*
 * Models one UV reading at a time, where a null value marks a reading that is missing.
 * createMissedData builds such a missing entry for a given time.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class UVIndex(val at:String?, private val value:Int?):Parcelable, IMissableData {
    /**
     * A null value reads as UVI_INVALID (-1).
     */
    fun getValue() = value ?: UVI_INVALID

    override val dataTime: String?
        get() = at

    override fun createMissedData(dataTime: String): IMissableData {
        return UVIndex(dataTime, null)
    }

    /**
     * This is true only above UVI_HIGH. A value of 8 gives true, while 7 or a missing reading (-1)
     * gives false.
     */
    fun hasIssue(): Boolean {
        return getValue() > UVI_HIGH
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(at)
        // A 0/1 presence flag comes before the value, and createFromParcel reads the flag before
        // deciding whether to read the int.
        parcel.writeInt(if (value == null) 0 else 1)
        value?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UVIndex> {
            override fun createFromParcel(parcel: Parcel): UVIndex = UVIndex(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<UVIndex?> = arrayOfNulls(size)
        }

        const val UVI_INVALID:Int = -1
        const val UVI_LOW:Int = 2
        const val UVI_MODERATE:Int = 5
        const val UVI_HIGH:Int = 7
        const val UVI_VERY_HIGH:Int = 10
        const val UVI_EXTREME:Int = 11
    }
}

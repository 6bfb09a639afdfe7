/*
 * Wraps a list of ThunderStorm readings with a validity window and gives the list and its validTo
 * string to ExpirableSource. It carries the whole set through a Parcel laid out as a presence
 * flag, a count and that many ThunderStorm records, then validFrom and validTo. data is a var, so
 * it can be replaced after the object is built.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Expirable list of thunderstorm readings
 */
data class ThunderStormSource(
        var data: List<ThunderStorm>? = null,
        @field:SerializedName("valid_from")
        val validFrom: String? = null,
        @field:SerializedName("valid_to")
        val validTo: String? = null
) : ExpirableSource<List<ThunderStorm>>(), Parcelable {

    override fun getSource(): List<ThunderStorm>? {
        return data
    }

    override fun getValidTime(): String? {
        return validTo;
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because data is a var, it is read with !! after the null check. An empty list writes flag 1
     * and size 0, which reads back as an empty list rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            for (thunderStorm in data!!) {
                thunderStorm.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ThunderStormSource> = Creator()
    }

    class Creator : Parcelable.Creator<ThunderStormSource> {

        override fun createFromParcel(parcel: Parcel): ThunderStormSource {
            val i = parcel.readInt()
            val j = if (i == 0) {
                null
            } else {
                // k sizes the ArrayList and bounds the loop. Each pass lets ThunderStorm's creator
                // read exactly one record from the current parcel position.
                val k = parcel.readInt();
                val l = ArrayList<ThunderStorm>(k)
                for (interval in 0 until k) {
                    l.add(ThunderStorm.CREATOR.createFromParcel(parcel))
                }
                l
            }
            // The strings are read only after every record has been read, matching writeToParcel's
            // order.
            return ThunderStormSource(j, parcel.readString(), parcel.readString())

        }

        override fun newArray(size: Int): Array<ThunderStormSource?> {
            return arrayOfNulls(size)
        }

    }

}

/*
 * Bundles a list of Tide readings with a required validity window and gives ExpirableSource the
 * list and validTo. The parcel layout is a presence flag, a count and that many Tide records, then
 * validFrom and validTo. Unlike the other sources here, both strings are non-null, so
 * createFromParcel asserts them with !!.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Expirable list of tide readings
 */
data class TideSource(
        var data: List<Tide>? = null,
        @field:SerializedName("valid_from")
        val validFrom: String,
        @field:SerializedName("valid_to")
        val validTo: String
) : ExpirableSource<List<Tide>>(), Parcelable {

    override fun getSource(): List<Tide>? {
        return data;
    }

    override fun getValidTime(): String? {
        return validTo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let only captures data for the null test, and the else branch still reads the var
        // through !!.
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size comes before the records so the reader can allocate the list and loop
                // exactly that many times. For example, three tides write 1, then 3, then three
                // Tide records.
                parcel.writeInt(data!!.size)
                for (tide in data!!) {
                    tide.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TideSource> = Creator()
    }

    class Creator : Parcelable.Creator<TideSource> {

        override fun createFromParcel(parcel: Parcel): TideSource {
            // list stays null when the flag is 0, so a null data field comes back as null rather
            // than an empty list.
            var list: ArrayList<Tide>? = null
            val exists = parcel.readInt()
            if (exists != 0) {
                val size = parcel.readInt()
                list = ArrayList<Tide>(size)
                for (interval in 0 until size) {
                    list.add(Tide.CREATOR.createFromParcel(parcel))
                }
            }
            // validFrom is read before validTo, as written. If either string reads back null, !!
            // throws instead of building a TideSource.
            return TideSource(list, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TideSource?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Holds an optional list of CCTV entries with a validity window, exposed through the
 * ExpirableSource overrides. It is Parcelable: a presence flag, then the item count and each
 * camera's own fields, then validFrom and validTo. The constructor rebuilds the list by reading
 * exactly that many CCTV records before it reads the strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CCTVSource(
    val data: List<CCTV>? = null,
    @SerializedName("valid_from") val validFrom: String? = null,
    @SerializedName("valid_to") val validTo: String? = null
) : ExpirableSource<List<CCTV>>(), Parcelable {

    override fun getSource(): List<CCTV>? = data

    /**
     * Reports the end of the window, validTo, as the valid time.
     */
    override fun getValidTime(): String? = validTo

    // A presence flag (0 or 1), then the item count and the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count written by writeToParcel tells the reader how many records to consume. For
            // example, 1, 3 means three CCTV records follow before the strings.
            val size = parcel.readInt()
            // Presizes the list to the count that was read. A count of zero yields an empty list,
            // not null.
            val list = ArrayList<CCTV>(size)
            for (i in 0 until size) {
                list.add(CCTV.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes a flag of 1 even for an empty list, followed by a count of 0, so empty and null stay
     * distinct after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (cctv in data) {
                cctv.writeToParcel(parcel, flags)
            }
        }
        // These strings come after the list in both the null and the non-null case, matching the
        // constructor's final two reads.
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCTVSource> {
        override fun createFromParcel(parcel: Parcel): CCTVSource {
            return CCTVSource(parcel)
        }

        override fun newArray(size: Int): Array<CCTVSource?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps a list of hawker centres together with validity and update strings from Gson-parsed JSON,
 * and makes the whole set Parcelable. The list is written as a presence flag, a count and then
 * each HawkerCentre record. Its layout therefore depends on HawkerCentre's writeToParcel and
 * createFromParcel staying in step.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HawkerSource(
        val data: List<HawkerCentre>? = null,
        @SerializedName("valid_from") val validFrom: String? = null,
        @SerializedName("valid_to") val validTo: String? = null,
        @SerializedName("updated_at") val updatedAt: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HawkerSource> {
        override fun createFromParcel(parcel: Parcel): HawkerSource {
            return HawkerSource(
                    if (parcel.readInt() == 0) null else ArrayList<HawkerCentre>().apply {
                        // The count is read before the elements. An empty list gives flag 1, count
                        // 0 and no records, which stays distinct from null, which gives flag 0
                        // alone.
                        val size = parcel.readInt()
                        repeat(size) {
                            this.add(HawkerCentre.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HawkerSource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The three strings follow the list in this order, matching the three readString calls in
        // createFromParcel.
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeString(updatedAt)
    }
}

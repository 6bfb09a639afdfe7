/*
 * Holds a page of FeedBack items plus a total count, with Gson reading total_count into
 * totalCount, and flattens both into a Parcel. Each nullable field is written behind its own 0/1
 * presence flag, list first and count second, and the Parcel constructor must read them back in
 * that same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedBackListResponse(
        val data: List<FeedBack>?,
        @SerializedName("total_count")
        val totalCount: Int?) : Parcelable{
    /**
     * A list of three and a total of 40 parcel as 1, 3, three bodies, then 1, 40; a null total is
     * a lone 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                val data = ArrayList<FeedBack>()
                var count = parcel.readInt()
                while (count != 0) {
                    data.add(FeedBack.CREATOR.createFromParcel(parcel))
                    count--
                }
                data
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }) {
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (data in this.data) {
                data.writeToParcel(dest, flags);
            }
        }
        // The flag keeps a null count apart from a real count of 0.
        if (totalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedBackListResponse> {
        override fun createFromParcel(parcel: Parcel): FeedBackListResponse {
            return FeedBackListResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a nullable list of FeedbackCategory so it can travel through an Android Parcel.
 * writeToParcel and the Parcel constructor mirror each other: a presence flag, then a count, then
 * each category in turn.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class FeedBackCategoriesResponse(val data : List<FeedbackCategory>?) :  Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone 0 means null. An empty list writes 1 then 0, so null and empty stay distinct
        // after a round trip.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (data in this.data) {
                data.writeToParcel(dest, flags);
            }
        }
    }

    /**
     * Must read in writeToParcel's order, so two categories arrive as 1, 2, then both bodies.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val data = ArrayList<FeedbackCategory>()
            var count = parcel.readInt()
            while (count != 0) {
                data.add(FeedbackCategory.CREATOR.createFromParcel(parcel))
                count--
            }
            data
        }
    )

    companion object CREATOR : Parcelable.Creator<FeedBackCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): FeedBackCategoriesResponse {
            return FeedBackCategoriesResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}

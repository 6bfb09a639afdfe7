/*
 * Wraps a nullable list of OnBoarding records for parcelling. It writes a presence flag, then the
 * count, then each record inline, using OnBoarding's own writer and reader for each record.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingListResponse(
    val data: List<OnBoarding>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
            // Returning here writes only the 0 flag, which createFromParcel reads back as a null
            // list rather than an empty one.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(data.size)
        for (boarding in data) {
            boarding.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingListResponse> {
        override fun createFromParcel(parcel: Parcel): OnBoardingListResponse {
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                // size comes from the count the writer stored, and each OnBoarding
                // createFromParcel call reads exactly one record's fields.
                val size = parcel.readInt()
                val items = ArrayList<OnBoarding>(size)
                for (i in 0 until size) {
                    items.add(OnBoarding.CREATOR.createFromParcel(parcel))
                }
                items
            }
            return OnBoardingListResponse(
                list
            )
        }

        override fun newArray(size: Int): Array<OnBoardingListResponse?> {
            return arrayOfNulls(size)
        }
    }

}

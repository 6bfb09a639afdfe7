/*
 * Wraps a list of hawker centres from a response and parcels it as a single typed list, which
 * reads back as null when data was null.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class UserHawkerListResponse(val data: List<HawkerCentre>? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR supplies the static field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<UserHawkerListResponse> {
        override fun createFromParcel(parcel: Parcel): UserHawkerListResponse = UserHawkerListResponse(
            parcel.createTypedArrayList(HawkerCentre.CREATOR),
        )

        override fun newArray(size: Int): Array<UserHawkerListResponse?> = arrayOfNulls(size)
    }
}

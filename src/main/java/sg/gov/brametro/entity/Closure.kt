/*
 * Holds an optional reason, start date, end date and remarks for a closure, read from JSON through
 * Gson and passed through Parcel with the four strings kept in a fixed order. isClosed reports
 * whether the record is complete enough to count as a closure.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Closure(
    val reason: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    val remarks: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Closure> {
        override fun createFromParcel(parcel: Parcel): Closure {
            return Closure(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Closure?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Same order as createFromParcel, which reads these four strings back positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(remarks)
    }

    /**
     * True only when reason, start and end dates are all non-blank; remarks are ignored, and the
     * dates are never parsed or compared to the present.
     */
    val isClosed: Boolean
        get() = !startDate.isNullOrBlank() &&
                !endDate.isNullOrBlank() &&
                !reason.isNullOrBlank()
}

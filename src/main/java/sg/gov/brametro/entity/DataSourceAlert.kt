/*
 * Alert with id, title, message, optional feature list and end time, filled by Gson from JSON and
 * passed between Android components as a Parcelable.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataSourceAlert(
    val id: String,
    val title: String,
    val message: String,
    val features: List<String>?,
    @field:SerializedName("end_time")
    val endTime: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<DataSourceAlert> {
        /**
         * Fields are read in writeToParcel's order; the !! on the first three throws if the parcel
         * held null there, while null features or end time read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = DataSourceAlert(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DataSourceAlert?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeStringList(features)
        parcel.writeString(endTime)
    }

}

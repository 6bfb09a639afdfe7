/*
 * Wraps one integer alert id, read by Gson from the "alert_id" key and passed between Android
 * components through a Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertId(
    @field:SerializedName("alert_id")
    val alertId: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(alertId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlertId> {
        /**
         * Reads the single int back in the same order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): AlertId = AlertId(
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<AlertId?> = arrayOfNulls(size)
    }
}

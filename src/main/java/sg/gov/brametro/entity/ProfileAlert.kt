/*
 * Parcelable wrapper for one alert id, mapped by Gson from the JSON alert_id field.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileAlert(
        @field:SerializedName("alert_id") val id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ProfileAlert> {
            override fun createFromParcel(parcel: Parcel): ProfileAlert {
                // The !! expects the non-null id written by writeToParcel; a parcel holding a null
                // string here throws NullPointerException.
                return ProfileAlert(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProfileAlert?> {
                return arrayOfNulls(size)
            }
        }
    }
}

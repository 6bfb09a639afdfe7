/*
 * Describes a registered device, with Gson mapping snake_case JSON keys to its fields, and copies
 * itself through a Parcel by hand. writeToParcel and Creator.createFromParcel must agree on field
 * order, so adding a field means changing both at the same position. empty() gives the
 * all-defaults instance: empty strings and blocked false.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
        @field:SerializedName("app_version")
        val appVersion: String? = "",
        val blocked: Boolean? = false,
        val brand: String? = "",
        val id: String? = "",
        val os: String? = "",
        @field:SerializedName("os_version")
        val osVersion: String? = "",
        @field:SerializedName("profile_id")
        val profileId: String? = "",
        @field:SerializedName("push_token")
        val pushToken: String? = "",
        val type: String? = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = Creator()

        fun empty() = DeviceInfo()
    }

    class Creator : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel) = DeviceInfo(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<DeviceInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        blocked?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(brand)
        parcel.writeString(id)
        parcel.writeString(os)
        parcel.writeString(osVersion)
        parcel.writeString(profileId)
        parcel.writeString(pushToken)
        parcel.writeString(type)
    }
}

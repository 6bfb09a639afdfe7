/*
 * Parcelable profile feature keyed by feature_id, with optional enabled alerts and settings, each
 * preceded by a 0/1 null flag and parceled via the nested type's own writer and CREATOR.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProfileFeature (
        @field:SerializedName("feature_id") val id: String,
        @field:SerializedName("enabled_alerts") var enabledAlerts: List<ProfileAlert>?=null,
        var settings: ProfileFeatureSettings?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            if (enabledAlerts == null) writeInt(0) else {
                writeInt(1)
                // The !! calls repeat the null check because enabledAlerts and settings are var
                // properties, which Kotlin will not smart-cast.
                writeInt(enabledAlerts!!.size)
                enabledAlerts!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (settings == null) writeInt(0) else {
                writeInt(1)
                settings!!.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ProfileFeature> {
            override fun createFromParcel(parcel: Parcel): ProfileFeature {
                return with(parcel) {
                    ProfileFeature(readString()!!,
                            if (readInt() == 0) null else ArrayList<ProfileAlert>().apply {
                                // The range end is evaluated once, so the element count is read a
                                // single time before the loop.
                                for (i in 0 until readInt()) add(ProfileAlert.CREATOR.createFromParcel(this@with))
                            },
                            if (readInt() == 0) null else ProfileFeatureSettings.CREATOR.createFromParcel(this))
                }
            }

            override fun newArray(size: Int): Array<ProfileFeature?> {
                return arrayOfNulls(size)
            }
        }
    }
}

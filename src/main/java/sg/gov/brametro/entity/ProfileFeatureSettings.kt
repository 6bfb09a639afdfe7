/*
 * Holds one optional feature switch, parsed from JSON under its snake_case key, as a Parcelable.
 * It writes a presence int and then a value int so that null, true and false all survive a round
 * trip through a Parcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileFeatureSettings (
    @field:SerializedName("lightning_range_extended")
    val lightningRangeExtended: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFeatureSettings> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the value so that null survives the round trip
        if (lightningRangeExtended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lightningRangeExtended) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ProfileFeatureSettings> {
        override fun createFromParcel(parcel: Parcel): ProfileFeatureSettings {
            // Reads back what writeToParcel wrote: [0] gives null, [1,1] gives true and [1,0]
            // gives false. Any non-zero first int counts as present.
            val lightningRangeExtended = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            return ProfileFeatureSettings(
                lightningRangeExtended = lightningRangeExtended,
            )
        }

        override fun newArray(size: Int): Array<ProfileFeatureSettings?> {
            return arrayOfNulls(size)
        }
    }
}

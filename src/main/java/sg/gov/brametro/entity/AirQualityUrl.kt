/*
 * Pairs a display text with a link and carries both through an Android Parcel as two strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class AirQualityUrl(val text: String, val url: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirQualityUrl> = Creator()
    }

    class Creator : Parcelable.Creator<AirQualityUrl> {
        override fun createFromParcel(parcel: Parcel): AirQualityUrl {
            // Reads text before url, matching the write order; a missing string throws on the
            // non-null assertion.
            return AirQualityUrl(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AirQualityUrl?> {
            return arrayOfNulls(size)
        }
    }
}

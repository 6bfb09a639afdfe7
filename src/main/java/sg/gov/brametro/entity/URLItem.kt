/*
 * Describes one entry of a link list, which the type field marks as a header or a link. The entry
 * is read from JSON with the subtext key mapped to subText, and it is passed between Android
 * components as a Parcel of seven nullable strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class URLItem (
        val icon: String? = null,
        val text: String? = null,
        val type: String? = null, // header, link
        val url: String? = null,
        val event: String? = null,
        @field:SerializedName("subtext") val subText: String? = null,
        val desc: String? = null
        ) : Parcelable {

    /**
     * All seven strings are written in constructor order, and createFromParcel reads them back in
     * that same order. Reordering either side would swap fields silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(event)
        parcel.writeString(subText)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<URLItem> {
            override fun createFromParcel(parcel: Parcel): URLItem = URLItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<URLItem?> = arrayOfNulls(size)
        }

        /**
         * These are the expected values of type.
         */
        const val TYPE_HEADER = "header"
        const val TYPE_LINK = "link"
    }
}

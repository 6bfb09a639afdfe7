/*
 * Parcelable image/text pair, both nullable, written and read back as two strings in the same
 * order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class PreventionItem(
        val image: String? = null,
        val text: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(image)
            writeString(text)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PreventionItem> {
            override fun createFromParcel(parcel: Parcel): PreventionItem {
                // Parcel strings may be null, so a null image or text comes back as null; the
                // argument order matches writeToParcel.
                return PreventionItem(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PreventionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

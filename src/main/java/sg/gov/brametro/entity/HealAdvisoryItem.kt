/*
 * Stores an item's content, icon and title and writes them to a Parcel as three strings in a fixed
 * order, which createFromParcel reads back in that same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class HealAdvisoryItem(
    val content: String,
    val icon: String,
    val title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealAdvisoryItem> {
        override fun createFromParcel(parcel: Parcel): HealAdvisoryItem {
            // Each !! throws if that string was written as null, so all three fields must be
            // present in the parcel.
            return HealAdvisoryItem(
                content = parcel.readString()!!,
                icon = parcel.readString()!!,
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HealAdvisoryItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(icon)
        dest.writeString(title)
    }
}

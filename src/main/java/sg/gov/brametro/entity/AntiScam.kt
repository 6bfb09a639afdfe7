/*
 * Pairs an optional link with optional text and makes the pair Parcelable, writing url and then
 * text and reading them back in that order.
 */
package sg.gov.brametro.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AntiScam(
    val url: String? = null,
    val text: String? = null
) : Parcelable {
    /**
     * Both fields are nullable, so a parcel holding nulls gives an instance with null fields
     * rather than an error.
     */
    constructor(parcel: Parcel) : this(
        url = parcel.readString(),
        text = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AntiScam> {
        override fun createFromParcel(parcel: Parcel): AntiScam {
            return AntiScam(parcel)
        }

        override fun newArray(size: Int): Array<AntiScam?> {
            return arrayOfNulls(size)
        }
    }
}

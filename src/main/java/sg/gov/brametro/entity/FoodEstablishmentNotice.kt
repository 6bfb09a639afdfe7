/*
 * Holds one notice's id, title, description and url, each of which may be null, and lets it travel
 * in an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order,
 * because a Parcel keeps no field names.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 食品店公告
 */
data class FoodEstablishmentNotice(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null
) : Parcelable {

    /**
     * writeString records a null marker for a null field, so the reader's readString returns null
     * for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodEstablishmentNotice> {
        override fun createFromParcel(parcel: Parcel): FoodEstablishmentNotice {
            return FoodEstablishmentNotice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FoodEstablishmentNotice?> {
            return arrayOfNulls(size)
        }
    }
}

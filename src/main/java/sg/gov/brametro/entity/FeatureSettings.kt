/*
 * Holds one feature setting (id, type, optional title and description, and a mutable enabled flag)
 * and makes it Parcelable. The Parcel constructor reads the fields back in the order writeToParcel
 * writes them, and CREATOR hands that constructor to the platform.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class FeatureSettings(
    var enable: Boolean = false,
    val description: String? = null,
    val id: String,
    val title: String? = null,
    val type: String
) : Parcelable {

    companion object {
        const val TYPE_TOGGLE = "toggle"
        const val ID_LIGHTNING_RANGE_EXTENDED = "lightning_range_extended"

        @JvmField
        val CREATOR: Parcelable.Creator<FeatureSettings> =
            object : Parcelable.Creator<FeatureSettings> {
                override fun createFromParcel(parcel: Parcel): FeatureSettings {
                    return FeatureSettings(parcel)
                }

                override fun newArray(size: Int): Array<FeatureSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The read order enable, description, id, title, type must match writeToParcel exactly.
     * Reordering or adding a field on one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        enable = parcel.readInt() != 0,
        description = parcel.readString(),
        id = parcel.readString()!!,
        title = parcel.readString(),
        type = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int: 1 for true, 0 for false. Any nonzero value reads back
        // as true.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

}

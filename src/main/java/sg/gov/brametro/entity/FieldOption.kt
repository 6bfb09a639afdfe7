/*
 * An id and label pair that parcels as two strings, id first. The constructor reads them back in
 * that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class FieldOption(
    val id: String? = null,
    val label: String? = null
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * No presence flags are needed because writeString and readString already carry null values
     * through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.label)
    }

    companion object CREATOR : Parcelable.Creator<FieldOption> {
        override fun createFromParcel(parcel: Parcel): FieldOption {
            return FieldOption(parcel)
        }

        override fun newArray(size: Int): Array<FieldOption?> {
            return arrayOfNulls(size)
        }
    }
}

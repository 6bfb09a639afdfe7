/*
 * Holds one pair of sunset and sunrise strings, filled by Gson from set_at and rise_at, and
 * travels in a Parcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sun(
    @field:SerializedName("set_at")
    val setAt: String? = null,
    @field:SerializedName("rise_at")
    val riseAt: String? = null,
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // setAt goes first and riseAt second; the Parcel constructor reads in this order, so
        // swapping either side swaps the two times.
        parcel.writeString(setAt)
        parcel.writeString(riseAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sun> {
        override fun createFromParcel(parcel: Parcel): Sun {
            return Sun(parcel)
        }

        override fun newArray(size: Int): Array<Sun?> {
            return arrayOfNulls(size)
        }
    }
}

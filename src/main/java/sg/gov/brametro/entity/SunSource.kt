/*
 * Wraps a list of Sun entries with the validity window from the JSON, and exposes the list through
 * getSource and the end of the window through getValidTime for ExpirableSource. It can also travel
 * in a Parcel, laid out as a presence flag, a count, each Sun, then validFrom and validTo.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SunSource(
    var data: List<Sun>? = null,
    @field:SerializedName("valid_from")
    val validFrom: String,
    @field:SerializedName("valid_to")
    val validTo: String
) : ExpirableSource<List<Sun>>(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<Sun>().apply {
            repeat(parcel.readInt()) { add(Sun.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun getSource(): List<Sun>? = data

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val sunList = this.data
        if (sunList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sunList.size)
            sunList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getValidTime(): String? {
        // Only validTo is reported; validFrom is only parcelled, not returned.
        return this.validTo
    }

    companion object CREATOR : Parcelable.Creator<SunSource> {
        override fun createFromParcel(parcel: Parcel): SunSource {
            return SunSource(parcel)
        }

        override fun newArray(size: Int): Array<SunSource?> {
            return arrayOfNulls(size)
        }
    }
}

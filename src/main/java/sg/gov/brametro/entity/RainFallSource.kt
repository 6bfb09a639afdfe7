/*
 * Holds a list of per-location rainfall readings with update and validity timestamps, filled from
 * JSON through the snake_case names and passed as a Parcelable. It gives validTo to the
 * ExpirableSource base as its valid time and the list as its source.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainFallSource(
        val data: List<RainFallPerLocation>? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        @SerializedName("valid_from") val validFrom: String? = null,
        @SerializedName("valid_to") val validTo: String? = null
) : ExpirableSource<List<RainFallPerLocation>?>(), Parcelable {
    override fun getSource(): List<RainFallPerLocation>? = data

    override fun getValidTime() = validTo

    /**
     * Mirrors writeToParcel: a 0/1 flag separates a null list from a present one, then a count
     * says how many readings follow, so an empty list comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(
            parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    mutableListOf<RainFallPerLocation>().apply {
                        repeat(readInt()) {
                            add(RainFallPerLocation.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size must come before the elements because the reader loops exactly that
                // many times; a wrong count would shift every later field.
                writeInt(data.size)
                data.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(updatedAt)
            writeString(validFrom)
            writeString(validTo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainFallSource> {
        override fun createFromParcel(parcel: Parcel): RainFallSource {
            return RainFallSource(parcel)
        }

        override fun newArray(size: Int): Array<RainFallSource?> {
            return arrayOfNulls(size)
        }
    }
}

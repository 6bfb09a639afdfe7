/*
 * Holds a rainfall map with its update and validity timestamps, filled from JSON via the
 * snake_case names and passed between Android components as a Parcelable. It reports validTo to
 * the ExpirableSource base as its valid time and the map as its source.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainFallMapSource(
        val data: RainfallMap? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        @SerializedName("valid_from") val validFrom: String? = null,
        @SerializedName("valid_to") val validTo: String? = null
) : ExpirableSource<RainfallMap?>(), Parcelable {
    override fun getSource(): RainfallMap? = data

    override fun getValidTime() = validTo

    /**
     * Reads fields in the exact order writeToParcel writes them: a 0/1 flag, the map only when the
     * flag is nonzero, then updatedAt, validFrom and validTo.
     */
    constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() == 0) null else RainfallMap.CREATOR.createFromParcel(parcel) },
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
                data.writeToParcel(parcel, flags)
            }

            writeString(updatedAt)
            writeString(validFrom)
            writeString(validTo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainFallMapSource> {
        override fun createFromParcel(parcel: Parcel): RainFallMapSource {
            return RainFallMapSource(parcel)
        }

        override fun newArray(size: Int): Array<RainFallMapSource?> {
            return arrayOfNulls(size)
        }
    }
}

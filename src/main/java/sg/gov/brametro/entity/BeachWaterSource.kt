/*
 * Holds an optional BeachWater payload with update and validity timestamps, exposed through the
 * ExpirableSource overrides. It is Parcelable: a presence flag and the nested BeachWater come
 * first, then the three timestamp strings. The constructor reads fields in exactly that sequence.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations map the snake_case JSON keys to these properties when Gson parses
 * the object.
 */
data class BeachWaterSource(val data : BeachWater? = null, @SerializedName("updated_at") val updatedAt: String? = null,
                            @SerializedName("valid_from") val validFrom : String? = null,
                            @SerializedName("valid_to") val validTo : String? = null): ExpirableSource<BeachWater>(), Parcelable {

    override fun getSource(): BeachWater? = data



    /**
     * Reports validTo, the end of the validity window, as the valid time. validFrom is not
     * returned by either override.
     */
    override fun getValidTime(): String? = validTo

    // A presence flag (0 or 1) precedes the nested data
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BeachWater.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * There is no early return for null data, unlike the advisory source, because the three
     * strings must still follow the flag. For example, a null data writes 0 and then updatedAt,
     * validFrom and validTo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeachWaterSource> {
        override fun createFromParcel(parcel: Parcel): BeachWaterSource {
            return BeachWaterSource(parcel)
        }

        override fun newArray(size: Int): Array<BeachWaterSource?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one volcano record, filled from JSON by Gson through the serialized names on its timestamp
 * fields, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because a parcel carries values by
 * position, not by name.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Volcano(
    val id: String? = null,
    val name: String? = null,
    val location: String? = null,
    @field:SerializedName("issued_at")
    val issuedAt: String? = null,
    @field:SerializedName("detected_at")
    val detectedAt: String? = null,
    val coordinate: Point? = null) : Parcelable, IHazard {

    override fun getIdentifier(): String? = id

    override fun getLocation(): Point? = coordinate

    /**
     * Reports data as present for every instance, even one whose fields are all null.
     */
    override fun hasData() = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(location)
        parcel.writeString(issuedAt)
        parcel.writeString(detectedAt)
        // A flag of 0 or 1 comes before the point so the reader knows whether to decode one;
        // without it a null coordinate could not be told apart from a written one.
        if (coordinate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Volcano> {
        override fun createFromParcel(parcel: Parcel): Volcano {
            return Volcano(
                id = parcel.readString(),
                name = parcel.readString(),
                location = parcel.readString(),
                issuedAt = parcel.readString(),
                detectedAt = parcel.readString(),
                coordinate = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Volcano?> {
            return arrayOfNulls(size)
        }
    }
}

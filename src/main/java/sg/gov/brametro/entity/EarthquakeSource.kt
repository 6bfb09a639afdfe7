/*
 * Holds a list of earthquakes with update and validity timestamps, gives validTo and data to
 * ExpirableSource for its expiry check, and writes itself to an Android Parcel. writeToParcel and
 * createFromParcel must use the same order: a presence int, then the count and items when the list
 * is present, then the three strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EarthquakeSource(
    val data: List<Earthquake>? = null,
    @SerializedName("updated_at")val updatedAt: String? = null,
    @SerializedName("valid_from")val validFrom: String? = null,
    @SerializedName("valid_to")val validTo: String? = null
) : ExpirableSource<List<Earthquake>?>(), Parcelable {
    /**
     * ExpirableSource treats this as the expiry time, so a null validTo makes isExpired false.
     */
    override fun getValidTime() = validTo

    override fun getSource() = data

    companion object CREATOR : Parcelable.Creator<EarthquakeSource> {
        override fun createFromParcel(parcel: Parcel): EarthquakeSource {
            // This is the presence flag from writeToParcel: 0 means data was null, so no count or
            // items follow.
            val writeNonNullBoolean = parcel.readInt()
            return EarthquakeSource(
                if (writeNonNullBoolean == 0) null
                else MutableList(parcel.readInt()) {
                    Earthquake.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EarthquakeSource?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val writeNonNullBoolean = data != null
        dest.writeInt(if (!writeNonNullBoolean) 0 else 1)
        if (writeNonNullBoolean) {
            dest.writeInt(data!!.size)
            for (i in data) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(updatedAt)
        dest.writeString(validFrom)
        dest.writeString(validTo)
    }
}

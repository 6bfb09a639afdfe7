/*
 * Holds wind readings per location together with their validity and update timestamps, and can be
 * passed through an Android Parcel. The list is what getSource returns and validTo is what
 * getValidTime returns to the ExpirableSource base. Gson maps the snake_case JSON keys onto the
 * timestamp fields. In the Parcel, the list is written as a presence flag, then a count, then each
 * element, followed by the three strings. Creator reads these values back in exactly that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WindSource(
    val data: List<WindPerLocation>? = null,
    @SerializedName("valid_from")
    val validFrom: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("valid_to")
    val validTo: String,
) : ExpirableSource<List<WindPerLocation>?>(), Parcelable {
    override fun getSource(): List<WindPerLocation>? {
        return data
    }

    /**
     * The end of the validity window, not its start, is what counts as the valid time.
     */
    override fun getValidTime(): String {
        return validTo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell a null list from an empty one: null writes just 0, while
        // an empty list writes 1 and then a size of 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These strings are read back by position, so they must stay after the list and in this
        // order.
        parcel.writeString(validFrom)
        parcel.writeString(updatedAt)
        parcel.writeString(validTo)
    }

    class Creator : Parcelable.Creator<WindSource> {

        override fun createFromParcel(parcel: Parcel): WindSource? {
            val data: List<WindPerLocation>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<WindPerLocation>(size).apply {
                    (0 until size).forEach { index ->
                        add(WindPerLocation.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            // The constructor takes non-null strings, so a null read here throws a
            // NullPointerException instead of building the object.
            val validFrom = parcel.readString()!!
            val updatedAt = parcel.readString()!!
            val validTo = parcel.readString()!!

            return WindSource(data, validFrom, updatedAt, validTo)
        }


        override fun newArray(size: Int): Array<WindSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}

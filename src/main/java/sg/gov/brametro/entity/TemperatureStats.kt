/*
 * Holds a temperature payload with its update time and validity window, gives the payload and its
 * end time to ExpirableSource, and writes itself to a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same order: an int flag for whether data is present, then
 * the nested TemperatureMidnight, then updatedAt, validFrom and validTo.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * General class for temperature based data
 */
data class TemperatureStats(
        val data: TemperatureMidnight? = null,
        @field:SerializedName("updated_at")
        val updatedAt: String? = null,
        @field:SerializedName("valid_from")
        val validFrom: String? = null,
        @field:SerializedName("valid_to")
        val validTo: String? = null
) : ExpirableSource<TemperatureMidnight>(), Parcelable {

    override fun getSource(): TemperatureMidnight? {
        return data
    }

    /**
     * Only validTo is reported as the validity time, and updatedAt and validFrom play no part in
     * it.
     */
    override fun getValidTime(): String? {
        return validTo;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null payload, so the reader knows no TemperatureMidnight fields follow;
        // a 1 flag comes before them.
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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureStats> = Creator()
    }

    class Creator : Parcelable.Creator<TemperatureStats> {

        override fun createFromParcel(parcel: Parcel): TemperatureStats {
            // Any nonzero flag means TemperatureMidnight's own creator must read its fields next.
            // The three readString arguments are evaluated left to right, in the write order
            // updatedAt, validFrom, validTo.
            val i = parcel.readInt()
            val j = if (i == 0) {
                null
            } else {
                TemperatureMidnight.CREATOR.createFromParcel(parcel)
            }
            return TemperatureStats(j, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TemperatureStats?> {
            return arrayOfNulls(size)
        }

    }

}

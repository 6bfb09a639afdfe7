/*
 * Holds a location name and an optional case count, filled by Gson from JSON (case_size) and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must agree on one order: location string, then presence flag, then the count when the flag is 1.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MosquitoLocality(val location: String? = null,
                            @SerializedName("case_size")
                            val caseSize: Int? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        // A leading 0 marks a missing case count, 1 is followed by the value
        if (caseSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caseSize)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MosquitoLocality> {
        override fun createFromParcel(parcel: Parcel): MosquitoLocality {
            val location = parcel.readString()
            // The flag decides whether a second int follows. For example, a parcel holding 1, 7
            // gives caseSize 7, while 0 gives null and reads nothing more.
            val caseSize = if (parcel.readInt() == 0) null else parcel.readInt()
            return MosquitoLocality(location, caseSize)
        }

        override fun newArray(size: Int): Array<MosquitoLocality?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MosquitoLocality> = Creator()
    }
}

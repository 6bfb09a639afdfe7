/*
 * Carries a sampling rate in minutes, which Gson names sampling_rate_mins, and a list of stations.
 * In a Parcel it is written as the rate, the station count and then each station, and the
 * constructor reads it back in the same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainfallData(
    @SerializedName("sampling_rate_mins")
    val samplingRateMins: Int,
    val stations: List<IsohyetIsothermStation>
) : Parcelable {
    /**
     * stations is non-null, so there is no presence flag. The count is read first, and a count of
     * 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<IsohyetIsothermStation>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(IsohyetIsothermStation.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(samplingRateMins)
        parcel.writeInt(stations.size)
        stations.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainfallData> {
        override fun createFromParcel(parcel: Parcel): RainfallData {
            return RainfallData(parcel)
        }

        override fun newArray(size: Int): Array<RainfallData?> {
            return arrayOfNulls(size)
        }
    }
}

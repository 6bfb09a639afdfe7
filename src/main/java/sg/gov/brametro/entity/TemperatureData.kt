/*
 * Wraps a sampling interval in minutes and a list of stations, and lets the pair travel through an
 * Android Parcel. The writer puts the interval first, then the station count, then each station.
 * The creator reads back in that same order and rebuilds the list one station at a time.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemperatureData (
    @SerializedName("sampling_rate_mins")
    val samplingRateMins: Int,
    val stations: List<IsohyetIsothermStation>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(samplingRateMins)
        // The count goes before the stations so that createFromParcel knows how many stations to
        // read. No null flag is written for a single station.
        parcel.writeInt(stations.size)
        stations.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TemperatureData> {
        override fun createFromParcel(parcel: Parcel): TemperatureData {
            return TemperatureData(
                parcel.readInt(),
                MutableList(parcel.readInt()) {
                    IsohyetIsothermStation.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TemperatureData?> {
            return arrayOfNulls(size)
        }

    }
}

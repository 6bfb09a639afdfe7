/*
 * Pairs an hour's PM2.5 and PSI values with their time string, passes them between components as a
 * Parcelable, and implements IMissableData, so a gap in a time series can be filled with a
 * placeholder entry carrying empty values.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class AirQualityPerHour(
    val pm25: AirQualityValues,
    val psi: AirQualityValues,
    val time: String
) : Parcelable,
    IMissableData {
    /**
     * Reads PM2.5 values first, then PSI, then the time, matching the order writeToParcel writes
     * them; a null time throws through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        AirQualityValues.CREATOR.createFromParcel(parcel),
        AirQualityValues.CREATOR.createFromParcel(parcel),
        parcel.readString()!!) {
    }

    override val dataTime: String
        get() = time

    /**
     * Creates a placeholder entry for the given time, with both value sets from
     * AirQualityValues.empty().
     */
    override fun createMissedData(time: String): IMissableData {
        return AirQualityPerHour(
            AirQualityValues.empty(),
            AirQualityValues.empty(),
            time
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pm25.writeToParcel(parcel, flags)
        psi.writeToParcel(parcel, flags)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirQualityPerHour> {
        override fun createFromParcel(parcel: Parcel): AirQualityPerHour {
            return AirQualityPerHour(parcel)
        }

        override fun newArray(size: Int): Array<AirQualityPerHour?> {
            return arrayOfNulls(size)
        }
    }
}

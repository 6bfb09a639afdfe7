/*
 * Bundles an address with its two-hour area, humidity and temperature readings for a search
 * result, passed as a Parcelable. There are no null markers because all four parts are required.
 * Each part writes itself in turn, and the Creator rebuilds them with each type's CREATOR in the
 * same order, so reordering either side would misread the parcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchStation(
    val oneMapAddress: OneMapAddress,
    val twoHourArea: TwoHourArea,
    val humidity: HumidityPerLocation,
    val temperature: TemperaturePoint
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        oneMapAddress.writeToParcel(parcel, flags)
        twoHourArea.writeToParcel(parcel, flags)
        humidity.writeToParcel(parcel, flags)
        temperature.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchStation> {
        override fun createFromParcel(parcel: Parcel): SearchStation {
            return SearchStation(
                OneMapAddress.CREATOR.createFromParcel(parcel),
                TwoHourArea.CREATOR.createFromParcel(parcel),
                HumidityPerLocation.CREATOR.createFromParcel(parcel),
                TemperaturePoint.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchStation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchStation> = Creator()
    }
}

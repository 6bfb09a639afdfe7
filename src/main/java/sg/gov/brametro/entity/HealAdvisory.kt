/*
 * Holds advisory and forecast item lists and writes them into an Android Parcel. writeToParcel
 * writes each list as a count followed by its items, advisories first. createFromParcel reads them
 * back in that order through HealAdvisoryItem's creator.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class HealAdvisory(
    val advisory: List<HealAdvisoryItem>,
    val forecast: List<HealAdvisoryItem>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealAdvisory> {
        override fun createFromParcel(parcel: Parcel): HealAdvisory {
            val advisorySize = parcel.readInt()
            val adv = mutableListOf<HealAdvisoryItem>()
            repeat(advisorySize) {
                adv += HealAdvisoryItem.createFromParcel(parcel)
            }
            val forecastSize = parcel.readInt()
            val forecasts = mutableListOf<HealAdvisoryItem>()
            repeat(forecastSize) {
                forecasts += HealAdvisoryItem.createFromParcel(parcel)
            }
            return HealAdvisory(adv, forecasts)
        }

        override fun newArray(size: Int): Array<HealAdvisory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first because both lists sit back to back in the parcel, so it is the
        // only way the reader knows where advisories end and forecasts begin.
        dest.writeInt(advisory.size)
        advisory.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(forecast.size)
        forecast.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}

/*
 * Wraps a list of GeocodeInfo entries for parcelling as a count, followed by each entry written
 * and read through GeocodeInfo's own writeToParcel and CREATOR.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OneMapRevGeocodeResp(
    @field:SerializedName("GeocodeInfo") val geocodeInfo: List<GeocodeInfo>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // There is no presence flag here, unlike the onboarding lists, because geocodeInfo is
        // non-nullable; an empty list writes just 0 and reads back as an empty list.
        parcel.writeInt(geocodeInfo.size)
        geocodeInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OneMapRevGeocodeResp> {
        override fun createFromParcel(parcel: Parcel): OneMapRevGeocodeResp {
            val size = parcel.readInt()
            val geocodeInfoList = ArrayList<GeocodeInfo>(size)
            for (i in 0 until size) {
                geocodeInfoList.add(GeocodeInfo.CREATOR.createFromParcel(parcel))
            }
            return OneMapRevGeocodeResp(geocodeInfoList)
        }

        override fun newArray(size: Int): Array<OneMapRevGeocodeResp?> {
            return arrayOfNulls(size)
        }
    }

}

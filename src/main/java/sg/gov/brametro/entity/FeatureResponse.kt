/*
 * Wraps an optional list of features and writes it to a Parcel as a presence int, then the count,
 * then each Feature's own parcel form. createFromParcel reads them back in the same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class FeatureResponse(
    val data: List<Feature>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FeatureResponse> {
        override fun createFromParcel(parcel: Parcel): FeatureResponse {
            return FeatureResponse(
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) {
                    Feature.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FeatureResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0 and reads back as null. An empty list writes 1 then 0 and
        // reads back as an empty list, not null.
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}

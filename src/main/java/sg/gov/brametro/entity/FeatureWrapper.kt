/*
 * Pairs an optional Feature with an integer enabledLocation and makes the pair Parcelable. A
 * presence int is written before the nested Feature so that a null feature survives the round
 * trip.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class FeatureWrapper(
    val feature: Feature? = null,
    val enabledLocation: Int = 0,
) : Parcelable {
    /**
     * The first int is the presence flag. 0 means feature was null and nothing of it follows.
     * Otherwise the Feature's own fields come next, and enabledLocation is read last.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            Feature.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (feature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feature.writeToParcel(parcel, flags)
        }
        parcel.writeInt(enabledLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureWrapper> {
        override fun createFromParcel(parcel: Parcel): FeatureWrapper {
            return FeatureWrapper(parcel)
        }

        override fun newArray(size: Int): Array<FeatureWrapper?> {
            return arrayOfNulls(size)
        }
    }
}

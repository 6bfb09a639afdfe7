/*
 * Wraps an optional BeachWaterAdvisoryData in a Parcelable container. Writing puts a presence flag
 * in the parcel and, when data exists, the nested record's own fields after it. Reading mirrors
 * that order, so both sides must change together.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class BeachWaterAdvisorySource(val data : BeachWaterAdvisoryData? = null): Parcelable {
    // A presence flag (0 or 1) precedes the nested data
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BeachWaterAdvisoryData.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Writes 0 and returns for null data, because nothing follows it. With data, it writes 1 and
     * the nested string. The constructor's flag check depends on this layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeachWaterAdvisorySource> {
        override fun createFromParcel(parcel: Parcel): BeachWaterAdvisorySource {
            return BeachWaterAdvisorySource(parcel)
        }

        override fun newArray(size: Int): Array<BeachWaterAdvisorySource?> {
            return arrayOfNulls(size)
        }
    }

}

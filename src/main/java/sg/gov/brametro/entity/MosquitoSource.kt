/*
 * Wraps a Mosquito payload with its updated, valid-from and valid-to strings, parsed from JSON and
 * parcelable across Android components. As an ExpirableSource it exposes the payload through
 * getSource and reports validTo as its valid time. The payload is written inline by Mosquito's own
 * writeToParcel and read back by Mosquito.CREATOR, so both sides must keep the same layout.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MosquitoSource(val data: Mosquito? = null,
                          @SerializedName("updated_at")
                          val updatedAt: String,
                          @SerializedName("valid_from")
                          val validFrom: String,
                          @SerializedName("valid_to")
                          val validTo: String) : Parcelable, ExpirableSource<Mosquito>() {
    override fun getSource(): Mosquito? {
        return data
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks missing data, 1 is followed by the data itself
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * validTo, not validFrom, is the value handed to the ExpirableSource base.
     */
    override fun getValidTime(): String {
        return validTo
    }

    class Creator : Parcelable.Creator<MosquitoSource> {
        override fun createFromParcel(parcel: Parcel): MosquitoSource {
            val data = if (parcel.readInt() == 0) null else Mosquito.CREATOR.createFromParcel(parcel)
            // The strings are read in write order: updatedAt, validFrom, validTo. A null in any of
            // these slots throws at the !! assertions.
            return MosquitoSource(data, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MosquitoSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MosquitoSource> = Creator()
    }

    /**
     * Calls genCenterPoint on each dengue, aedes and zika cluster. A null payload or a null list
     * is skipped without error.
     */
    fun preProcessData() {
        data?.dengueClusters?.forEach {
            it.genCenterPoint()
        }
        data?.aedesClusters?.forEach {
            it.genCenterPoint()
        }
        data?.zikaClusters?.forEach {
            it.genCenterPoint()
        }
    }
}

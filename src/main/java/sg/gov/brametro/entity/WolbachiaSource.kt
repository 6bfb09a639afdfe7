/*
 * Wraps a nullable Wolbachia payload with its update and validity timestamps, gives the payload
 * and the end of validity to ExpirableSource, and writes itself to and reads itself from a Parcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WolbachiaSource (
    val data: Wolbachia?,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("valid_from") val validFrom: String,
    @SerializedName("valid_to") val validTo: String?
) : ExpirableSource<Wolbachia>(), Parcelable {
    override fun getSource(): Wolbachia? = data

    override fun getValidTime(): String? = validTo

    /**
     * Calls genCenterPoint on each cluster, and does nothing when data or its cluster list is
     * null.
     */
    fun preProcessData() {
        data?.wolbachiaClusters?.forEach {
            it.genCenterPoint()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag, 0 for absent and 1 for present, tells createFromParcel whether
        // Wolbachia fields follow; the three strings come after it in the same order the reader
        // takes them.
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

    class Creator : Parcelable.Creator<WolbachiaSource> {
        override fun createFromParcel(parcel: Parcel): WolbachiaSource {
            return WolbachiaSource(
                parcel.readInt().let { if (it == 0) null else Wolbachia.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WolbachiaSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WolbachiaSource> = Creator()
    }
}

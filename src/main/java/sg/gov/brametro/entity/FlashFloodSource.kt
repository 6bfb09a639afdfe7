package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlashFloodSource(

        val data: List<FlashFlood>? = null,

        @SerializedName("updated_at")
        val updatedAt: String,

        @SerializedName("valid_from")
        val validFrom: String,

        @SerializedName("valid_to")
        val validTo: String
) : ExpirableSource<List<FlashFlood>>(), Parcelable {

    override fun getSource() = data

    /**
     * Only validTo is reported as the validity time. validFrom is only stored and parcelled.
     */
    override fun getValidTime(): String = validTo

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data?.run {
            parcel.writeInt(1)
            // The count tells the reader how many floods follow. Two floods are written as 1, 2,
            // flood, flood. An empty list is written as 1, 0 and comes back as an empty list,
            // while null is written as 0 and comes back as null.
            parcel.writeInt(this.size)
            for (x in this) {
                x.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    class Creator : Parcelable.Creator<FlashFloodSource> {
        override fun createFromParcel(parcel: Parcel) = FlashFloodSource(
                parcel.readInt().takeIf { it != 0 }?.run {
                    val size = parcel.readInt()
                    // The ArrayList is presized to the count that was read.
                    val result = ArrayList<FlashFlood>(size)
                    for (x in 0 until size) {
                        result.add(FlashFlood.CREATOR.createFromParcel(parcel))
                    }
                    result
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FlashFloodSource?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlashFloodSource> = Creator()
    }
}

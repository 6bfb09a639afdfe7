/*
 * Wraps a list of lightning frames with a validity window, so the list can be handled as an
 * ExpirableSource and passed in a Parcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LightningSource(var data: List<LightningFrame>?,
                           @field:SerializedName("valid_from") val validFrom: String?,
                           @field:SerializedName("valid_to") val validTo: String?) :
        ExpirableSource<List<LightningFrame>>(), Parcelable  {

    /**
     * Only validTo is reported as the valid time; validFrom is stored and parcelled but not
     * returned here.
     */
    override fun getValidTime() = validTo

    override fun getSource() = data

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 flag separates a null list from an empty one, so null comes back as
        // null.
        if (null == data) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the frames so the reader knows how many to read. For example,
            // two frames write 1, then 2, then each frame.
            dest.writeInt(data!!.size)
            for (frame in data as List<LightningFrame>) {
                frame.writeToParcel(dest, flags)
            }
        }
        dest.writeString(validFrom)
        dest.writeString(validTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LightningSource> = Creator()
    }

    class Creator : Parcelable.Creator<LightningSource> {
        override fun createFromParcel(source: Parcel): LightningSource {

            var data: MutableList<LightningFrame>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    data.add(LightningFrame.CREATOR.createFromParcel(source))
                }
            }
            // Kotlin evaluates arguments left to right, so validFrom is read before validTo, which
            // matches the write order.
            return LightningSource(data, source.readString(), source.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<LightningSource>(size)
    }
}

/*
 * Carries one tooltip step's id, three text fields and keyword list through Android parcels, with
 * each field written and read back in one fixed order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class ToolTipStep(
    val id: Int,
    val content: String,
    val desc: String,
    val option: String,
    val keywords: List<String>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeString(desc)
        parcel.writeString(option)
        parcel.writeStringList(keywords)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ToolTipStep> {
        /**
         * Reads the fields in the same order writeToParcel writes them; each !! throws if a string
         * or the keyword list comes back null.
         */
        override fun createFromParcel(parcel: Parcel)=ToolTipStep(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!)

        override fun newArray(size: Int)= arrayOfNulls<ToolTipStep?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolTipStep> = Creator()
    }
}

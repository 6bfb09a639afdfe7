/*
 * Carries a tooltip and its ordered steps through Android parcels. The header fields go first,
 * then a step count, then each step written by its own writer, so reading must follow that same
 * order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class Tooltip(
    val id: Int,
    val content: String,
    val desc: String,
    val steps: List<ToolTipStep>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeString(desc)
        // The count tells createFromParcel how many steps to read, since steps are written inline
        // with no list wrapper.
        parcel.writeInt(steps.size)
        steps.forEach {
            it.writeToParcel(parcel, flag)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Tooltip> {
        override fun createFromParcel(parcel: Parcel) = Tooltip(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) {
                ToolTipStep.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<Tooltip?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tooltip> = Creator()
    }
}

/*
 * Groups a named list of Tooltip entries and carries them through a Parcel as the name, a count,
 * then each Tooltip written by its own writeToParcel. createFromParcel reads them back in the same
 * order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * General data holder class for tooltips.
 *
 * Each subgroup of tooltip contains the specific tooltip from variable question
 */
data class ToolTipGroup(val name: String, val questions: List<Tooltip>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flag is written because name and questions are non-null. An empty list writes a
     * count of 0 and reads back empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ToolTipGroup> = Creator()
    }

    class Creator : Parcelable.Creator<ToolTipGroup> {

        override fun createFromParcel(parcel: Parcel): ToolTipGroup {
            // If the name reads back null, !! throws here.
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val questions = ArrayList<Tooltip>(size)
            for (interval in 0 until size) {
                questions.add(Tooltip.CREATOR.createFromParcel(parcel))
            }
            return ToolTipGroup(name, questions)
        }

        override fun newArray(size: Int): Array<ToolTipGroup?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Parcelable prevention measure with a title, a description and an optional list of
 * PreventionItem, each item parceled through PreventionItem's own writer and CREATOR.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PreventionMeasure(
        val title: String? = null,
        val description: String? = null,
        val items: List<PreventionItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)
            // Layout: two strings, a 0/1 null flag, then the count and the items; a null list
            // writes only 0, while an empty list writes 1, 0.
            if (items == null) writeInt(0) else {
                writeInt(1)
                writeInt(items.size)
                items.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PreventionMeasure> {
            override fun createFromParcel(parcel: Parcel): PreventionMeasure {
                return with(parcel) {
                    PreventionMeasure(readString(),
                            readString(),
                            if (readInt() == 0) null else ArrayList<PreventionItem>().apply {
                                repeat(readInt()) {
                                    add(PreventionItem.CREATOR.createFromParcel(parcel))
                                }
                            })
                }
            }

            override fun newArray(size: Int): Array<PreventionMeasure?> {
                return arrayOfNulls(size)
            }
        }
    }
}

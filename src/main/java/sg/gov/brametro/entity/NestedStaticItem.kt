/*
 * Holds an id, title, content and sort order as a Parcelable. The three strings are written as
 * plain nullable strings, followed by the order int.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class NestedStaticItem(
        val id:String?="",
        val title:String?="",
        val content:String?="",
        var order:Int=0
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NestedStaticItem> {
        override fun createFromParcel(parcel: Parcel): NestedStaticItem {
            // Arguments are evaluated left to right, so the reads match the write order: id,
            // title, content, order. A null string stays null rather than falling back to the
            // empty default.
            return NestedStaticItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<NestedStaticItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NestedStaticItem> = Creator()
    }
}

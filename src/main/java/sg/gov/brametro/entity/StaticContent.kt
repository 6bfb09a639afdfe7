/*
 * Carries a title, body text and optional NestedStaticItem pages, and lets Android rebuild it from
 * a Parcel through CREATOR. Writing and reading must follow the same order: title, content, then
 * the pages block.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class StaticContent(
    val title: String? = "",
    val content: String? = "",
    val pages: MutableList<NestedStaticItem>? = null
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<NestedStaticItem>().apply {
            repeat(parcel.readInt()) { add(NestedStaticItem.CREATOR.createFromParcel(parcel)) }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        val pageList = this.pages
        if (pageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageList.size)
            pageList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticContent> {
        override fun createFromParcel(parcel: Parcel): StaticContent {
            return StaticContent(parcel)
        }

        override fun newArray(size: Int): Array<StaticContent?> {
            return arrayOfNulls(size)
        }
    }
}

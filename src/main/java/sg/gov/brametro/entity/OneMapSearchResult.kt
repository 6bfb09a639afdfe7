/*
 * Parcelable page of address search results, carrying the match count, the optional address list
 * and paging numbers; writeToParcel and CREATOR must keep the same field order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class OneMapSearchResult(
        val found: Int,
        val results: List<OneMapAddress>?,
        val pageNum: Int,
        val totalNumPages: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(found)
            // A 0/1 flag separates a null list from an empty one: two addresses write 1, 2 then
            // both addresses, while an empty list writes 1, 0.
            if (results == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(results.size)
                results.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(pageNum)
            writeInt(totalNumPages)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OneMapSearchResult> {
            override fun createFromParcel(parcel: Parcel): OneMapSearchResult {
                return with(parcel) {
                    // Kotlin evaluates arguments left to right, so these reads follow the written
                    // order exactly.
                    OneMapSearchResult(readInt(), if(readInt() == 0) null else ArrayList<OneMapAddress>().apply {
                        repeat(readInt()) {
                            add(OneMapAddress.CREATOR.createFromParcel(parcel))
                        }
                    }, readInt(), readInt())
                }
            }

            override fun newArray(size: Int): Array<OneMapSearchResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}

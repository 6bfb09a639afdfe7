/*
 * Wraps a list of notifications with a total count and parcels them as a presence flag, an element
 * count, each Notification's full inline layout in list order, and then totalCount.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationListResponse(
    val data: List<Notification>?,
    @field:SerializedName("total_count")
    val totalCount: Int=0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and each notification in order
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (notification in data) {
                notification.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationListResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationListResponse {
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: a two-item list writes 1, 2, then both notifications; an empty list
                // writes 1, 0 and reads back as an empty list, not null, while a null list writes
                // only 0.
                val count = parcel.readInt()
                val items = ArrayList<Notification>(count)
                repeat(count) {
                    items.add(Notification.CREATOR.createFromParcel(parcel))
                }
                items
            }
            // totalCount is read only after the list, matching the write order, and is stored as
            // written rather than checked against the list size.
            return NotificationListResponse(list, parcel.readInt())
        }

        override fun newArray(size: Int): Array<NotificationListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationListResponse> = Creator()
    }
}

/*
 * Wraps an optional list of calendar events so it can be passed as a Parcelable, leaving each
 * event's own bytes to that event's writeToParcel and CREATOR.
 */
package sg.gov.brametro.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AppEventListResponse(
    val data: List<CalendarEvent>? = null
) : Parcelable {
    // Presence flag, then the size and each event in turn
    constructor(parcel: Parcel) : this(
        data = if (parcel.readInt() == 0) {
            // A zero flag restores null, which keeps a null list apart from an empty one; an empty
            // list is written as flag 1 and size 0 and comes back empty.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<CalendarEvent>(size)
            for (i in 0 until size) {
                list.add(CalendarEvent.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local so that the null check smart-casts it for the size and loop below.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(data.size)
        for (event in data) {
            event.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppEventListResponse> {
        override fun createFromParcel(parcel: Parcel): AppEventListResponse {
            return AppEventListResponse(parcel)
        }

        override fun newArray(size: Int): Array<AppEventListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

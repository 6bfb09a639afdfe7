/*
 * Carries an event's uuid, name, start and end strings, location text and an optional coordinate,
 * read from JSON by Gson and passed through a Parcel. The five strings are written and read in
 * declaration order, followed by a presence int and, when that is 1, the Point's own parcel
 * layout.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationEvent(
    val uuid: String? = null,
    val name: String? = null,
    @field:SerializedName("started_at")
    val startedAt: String? = null,
    @field:SerializedName("ended_at")
    val endedAt: String? = null,
    val location: String? = null,
    val coordinate: Point? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(startedAt)
        parcel.writeString(endedAt)
        parcel.writeString(location)
        // Presence flag followed by the coordinate itself
        val coordinate = this.coordinate
        if (coordinate == null) {
            parcel.writeInt(0)
            // The early return works only because the coordinate is the last value written; a new
            // field written after it would be skipped whenever the coordinate is null.
            return
        }
        parcel.writeInt(1)
        coordinate.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationEvent> {
        override fun createFromParcel(parcel: Parcel): NotificationEvent {
            return NotificationEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NotificationEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationEvent> = Creator()
    }
}

/*
 * Pairs an optional deeplink string with an optional nested NotificationEvent and parcels them as
 * the string, a presence int and, when present, the event's own layout, which Notification places
 * inline after its own fields.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class NotificationMetaData(
    val deeplink: String? = null,
    val event: NotificationEvent? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        // Presence flag followed by the event itself
        val event = this.event
        if (event == null) {
            parcel.writeInt(0)
            // The event is the last value, so returning after the 0 flag leaves nothing unwritten;
            // createFromParcel reads the same flag before deciding whether to parse an event.
            return
        }
        parcel.writeInt(1)
        event.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationMetaData> {
        override fun createFromParcel(parcel: Parcel): NotificationMetaData {
            return NotificationMetaData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else NotificationEvent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NotificationMetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMetaData> = Creator()
    }
}

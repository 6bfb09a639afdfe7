/*
 * Holds one notification mapped from JSON by Gson, with snake_case keys bound to fields through
 * SerializedName, and flattens it into an Android Parcel and back. A Parcel carries no field
 * names, so writeToParcel and Creator.createFromParcel must visit the fields in the same order.
 * Each nullable boolean and the nested metadata is preceded by an int presence flag that the
 * reader checks before reading a value. Metadata is written by its own writeToParcel, so its
 * layout follows inline at the end.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notification(
    @field:SerializedName("created_at")
    val createdAt: String = "",
    val description: String = "",
    @field:SerializedName("feature_id")
    val featureId: String? = null,
    val id: String? = null,
    @field:SerializedName("is_read")
    var isRead: Boolean? = null,
    @field:SerializedName("is_received")
    val isReceived: Boolean? = null,
    @field:SerializedName("location_id")
    val locationId: String? = null,
    val title: String = "",
    val metadata: NotificationMetaData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(description)
        parcel.writeString(featureId)
        parcel.writeString(id)
        // Nullable values are written as a presence flag followed by the value
        val isRead = this.isRead
        // Example: isRead false writes 1 then 0, using two ints, while null writes a single 0, so
        // the reader must not consume a second int in that case.
        if (isRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRead) 1 else 0)
        }
        val isReceived = this.isReceived
        if (isReceived == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReceived) 1 else 0)
        }
        parcel.writeString(locationId)
        parcel.writeString(title)
        val metadata = this.metadata
        if (metadata == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        metadata.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // The three !! reads line up with createdAt, description and title, which are non-null
            // Strings when written, so readString gives them back non-null; the argument order
            // follows both the constructor and the write order.
            return Notification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) NotificationMetaData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}

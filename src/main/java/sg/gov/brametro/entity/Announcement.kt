/*
 * Holds an announcement as Gson decodes it, with snake_case JSON keys mapped onto the time and
 * sub-type fields, and lets it travel as a Parcelable. The parcel constructor, called through
 * CREATOR, rebuilds an instance by reading fields in exactly the order writeToParcel writes them,
 * so the two must always be changed together.
 */
package sg.gov.brametro.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Announcement(
    val title: String,
    val message: String,
    @field:SerializedName("start_time")
    val startTime: String? = null,
    @field:SerializedName("end_time")
    val endTime: String? = null,
    val id: String,
    val type: String,
    @field:SerializedName("sub_type")
    val subType: String? = null,
    val tooltip: String? = null,
    val icon: Boolean = false,
    val banner: Boolean = true,
    var remainingTime: Long
) :Parcelable{
    /**
     * Non-null fields are read with !!, so a parcel holding null for title, message, id or type
     * throws here; any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        message = parcel.readString()!!,
        startTime = parcel.readString(),
        endTime = parcel.readString(),
        id = parcel.readString()!!,
        type = parcel.readString()!!,
        subType = parcel.readString(),
        tooltip = parcel.readString(),
        icon = parcel.readInt() != 0,
        banner = parcel.readInt() != 0,
        remainingTime = parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeString(tooltip)
        // Booleans go in as 1 or 0 ints, which the constructor turns back with a nonzero test.
        parcel.writeInt(if (icon) 1 else 0)
        parcel.writeInt(if (banner) 1 else 0)
        parcel.writeLong(remainingTime)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            return Announcement(parcel)
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }
}

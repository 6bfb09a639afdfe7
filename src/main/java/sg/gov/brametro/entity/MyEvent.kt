/*
 * Describes an event with uuid, title, start and end times, an optional address, id and
 * coordinates, and an enable switch, all carried across Android components as a Parcelable. Writer
 * and reader share a fixed field order: uuid, title, startTime, endTime, address, id, flagged lat,
 * flagged lng, then enable as an int.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class MyEvent(val uuid: String,
                   val title: String,
                   val startTime: Long,
                   val endTime: Long,
                   val address: String?,
                   var id: String? = null,
                   var lat: Double? = null,
                   var lng: Double? = null,
                   var enable: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(address)
        parcel.writeString(id)
        // Each coordinate is preceded by 0 when missing or 1 when present
        val lat = this.lat
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        val lng = this.lng
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        // enable is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyEvent> {
        override fun createFromParcel(parcel: Parcel): MyEvent {
            // uuid and title are asserted non-null, so a parcel with null in either slot throws a
            // NullPointerException here.
            val uuid = parcel.readString()!!
            val title = parcel.readString()!!
            val startTime = parcel.readLong()
            val endTime = parcel.readLong()
            val address = parcel.readString()
            val id = parcel.readString()
            val lat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val lng = if (parcel.readInt() == 0) null else parcel.readDouble()
            val enable = parcel.readInt() != 0
            return MyEvent(uuid, title, startTime, endTime, address, id, lat, lng, enable)
        }

        override fun newArray(size: Int): Array<MyEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyEvent> = Creator()
    }
}

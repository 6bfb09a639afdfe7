/*
 * Represents a named station at a fixed latitude and longitude, with its last reading time and a
 * list of optional float readings. Fields are parcelled in declaration order, and createFromParcel
 * reads them back in that same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IsohyetIsothermStation(
    val id:String,
    @SerializedName("last_time") val lastTime:String,
    val lat:Double,
    val lng:Double,
    val name:String,
    val readings: List<Float?>
) : Parcelable, IDataPerLocation {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lastTime)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(name)
        // The count comes before the readings so the reader knows how many flag and value pairs
        // follow; [1.5, null] writes 2, 1, 1.5, 0.
        dest.writeInt(readings.size)
        for(r in readings) {
            if(r == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeFloat(r)
            }
        }
    }

    /**
     * Builds a new Point from lat and lng on each call.
     */
    override fun getLocation(): Point = Point(lat, lng)

    /**
     * Always reports data, even when every reading is null.
     */
    override fun hasData(): Boolean = true

    companion object CREATOR : Parcelable.Creator<IsohyetIsothermStation> {
        override fun createFromParcel(parcel: Parcel): IsohyetIsothermStation
           = IsohyetIsothermStation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                mutableListOf<Float?>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(if(parcel.readInt() == 0) null else parcel.readFloat())
                    }
                })

        override fun newArray(size: Int): Array<out IsohyetIsothermStation?> = arrayOfNulls(size)
    }
}

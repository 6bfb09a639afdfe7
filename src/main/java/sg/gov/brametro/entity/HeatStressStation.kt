/*
 * Describes a station with an optional position, a last-update time string and a list of WBGT
 * values that may contain null gaps, parsed by Gson and parcelled for Android. The parcel layout
 * is id, name, flagged lat, flagged lng, lastTime, then a flag for the list. A present list is
 * written as its size followed by one flag-and-float pair per element, so null entries keep their
 * place. createFromParcel reads in the same order, and any change to one side needs the same
 * change on the other.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeatStressStation(
    val id: String? = null,
    val name: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerializedName("last_time")
    val lastTime: String? = null,
    @SerializedName("wbgt_data")
    val wbgtData: List<Float?>? = null,
) : Parcelable, IDataPerLocation {


    override fun describeContents(): Int = 0

    /**
     * A non-null list counts as data even when it is empty or every element in it is null.
     */
    override fun hasData(): Boolean =wbgtData!=null

    /**
     * A new Point is built on each call, and both coordinates must exist: a station with lat but
     * no lng has no location.
     */
    override fun getLocation(): Point? = if(lat!=null && lng!=null) {
            Point(lat,lng)
        } else {
            null
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        if (this.lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.lat)
        }
        if (this.lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.lng)
        }
        parcel.writeString(this.lastTime)
        if (this.wbgtData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many pairs follow; for example, [28.5,
            // null] writes 1, 2, 1, 28.5, 0.
            parcel.writeInt(this.wbgtData.size)
            for (item in this.wbgtData) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeFloat(item)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeatStressStation> = object : Parcelable.Creator<HeatStressStation> {
            override fun createFromParcel(parcel: Parcel): HeatStressStation {
                val id = parcel.readString()
                val name = parcel.readString()
                val lat: Double?
                lat = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val lng: Double?
                lng = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val lastTime = parcel.readString()
                // A null list (flag 0) and an empty list (flag 1, size 0) stay distinct through a
                // round trip.
                val wbgtData: ArrayList<Float?>?
                if (parcel.readInt() == 0) {
                    wbgtData = null
                } else {
                    val size = parcel.readInt()
                    // The size only sets capacity; elements are appended in the loop, which keeps
                    // their order.
                    wbgtData = ArrayList(size)
                    for (i in 0 until size) {
                        wbgtData.add(
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readFloat()
                            }
                        )
                    }
                }
                return HeatStressStation(
                    id,
                    name,
                    lat,
                    lng,
                    lastTime,
                    wbgtData
                )
            }

            override fun newArray(i: Int): Array<HeatStressStation?> {
                return arrayOfNulls(i)
            }
        }
    }
}

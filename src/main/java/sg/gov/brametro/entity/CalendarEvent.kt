/*
 * Holds an event's place, name and times together with air quality, forecast, temperature and
 * humidity data, and acts as an ILocation. It is parcelled field by field. writeToParcel writes
 * the strings in declaration order and puts an int flag before each nullable nested object, 0 for
 * null and 1 for present. Creator.createFromParcel reads that same sequence back, so any field
 * that is added or reordered must change in both methods together.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CalendarEvent(val id: String? = null,
        val uuid: String? = null,
        override var coordinate: Point? = null,
        val location: String? = null,
        override var name: String? = null,
        @SerializedName("started_at") val startedAt: String? = null,
        @SerializedName("ended_at") val endedAt: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        override var label: String? = "event",
        override var airQualities: List<AirQuality>? = null,
        override var twoHoursForecast: TwoHourArea? = null,
        override var temperature: TemperaturePoint? = null,
        override var humidity: HumidityPerLocation? = null): Parcelable, ILocation {

    /**
     * Fixed at false, so ILocation consumers never treat an event as the device's current
     * position.
     */
    override val isCurrentLocation: Boolean
        get() = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uuid)
        // A 0 flag marks null, and a 1 flag is followed by the Point's own parcel data;
        // createFromParcel checks this int before reading anything more.
        if(coordinate == null) parcel.writeInt(0)
        else { parcel.writeInt(1); coordinate!!.writeToParcel(parcel, flags) }
        parcel.writeString(location)
        parcel.writeString(name)
        parcel.writeString(startedAt)
        parcel.writeString(endedAt)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(label)
        // The list is written as flag, size, then items. For example, two items give 1, 2, item,
        // item, while an empty list writes 1, 0 and reads back as empty, not null.
        if(airQualities == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(airQualities!!.size)
            for (airQuality in airQualities!!) {
                airQuality.writeToParcel(parcel, flags)
            }
        }
        if(twoHoursForecast == null) parcel.writeInt(0)
        else { parcel.writeInt(1); twoHoursForecast!!.writeToParcel(parcel, flags) }
        if(temperature == null) parcel.writeInt(0)
        else { parcel.writeInt(1); temperature!!.writeToParcel(parcel, flags) }
        if(humidity == null) parcel.writeInt(0)
        else { parcel.writeInt(1); humidity!!.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<CalendarEvent> {
        override fun createFromParcel(parcel: Parcel): CalendarEvent {
            // The arguments are positional and follow the write order. A null label reads back as
            // null rather than the "event" default.
            return CalendarEvent(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else run {
                        val list = mutableListOf<AirQuality>()
                        // The size is read once as the range end, then exactly that many
                        // AirQuality entries are read.
                        for(i in 0.until(parcel.readInt())) {
                            list.add(AirQuality.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if(parcel.readInt() == 0) null else TwoHourArea.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else TemperaturePoint.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else HumidityPerLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CalendarEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarEvent> = Creator()
    }

}

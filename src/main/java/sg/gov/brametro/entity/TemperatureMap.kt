/*
 * Holds a temperature map: the base map, the legend colours and values, the bounding box, the
 * sampled points and the unit. Parcel code writes and reads these fields in one fixed order. Both
 * sides must keep that order, or every later field is read from the wrong bytes. Each nullable
 * list of floats or Parcelables carries its own presence flag and size. The strings and the string
 * list rely on Parcel's own null handling.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemperatureMap(
    @SerializedName("base_map_url") val baseMapUrl: String? = null,
    @SerializedName("legend_colors") val legendColors: List<String>? = null,
    @SerializedName("legend_values") val legendValues: List<Float>? = null,
    @SerializedName("map_bbox") val mapBoundingBox: List<Point>? = null,
    val points: MutableList<TemperaturePoint>? = null,
    val unit: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseMapUrl)
        // Parcel.writeStringList writes a length marker that lets createStringArrayList return
        // null for a null list. So no separate flag is needed here.
        parcel.writeStringList(legendColors)

        // The layout is a 0 for null. Otherwise it is 1, then the size, then the items. For
        // example, the values [20.0, 25.0] become 1, 2, 20.0, 25.0.
        if (legendValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(legendValues.size)
            legendValues.forEach {
                parcel.writeFloat(it)
            }
        }

        if (mapBoundingBox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mapBoundingBox.size)
            mapBoundingBox.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points.size)
            points.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<TemperatureMap> {
        /**
         * Kotlin evaluates the constructor arguments left to right. The reads below therefore
         * happen in the same sequence as the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TemperatureMap {
            return TemperatureMap(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) {
                    parcel.readFloat()
                },
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) {
                    Point.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) {
                    TemperaturePoint.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TemperatureMap?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a rainfall map read from JSON: a base map URL, legend colours and values, a bounding
 * box of points, sampled rainfall points and a unit. Every field is nullable, and the Parcel
 * format keeps null for each one. Strings and the colour list rely on Parcel's own null handling.
 * The other three lists are written as a 1/0 presence flag, a size and then the items. Any new
 * field must be added at the same position in both writeToParcel and the Parcel constructor.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainfallMap(
    @SerializedName("base_map_url")
    val baseMapUrl: String? = null,
    @SerializedName("legend_colors")
    val legendColors: List<String>? = null,
    @SerializedName("legend_values")
    val legendValues: List<Float>? = null,
    @SerializedName("map_bbox")
    val mapBoundingBox: List<Point>? = null,
    val points: List<RainfallPoint>? = null,
    val unit: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { notNull ->
            if (notNull != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Float>(size)
                for (i in 0 until size) {
                    list.add(parcel.readFloat())
                }
                list
            } else {
                null
            }
        },
        parcel.readInt().let { notNull ->
            if (notNull != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Point>(size)
                for (i in 0 until size) {
                    list.add(Point.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
        },
        parcel.readInt().let { notNull ->
            if (notNull != 0) {
                val size = parcel.readInt()
                val list = ArrayList<RainfallPoint>(size)
                for (i in 0 until size) {
                    list.add(RainfallPoint.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseMapUrl)
        parcel.writeStringList(legendColors)
        // These blocks must stay in the same order the constructor reads them: legendValues, then
        // mapBoundingBox, then points.
        if (legendValues != null) {
            parcel.writeInt(1)
            parcel.writeInt(legendValues.size)
            legendValues.forEach { parcel.writeFloat(it) }
        } else {
            parcel.writeInt(0)
        }
        if (mapBoundingBox != null) {
            parcel.writeInt(1)
            parcel.writeInt(mapBoundingBox.size)
            mapBoundingBox.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (points != null) {
            parcel.writeInt(1)
            parcel.writeInt(points.size)
            points.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RainfallMap> {
        override fun createFromParcel(parcel: Parcel): RainfallMap {
            return RainfallMap(parcel)
        }

        override fun newArray(size: Int): Array<RainfallMap?> {
            return arrayOfNulls(size)
        }
    }
}

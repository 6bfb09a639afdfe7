/*
 * Holds one haze map payload and flattens it into an Android Parcel and back: dense and moderate
 * boundaries as lists of point lists, hotspots, regional haze, satellite and wind overlays, and a
 * report string. Nullable fields go behind an int presence flag and lists behind their sizes,
 * while nested objects use their own writeToParcel and CREATOR. Because of this, createFromParcel
 * must read fields in exactly the order writeToParcel writes them. Gson annotations on the backing
 * fields map three properties to snake_case JSON keys.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HazeMap(
    @field:SerializedName("dense_boundaries")
    val denseBoundaries: List<List<Point>>? = null,
    val hotspots: List<HotspotPoint>? = null,
    @field:SerializedName("moderate_boundaries")
    val moderateBoundaries: List<List<Point>>? = null,
    @field:SerializedName("regional_haze")
    val regionalHaze: RegionalHaze? = null,
    val satellite: HazeSatellite? = null,
    val wind: HazeWind? = null,
    val report: String? = null,

) : Parcelable {

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each nullable field is written as 0 when null, or as 1 followed by its data; boundaries
     * [[a,b],[c]] become 1, 2, 2, a, b, 1, c, and an empty outer list becomes 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (denseBoundaries == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(denseBoundaries.size)
            for (item in denseBoundaries) {
                dest.writeInt(item.size)
                for (item1 in item) {
                    item1.writeToParcel(dest, flags)
                }
            }
        }
        // Hotspots have one level only: flag, count, then each point's own parcel data.
        if (hotspots == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(hotspots.size)
            for (item in hotspots) {
                item.writeToParcel(dest, flags)
            }
        }
        if (moderateBoundaries == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(moderateBoundaries.size)
            for (item in moderateBoundaries) {
                dest.writeInt(item.size)
                for (item1 in item) {
                    item1.writeToParcel(dest, flags)
                }
            }
        }
        // Single nested objects follow flag 1 with whatever their own writeToParcel emits.
        if (regionalHaze == null) dest.writeInt(0) else {
            dest.writeInt(1)
            regionalHaze.writeToParcel(dest, flags)
        }
        if (satellite == null) dest.writeInt(0) else {
            dest.writeInt(1)
            satellite.writeToParcel(dest, flags)
        }
        if (wind == null) dest.writeInt(0) else {
            dest.writeInt(1)
            wind.writeToParcel(dest, flags)
        }
        // The report has no flag, since writeString carries null by itself.
        dest.writeString(report)
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that the
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<HazeMap> {
        override fun createFromParcel(parcel: Parcel): HazeMap {
            // Any nonzero flag counts as present. The next int is the outer count, and each inner
            // list reads its own count before its points.
            val denseBoundaries = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<List<Point>>(size).apply {
                    repeat(size) {
                        val innerSize = parcel.readInt()
                        add(ArrayList<Point>(innerSize).apply {
                            repeat(innerSize) {
                                add(Point.CREATOR.createFromParcel(parcel))
                            }
                        })
                    }
                }
            }
            val hotspots = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<HotspotPoint>(size).apply {
                    repeat(size) {
                        add(HotspotPoint.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val moderateBoundaries = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<List<Point>>(size).apply {
                    repeat(size) {
                        val innerSize = parcel.readInt()
                        add(ArrayList<Point>(innerSize).apply {
                            repeat(innerSize) {
                                add(Point.CREATOR.createFromParcel(parcel))
                            }
                        })
                    }
                }
            }
            // These reads must come after the moderate boundaries and before satellite and wind to
            // match the write order; reordering them shifts every later read.
            val regionalHaze = if (parcel.readInt() == 0) null else RegionalHaze.CREATOR.createFromParcel(parcel)
            val satellite = if (parcel.readInt() == 0) null else HazeSatellite.CREATOR.createFromParcel(parcel)
            val wind = if (parcel.readInt() == 0) null else HazeWind.CREATOR.createFromParcel(parcel)
            val report = parcel.readString()
            return HazeMap(denseBoundaries, hotspots, moderateBoundaries, regionalHaze, satellite, wind, report)
        }

        /**
         * Returns an array filled with nulls for the caller to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<HazeMap>(size)
    }
}

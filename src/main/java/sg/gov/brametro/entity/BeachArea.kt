/*
 * Holds one beach area decoded from JSON, where Gson maps the snake_case keys through
 * @SerializedName, and passes it between Android components as a Parcelable. createFromParcel
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * The coordinates polygon is exposed to ICluster through getPoints and is also the input to
 * genCenterPoint, which fills centerPoint; until that call or an explicit value, centerPoint stays
 * null.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.PoleOfInaccessibility
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class BeachArea(
    val id: String,
    val area: String? = null,
    @SerializedName("banding_text")
    val bandingText: String? = null,
    @SerializedName("banding_icon")
    val bandingIcon: String? = null,
    @SerializedName("banding_value")
    val bandingValue: String? = null,
    val coordinates: MutableList<Point>? = null,
    val history: MutableList<BeachWaterHistory>? = null,
    @SerializedName("history_notes")
    val historyNotes: String? = null,
    @SerializedName("advisory_category")
    val advisoryCategory: String? = null,
    @SerializedName("advisory_title")
    val advisoryTitle: String? = null,
    @SerializedName("advisory_text")
    val advisoryText: String? = null,
    val footer: String? = null,
    @SerializedName("updated_text")
    val updatedText: String? = null,
    @SerializedName("has_issue")
    val hasIssue: Boolean = false,
    @SerializedName("fill_color")
    val fillColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    var centerPoint: LatLng? = null
) : Parcelable, ICluster {

    /**
     * Named CREATOR so Android finds the Parcelable factory as a static field; it also holds the
     * band constants.
     */
    companion object CREATOR : Parcelable.Creator<BeachArea> {
        const val BAND_ELEVATED = "2"
        const val BAND_HIGH = "3"

        const val BAND_NORMAL = "1"

        /**
         * Each list is encoded as a presence flag (0 for null), then its size, then each element
         * written inline, so elements are read back by calling the nested CREATOR directly rather
         * than readParcelable.
         */
        override fun createFromParcel(parcel: Parcel): BeachArea {
            return BeachArea(
                id = parcel.readString()!!,
                area = parcel.readString(),
                bandingText = parcel.readString(),
                bandingIcon = parcel.readString(),
                bandingValue = parcel.readString(),
                coordinates = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: three points were written as 1, 3, then three Point payloads; an
                    // empty list was written as 1, 0 and comes back as an empty list, not null.
                    val size = parcel.readInt()
                    val array = ArrayList<Point>(size)
                    repeat(size) {
                        array.add(Point.CREATOR.createFromParcel(parcel))
                    }
                    array
                },
                history = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val array = ArrayList<BeachWaterHistory>(size)
                    repeat(size) {
                        array.add(BeachWaterHistory.CREATOR.createFromParcel(parcel))
                    }
                    array
                },
                historyNotes = parcel.readString(),
                advisoryCategory = parcel.readString(),
                advisoryTitle = parcel.readString(),
                advisoryText = parcel.readString(),
                footer = parcel.readString(),
                updatedText = parcel.readString(),
                hasIssue = parcel.readInt() != 0,
                fillColor = parcel.readString(),
                borderColor = parcel.readString(),
                centerPoint = parcel.readParcelable(BeachArea::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BeachArea?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns an empty list when no coordinates were parsed, so callers of the cluster interface
     * never get null.
     */
    override fun getPoints(): List<Point> {
        return coordinates ?: arrayListOf()
    }

    fun hasIssue(): Boolean {
        return hasIssue
    }

    /**
     * Compares against the literal "advisory", so this is true only for that exact, case-sensitive
     * string.
     */
    fun isAdvisory(): Boolean {
        return bandingValue == "advisory"
    }

    fun getIdentifier(): String {
        return id
    }

    /**
     * Does nothing when coordinates is null, leaving any existing centerPoint; otherwise converts
     * each Point to LatLng and stores the result of PoleOfInaccessibility.findPole, overwriting
     * the previous value.
     */
    fun genCenterPoint() {
        coordinates?.let {
            this.centerPoint = PoleOfInaccessibility.findPole(coordinates.map { it.toLatLng() })
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the format read by CREATOR.createFromParcel; hasIssue goes as 1
     * or 0, and centerPoint goes through writeParcelable, which records its class, so the reader
     * passes a class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(area)
        dest.writeString(bandingText)
        dest.writeString(bandingIcon)
        dest.writeString(bandingValue)
        if (coordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coordinates.size)
            coordinates.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (history == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(history.size)
            history.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(historyNotes)
        dest.writeString(advisoryCategory)
        dest.writeString(advisoryTitle)
        dest.writeString(advisoryText)
        dest.writeString(footer)
        dest.writeString(updatedText)
        dest.writeInt(if (hasIssue) 1 else 0)
        dest.writeString(fillColor)
        dest.writeString(borderColor)
        dest.writeParcelable(centerPoint, flags)
    }
}

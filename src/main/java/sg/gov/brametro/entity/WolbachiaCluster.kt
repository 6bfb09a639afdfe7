/*
 * Describes one cluster area: an optional list of points, description text, and a center point.
 * The center point is a mutable constructor property, so it takes part in equals, hashCode and
 * copy. It stays null until genCenterPoint computes it from the points or a Parcel supplies it.
 * The day-pair checks and getFormatedDesc read only the description text. writeToParcel and
 * Creator serialise the fields in the same positional order, with the center point written last.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.PoleOfInaccessibility
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class WolbachiaCluster(
    val id: String? = null,
    val name: String? = null,
    val coordinates: List<Point>? = null,
    val description: String? = null,
    @SerializedName("description_short")
    val descriptionShort: String? = null,
    var centerPoint: LatLng? = null,
) : Parcelable, ICluster {
    /**
     * Returns a new empty list when coordinates is null, so ICluster callers never receive null.
     */
    override fun getPoints(): List<Point> {
        return coordinates ?: ArrayList()
    }

    /**
     * Converts each point with toLatLng and stores the result of PoleOfInaccessibility.findPole.
     * If coordinates is null, centerPoint is left unchanged.
     */
    fun genCenterPoint() {
        coordinates?.let { points ->
            centerPoint = PoleOfInaccessibility.findPole(points.map {
                it.toLatLng()
            })
        }
    }

    /**
     * The match is a case-sensitive substring test that needs both day names. For example, "Monday
     * and Thursday" gives true, "monday and Thursday" gives false, and a null description gives
     * false through == true.
     */
    fun isMonThu() =
        description?.contains("Monday") == true && description?.contains("Thursday") == true

    fun isTueFri() =
        description?.contains("Tuesday") == true && description?.contains("Friday") == true

    fun isWedSat() =
        description?.contains("Wednesday") == true && description?.contains("Saturday") == true

    /**
     * Lowercases only the first character, using Locale.ROOT, and then replaces every "Morning".
     * For example, "Monday and Thursday Morning" becomes "monday and Thursday morning". A null
     * description returns null.
     */
    fun getFormatedDesc(): String? {
        var desc = description?.replaceFirstChar {
            it.lowercase(Locale.ROOT)
        }
        desc = desc?.replace("Morning", "morning")
        return desc
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order written here is id, name, the points block, description, descriptionShort,
     * centerPoint. createFromParcel reads the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)

        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            coordinates.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(descriptionShort)
        // writeParcelable also records a null center point, so the reader gets null back.
        parcel.writeParcelable(centerPoint, flags)
    }

    class Creator : Parcelable.Creator<WolbachiaCluster> {
        override fun createFromParcel(parcel: Parcel): WolbachiaCluster {
            val id = parcel.readString()
            val name = parcel.readString()
            val coordinates = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Point>(size).apply {
                    for (i in 0 until size) {
                        add(Point.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val description = parcel.readString()
            val descriptionShort = parcel.readString()
            // This class's class loader is passed so the Parcel can resolve the LatLng class when
            // it unparcels.
            val centerPoint = parcel.readParcelable<LatLng?>(WolbachiaCluster::class.java.classLoader)
            return WolbachiaCluster(
                id = id,
                name = name,
                coordinates = coordinates,
                description = description,
                descriptionShort = descriptionShort,
                centerPoint = centerPoint
            )
        }

        override fun newArray(size: Int): Array<WolbachiaCluster?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}

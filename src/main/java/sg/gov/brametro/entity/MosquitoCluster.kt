/*
 * Describes one mosquito cluster: its id, case count, boundary points, text, lists of homes,
 * public places and construction sites, locality details and an optional centre. It serves as an
 * ICluster through getPoints. genCenterPoint derives centerPoint from the boundary using
 * PoleOfInaccessibility.findPole. Parcelling follows a fixed field order shared by writeToParcel
 * and Creator, ending with centerPoint.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import app.ui.PoleOfInaccessibility
import com.google.gson.annotations.SerializedName

data class MosquitoCluster(
    val id: String? = null,

    @SerializedName("case_size") val caseSize: Int? = null,

    val coordinates: List<Point>? = null,

    val description: String? = null,

    @SerializedName("description_short") val descriptionShort: String? = null,

    val name: String? = null,

    val homes: List<String>? = null,

    @SerializedName("public_places") val publicPlaces: List<String>? = null,

    @SerializedName("construction_sites") val constructionSites: List<String>? = null,

    @SerializedName("locality_details") val localityDetails: List<MosquitoLocality>? = null,

    var centerPoint: LatLng? = null

    ): Parcelable, ICluster {

    /**
     * True only for a caseSize from 2 to 9. For example, 5 gives true, while 1, 10 and null give
     * false.
     */
    val isLowDengueCase: Boolean get() = when (caseSize) {
        null -> false
        in 2..9 -> true
        else -> false
    }

    /**
     * Gives an empty list instead of null when there are no coordinates, so ICluster callers need
     * no null check.
     */
    override fun getPoints(): List<Point> {
        return coordinates?: arrayListOf()
    }

    // Leaves centerPoint unchanged when there are no coordinates.
    fun genCenterPoint() {
        coordinates?.let { points ->
            centerPoint = PoleOfInaccessibility.findPole(points.map { it.toLatLng() })
        }
    }

    override fun describeContents() = 0

    // Nullable values and lists are written as a presence flag, then their content.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        // A nullable Int cannot go straight into writeInt, so a flag comes first. For example, a
        // caseSize of 5 writes 1 then 5, and null writes only 0.
        if (caseSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(caseSize)
        }
        if (coordinates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coordinates.size)
            for (point in coordinates) {
                point.writeToParcel(this, flags)
            }
        }
        writeString(description)
        writeString(descriptionShort)
        writeString(name)
        // writeStringList marks a null list itself, and createStringArrayList returns null for
        // that mark, so these lists need no extra flag.
        writeStringList(homes)
        writeStringList(publicPlaces)
        writeStringList(constructionSites)
        if (localityDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(localityDetails.size)
            for (locality in localityDetails) {
                locality.writeToParcel(this, flags)
            }
        }
        // writeParcelable accepts a null centerPoint. The value is read back last by
        // readParcelable with this class's loader.
        writeParcelable(centerPoint, flags)
    }

    class Creator : Parcelable.Creator<MosquitoCluster> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            val id = readString()
            // The second readInt runs only when the flag is nonzero, which matches the one or two
            // ints that were written.
            val caseSize = if (readInt() == 0) null else readInt()
            val coordinates = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<Point>(size)
                repeat(size) { list.add(Point.CREATOR.createFromParcel(this)) }
                list
            }
            val description = readString()
            val descriptionShort = readString()
            val name = readString()
            val homes = createStringArrayList()
            val publicPlaces = createStringArrayList()
            val constructionSites = createStringArrayList()
            val localityDetails = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<MosquitoLocality>(size)
                repeat(size) { list.add(MosquitoLocality.CREATOR.createFromParcel(this)) }
                list
            }
            MosquitoCluster(
                id,
                caseSize,
                coordinates,
                description, descriptionShort, name,
                homes,
                publicPlaces,
                constructionSites,
                localityDetails,
                readParcelable<LatLng>(MosquitoCluster::class.java.classLoader)
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<MosquitoCluster>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field so that Android's Parcelable lookup can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MosquitoCluster> = Creator()
    }

}

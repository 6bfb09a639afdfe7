/*
 * Holds one town's heat-stress reading: a level word, an optional coordinate and wet and dry bulb
 * values. Gson fills it from JSON, and Android passes it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree step for step. The parcel holds three
 * strings, then, for the coordinate and each bulb value, an int flag (0 for null, 1 for present)
 * followed by the value only when it is present. hasData needs both bulb values, and hasIssue
 * tests the level against LEVEL_HIGH.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class HeatStressPoint(
    val id: String? = null,
    @SerializedName("town_name")
    val townName: String? = null,
    val level: String? = null,
    val coordinate: Point? = null,
    @SerializedName("wet_bulb")
    val wetBuld: Float? = null,
    @SerializedName("dry_bulb")
    val dryBuld: Float? = null,
) : Parcelable, IDataPerLocation {

    override fun describeContents(): Int = 0


    val identifier:String?
    get() = id
    /**
     * Only the first character is uppercased, so "moderate" becomes "Moderate"; a null level stays
     * null.
     */
    val displayLevel:String? get() = level?.replaceFirstChar { it.uppercaseChar() }

    /**
     * Both bulb readings are required, so a point with only wetBuld set reports no data.
     */
    override fun hasData(): Boolean =wetBuld!=null&&dryBuld!=null

    override fun getLocation(): Point? = coordinate

    /**
     * Lowercasing with Locale.ROOT does not depend on the device locale, so "HIGH" and "High" both
     * match; moderate, low and a null level all give false.
     */
    fun hasIssue():Boolean = level?.lowercase(Locale.ROOT) == LEVEL_HIGH

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.townName)
        parcel.writeString(this.level)
        // The coordinate's bytes come from Point's own writer, so the reader must call
        // Point.CREATOR at the same place, right after its flag.
        if (this.coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.coordinate.writeToParcel(parcel, flags)
        }
        if (this.wetBuld == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.wetBuld)
        }
        if (this.dryBuld == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.dryBuld)
        }
    }

    companion object {
        const val LEVEL_LOW = "low"
        const val LEVEL_MODERATE = "moderate"
        const val LEVEL_HIGH = "high"

        @JvmField
        val CREATOR: Parcelable.Creator<HeatStressPoint> = object : Parcelable.Creator<HeatStressPoint> {
            override fun createFromParcel(parcel: Parcel): HeatStressPoint {
                // Reads must follow the exact write order; swapping two readString calls would
                // quietly swap id and townName with no error.
                val id = parcel.readString()
                val townName = parcel.readString()
                val level = parcel.readString()
                val coordinate: Point?
                coordinate = if (parcel.readInt() == 0) {
                    null
                } else {
                    Point.CREATOR.createFromParcel(parcel)
                }
                val wetBuld: Float?
                wetBuld = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                val dryBuld: Float?
                dryBuld = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                return HeatStressPoint(
                    id,
                    townName,
                    level,
                    coordinate,
                    wetBuld,
                    dryBuld
                )
            }

            override fun newArray(i: Int): Array<HeatStressPoint?> {
                return arrayOfNulls(i)
            }
        }
    }
}

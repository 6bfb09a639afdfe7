/*
 * Holds one hawker centre parsed from JSON by Gson, where SerializedName maps the snake_case keys,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the constructor fields in the same order. Every nullable
 * non-string field is preceded by an int flag, 0 for null and 1 for present. Strings go straight
 * through writeString and readString.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * distance, closureInRange, nextClosure and following are mutable vars, so they can be set after
 * parsing, and they are parcelled along with the parsed fields.
 */
data class HawkerCentre(
        val id: String? = null,
        val name: String? = null,
        val address: String? = null,
        val coordinate: Point? = null,
        @SerializedName("photo_url") val photoUrl: String? = null,
        @SerializedName("market_stalls") val markerStalls: Int? = null,
        @SerializedName("food_stalls") val foodStalls: Int? = null,
        val description: String? = null,
        @SerializedName("street_view_url") val streetViewUrl: String? = null,
        @SerializedName("stalls_view_url") val stallsViewUrl: String? = null,
        val closures: List<Closure>? = null,
        @SerializedName("is_suggested") var isSuggested: Boolean? = false,
        var distance: Double? = null,
        var closureInRange: Closure? = null,
        var nextClosure: Closure? = null,
        var following: Boolean = false
) : Parcelable, IDataPerLocation {

    override fun getLocation(): Point? = coordinate
    val identify: String? get() = id
    /**
     * Every HawkerCentre reports having data to IDataPerLocation, whatever its fields hold.
     */
    override fun hasData(): Boolean = true
    /**
     * Reports an issue exactly when closureInRange has been set, and nextClosure plays no part.
     */
    fun hasIssue(): Boolean = closureInRange != null

    companion object CREATOR : Parcelable.Creator<HawkerCentre> {
        override fun createFromParcel(parcel: Parcel): HawkerCentre {
            // Kotlin evaluates these arguments left to right, so each read lands on its matching
            // field. Reordering the constructor or this list without changing writeToParcel the
            // same way shifts every later read.
            return HawkerCentre(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<Closure>().apply {
                        // The list is stored as presence flag, element count, then each Closure's
                        // own record. For example, a list of two closures writes 1, 2 and then two
                        // records.
                        val size = parcel.readInt()
                        repeat(size) {
                            this.add(Closure.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else Closure.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Closure.createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HawkerCentre?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        if (coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
        parcel.writeString(photoUrl)
        if (markerStalls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(markerStalls)
        }
        if (foodStalls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(foodStalls)
        }
        parcel.writeString(description)
        parcel.writeString(streetViewUrl)
        parcel.writeString(stallsViewUrl)

        if (closures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closures.size)
            closures.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // isSuggested takes two ints when set and one when null. True writes 1 then 1, false
        // writes 1 then 0, and null writes a single 0.
        if (isSuggested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuggested!!) 1 else 0)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance!!)
        }
        // closureInRange and nextClosure are nested with Closure's own writeToParcel, so their
        // bytes follow whatever layout Closure defines.
        if (closureInRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            closureInRange!!.writeToParcel(parcel, flags)
        }
        if (nextClosure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextClosure!!.writeToParcel(parcel, flags)
        }
        // following is non-null, so it is written as one int with no presence flag, matching the
        // last read in createFromParcel.
        parcel.writeInt(if (following) 1 else 0)
    }
}

/*
 * Earthquake report that also serves as an IHazard, exposing id and coordinate through that
 * interface. It is copied through a Parcel field by field, with nested Depth and Point objects
 * written inline by their own writeToParcel. Every nullable non-string field is prefixed by a
 * presence int, so reader and writer must stay in the same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Earthquake(
    val id: String? = null,
    val depth: Depth? = null,
    val region: String? = null,
    val tsunami: String? = null,
    // JVM getter renamed so it does not clash with IHazard's getLocation()
    @get:JvmName("getLocationName")
    val location: String? = null,
    @field:SerializedName("issued_at")
    val issuedAt: String? = null,
    val magnitude: Float? = null,
    val coordinate: Point? = null,
    @field:SerializedName("detected_at")
    val detectedAt: String? = null,
    @field:SerializedName("has_tsunami")
    val hasTsunami: Boolean? = null
): Parcelable, IHazard {
    override fun getIdentifier() = id

    /**
     * Returns the coordinate Point, not the location text, which is reached through
     * getLocationName.
     */
    override fun getLocation() = coordinate

    /**
     * Always reports data, even when every field is null.
     */
    override fun hasData() = true

    companion object CREATOR : Parcelable.Creator<Earthquake> {
        /**
         * Each 0 flag yields null without consuming further bytes; otherwise the nested creator or
         * readFloat consumes exactly what the writer put down.
         */
        override fun createFromParcel(parcel: Parcel) = Earthquake(
            parcel.readString(),
            if(parcel.readInt() == 0) null else Depth.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readFloat(),
            if(parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Earthquake?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        depth?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(region)
        parcel.writeString(tsunami)
        parcel.writeString(location)
        parcel.writeString(issuedAt)
        magnitude?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        coordinate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(detectedAt)
        // Encoded as a presence flag then 1 or 0: true gives 1,1, false 1,0, and null gives 0.
        hasTsunami?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}

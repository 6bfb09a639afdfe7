/*
 * Describes one camera image with its id, URL, issue time, name and optional map point. It
 * implements IDataPerLocation by returning the coordinate and always reporting that it has data.
 * It also supplies fixed drawable ids for normal and selected map pins. Parceling writes four
 * strings, then a presence flag and the optional Point, and the constructor reads them in the same
 * order.
 */
package sg.gov.brametro.entity

import sg.gov.brametro.R
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * imageId is non-null, so the parcel constructor asserts that the first string is present.
 * writeToParcel always writes imageId in that position.
 */
data class CCTV(
    @SerializedName("image_id") val imageId: String,
    @SerializedName("image_url") val imgUrl: String? = null,
    @SerializedName("issued_at") val issuedAt: String? = null,
    val name: String? = null,
    val coordinate: Point? = null
) : Parcelable, IDataPerLocation {

    /**
     * Returns imageId unchanged, so two cameras with the same imageId share an identifier.
     */
    val identifier: String
        get() = imageId

    override fun getLocation(): Point? = coordinate

    override fun hasData(): Boolean = true

    /**
     * The pin icons are constant resource ids and do not depend on any field of the camera.
     */
    val pinIcon: Int
        get() = R.drawable.ic_cctv_pin

    val selectedPinIcon: Int
        get() = R.drawable.ic_cctv_pin_show

    // A presence flag (0 or 1) precedes the coordinate
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(imgUrl)
        parcel.writeString(issuedAt)
        parcel.writeString(name)
        // Copying the property into a local lets the null check smart-cast it for the write below.
        val coordinate = this.coordinate
        if (coordinate == null) {
            parcel.writeInt(0)
            // Returning early is safe here because the coordinate is the last field in the layout.
            return
        }
        parcel.writeInt(1)
        coordinate.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCTV> {
        override fun createFromParcel(parcel: Parcel): CCTV {
            return CCTV(parcel)
        }

        override fun newArray(size: Int): Array<CCTV?> {
            return arrayOfNulls(size)
        }
    }
}

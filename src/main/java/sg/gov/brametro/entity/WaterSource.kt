/*
 * Wraps a list of water stations with a validity window, and gives ExpirableSource the list and
 * the end time through getSource and getValidTime. A parcel holds a presence flag, then a count
 * and each station in order, then the two time strings.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaterSource(
    val data: List<WaterStation>? = null,
    @SerializedName("valid_from")
    val validFrom: String? = null,
    @SerializedName("valid_to")
    val validTo: String? = null
) : ExpirableSource<List<WaterStation>>(), Parcelable {

    override fun getSource() = data

    /**
     * validTo, not validFrom, is the value reported as the validity time.
     */
    override fun getValidTime() = validTo

    /**
     * The count read after the flag sets how many times the loop runs, so stations must be read
     * back in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val readInt = parcel.readInt()
            mutableListOf<WaterStation>().apply {
                repeat(readInt) {
                    add(WaterStation.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterSource> {
        override fun createFromParcel(parcel: Parcel): WaterSource {
            return WaterSource(parcel)
        }

        override fun newArray(size: Int): Array<WaterSource?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents one tide reading, with a unit, height, time and status string, and checks whether
 * that status is low or high. Because height is nullable, it is parcelled as a presence int
 * followed by the float only when present. createFromParcel reads unit, the flag, the optional
 * float, then setAt and status.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A single tide reading
 */
data class Tide(
        val unit: String? = null,
        val height: Float? = 0f,
        @field:SerializedName("set_at")
        val setAt: String? = null,
        val status: String? = null
) : Parcelable {

    /**
     * Both checks compare the status string exactly and allow null. A null, "LOW" or any other
     * status makes isLow and isHigh both false.
     */
    fun isLow(): Boolean {
        return LOW == status
    }

    fun isHigh(): Boolean {
        return HIGH == status
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(height)
        }
        parcel.writeString(setAt)
        parcel.writeString(status)
    }

    companion object {

        private const val LOW = "low"
        private const val HIGH = "high"

        @JvmField
        val CREATOR: Parcelable.Creator<Tide> = Creator()
    }

    class Creator : Parcelable.Creator<Tide> {

        override fun createFromParcel(parcel: Parcel): Tide {
            val s = parcel.readString()
            // A 0 flag restores a null height, not the constructor's 0f default.
            val float = if (parcel.readInt() == 0)
                null
            else
                parcel.readFloat()
            return Tide(s, float, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Tide?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one water-level reading (status, status code, issue time, level, flood-risk text and drain
 * depth), filled in by Gson from the snake_case names and passed between Android components as a
 * Parcelable. The status helpers read statusCode values 0 to 4. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaterFrame(
    val status: String? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("issued_at")
    val issuedAt: String? = null,
    val level: Float? = null,
    @SerializedName("flood_risk_level")
    val floodRiskLevel: String? = null,
    @SerializedName("drain_depth")
    val drainDepth: Float? = null
) : Parcelable {

    /**
     * Ratio of level to drainDepth: level 1.5 and depth 3.0 give 0.5. Either value null gives 0f,
     * and a zero depth gives Infinity, or NaN if level is also 0, because this is float division.
     */
    fun getPercent() = if (level != null && drainDepth != null) level / drainDepth else 0f

    fun hasIssue() = isModerate() || isHigh()

    fun isHigh() = statusCode != null && statusCode == 2

    fun isModerate() = statusCode != null && statusCode == 1

    fun isLow() = statusCode != null && statusCode == 0

    /**
     * A null code equals neither 3 nor 4, so a missing code is never treated as maintenance.
     */
    fun isUnderMaintenance() = statusCode == 3 || statusCode == 4

    /**
     * Each nullable number is preceded by a 0/1 presence flag, and that flag decides whether the
     * next value is read at all.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (statusCode == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(issuedAt)
        if (level == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(level)
        }
        parcel.writeString(floodRiskLevel)
        if (drainDepth == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(drainDepth)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterFrame> {
        override fun createFromParcel(parcel: Parcel): WaterFrame {
            return WaterFrame(parcel)
        }

        override fun newArray(size: Int): Array<WaterFrame?> {
            return arrayOfNulls(size)
        }
    }

}

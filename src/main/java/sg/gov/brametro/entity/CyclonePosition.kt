/*
 * Holds one timestamped cyclone track point with its coordinate, wind and a status string that is
 * compared against the past, current and future constants. Fields are written to and read from a
 * Parcel in one fixed order, and each nullable nested object is prefixed by a 0/1 flag.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CyclonePosition(
    @field:SerializedName("issued_at") val issuedAt: String? = null,
    val coordinate: Point? = null,
    val wind: CycloneWind? = null,
    val status: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(issuedAt)
            // A 0 flag makes createFromParcel skip Point parsing and leave coordinate null;
            // without the flag, every later read would fall out of step.
            if (coordinate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coordinate.writeToParcel(this, flags)
            }
            if (wind == null) {
                writeInt(0)
            } else {
                writeInt(1)
                wind.writeToParcel(this, flags)
            }
            writeString(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<CyclonePosition> {
        const val STATUS_PAST = "past"
        /**
         * Cyclone.currentPosition matches status against this value exactly, so a status with
         * different case is not treated as current.
         */
        const val STATUS_CURRENT = "current"
        const val STATUS_FUTURE = "future"

        override fun createFromParcel(parcel: Parcel): CyclonePosition {
            return CyclonePosition(
                issuedAt = parcel.readString(),
                coordinate = if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
                wind = if (parcel.readInt() == 0) null else CycloneWind.CREATOR.createFromParcel(parcel),
                status = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CyclonePosition?> {
            return arrayOfNulls(size)
        }
    }
}

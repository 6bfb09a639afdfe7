/*
 * Describes the wind reading at one point: a coordinate, a direction with its unit and a speed
 * with its unit. Gson fills the two unit fields from snake_case names. The class adds derived
 * values for display: whether every field is filled in, whether the speed counts as high, the
 * reverse bearing and a compass label resource. It also round-trips through a Parcel, putting a
 * presence flag before each nullable int and writing the unit strings directly.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import sg.gov.brametro.R

data class WindPerLocation(
    val coordinate: Point? = null,
    val direction: Int? = null,
    @field:SerializedName("direction_unit") val directionUnit: String? = null,
    val speed: Int? = null,
    @field:SerializedName("speed_unit") val speedUnit: String? = null
) : IDataPerLocation, Parcelable {

    /**
     * True only when all five fields are present and both unit strings are non-empty. A null or
     * empty unit fails the check.
     */
    override fun hasData() = (coordinate != null
            && speed != null
            && speedUnit?.isNotEmpty() == true
            && direction != null
            && directionUnit?.isNotEmpty() == true)

    /**
     * Speeds at or above 55 count as high, so 55 is high and 54 is not. A null speed is never
     * high.
     */
    val isHighState: Boolean
        get() {
            speed?.let { speed ->
                return speed >= HIGH_SPEED_VALUE
            }
            return false
        }

    fun oppositeDirection(): Int {
        // A null direction is treated as 0, which gives 180. For input from 0 to 359, the result
        // stays in that range: 90 gives 270 and 200 gives 20.
        val backValue = (direction ?: 0)
        return if (backValue < 180) {
            backValue + 180
        } else {
            backValue - 180
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        coordinate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // writeInt cannot carry null, so each nullable int gets a 1 or 0 flag and its value is
        // written only when present.
        direction?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(directionUnit)
        speed?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(speedUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WindPerLocation> {
            override fun createFromParcel(parcel: Parcel): WindPerLocation {
                // The arguments follow the write order: coordinate, direction, direction unit,
                // speed, speed unit.
                return WindPerLocation(
                    if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WindPerLocation?> {
                return arrayOfNulls(size)
            }
        }

        // Maps a bearing in degrees to the label of its 45-degree compass sector
        @StringRes
        fun getDirectionLbl(winDir: Int?): Int {
            // Null becomes 0 and falls through to north. So do 350, because anything at 337.5 or
            // above reaches else, and any negative bearing. A bearing of 100 falls in the 67.5 to
            // 112.5 range and gives east.
            val windDirection = (winDir ?: 0).toDouble()
            when {
                windDirection >= 22.5 && windDirection < 67.5 -> return R.string.weather_wind_ne_lbl
                windDirection >= 67.5 && windDirection < 112.5 -> return R.string.weather_wind_e_lbl
                windDirection >= 112.5 && windDirection < 157.5 -> return R.string.weather_wind_se_lbl
                windDirection >= 157.5 && windDirection < 202.5 -> return R.string.weather_wind_s_lbl
                windDirection >= 202.5 && windDirection < 247.5 -> return R.string.weather_wind_sw_lbl
                windDirection >= 247.5 && windDirection < 292.5 -> return R.string.weather_wind_w_lbl
                windDirection >= 292.5 && windDirection < 337.5 -> return R.string.weather_wind_nw_lbl
                else -> return R.string.weather_wind_n_lbl
            }
        }

        private const val HIGH_SPEED_VALUE = 55
    }

    override fun getLocation(): Point? {
        return coordinate
    }
}

/*
 * Holds one area's PM2.5 and PSI readings with their time and overall labels, and maps raw
 * readings to status text, band numbers and background drawables through shared thresholds in the
 * companion. Missing readings become -1 through the getters but 0 in the status helpers. The
 * object is a Parcelable, writing each nullable Int behind a presence flag and the area by its
 * enum name.
 */
package sg.gov.brametro.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.ui.Area
import app.ui.getDrawableCompat
import sg.gov.brametro.R

data class AirQuality(
    private val pm25: Int?,
    private val psi: Int?,
    val time: String?,
    val area: Area,
    val  pm25Overall: String?,
    val psiOverall: String?,
    var isCurrentLocation: Boolean = false
) : Parcelable {

    /**
     * A null reading becomes -1, so hasPM25Issue and hasIssue report no issue for missing data.
     */
    fun getPm25(): Int = pm25 ?: AIR_QUALITY_PM25_INVALID

    fun getPsi(): Int = psi ?: AIR_QUALITY_PSI_INVALID

    /**
     * Strictly above 55 counts as an issue: 56 is true, 55 is false.
     */
    fun hasPM25Issue() : Boolean {
        return getPm25() > AIR_QUALITY_PM25_NORMAL
    }

    /**
     * Strictly above 100: a PSI of 101 is an issue, 100 is not.
     */
    fun hasPSIIssue() : Boolean {
        return getPsi() > AIR_QUALITY_24H_PSI_MODERATE
    }

    fun hasIssue() : Boolean { return hasPM25Issue() || hasPSIIssue()}

    /**
     * Each nullable Int is preceded by a flag; 0 means null and no value follows, otherwise the
     * next Int is the reading. The area string must be present, since the non-null assertion
     * throws on null, and Area.valueOf throws on a name it does not know.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if(it == 0) {
                null
            }
            else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if(it == 0) {
                null
            }
            else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        Area.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the 0/1 presence flag the parcel constructor expects before each optional
        // reading.
        pm25.let {
            if(it == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        psi.let {
            if(it == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(time)
        // The enum name is written so Area.valueOf can restore the same constant.
        parcel.writeString(area.name)
        parcel.writeString(pm25Overall)
        parcel.writeString(psiOverall)
        // The boolean is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if(isCurrentLocation)  1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is not named CREATOR, so this class is exposed through the CREATOR field
     * below.
     */
    class Creator : Parcelable.Creator<AirQuality> {
        override fun createFromParcel(parcel: Parcel): AirQuality {
            return AirQuality(parcel)
        }

        override fun newArray(size: Int): Array<AirQuality?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val AIR_QUALITY_PM25_INVALID = -1
        const val AIR_QUALITY_PM25_NORMAL = 55
        const val AIR_QUALITY_PM25_ELEVATED = 150
        const val AIR_QUALITY_PM25_HIGH = 250
        const val AIR_QUALITY_24H_PSI_GOOD = 50
        const val AIR_QUALITY_24H_PSI_MODERATE = 100
        const val AIR_QUALITY_24H_PSI_UNHEALTHY = 200
        const val AIR_QUALITY_24H_PSI_VERY_UNHEALTHY = 300
        const val AIR_QUALITY_PSI_INVALID = -1
        const val HEALTHY_PERSON = "health_persons"
        const val WEAK_PERSON = "weak_persons"
        const val SICK_PERSON = "sick_persons"

        /**
         * JvmField makes CREATOR a plain static field, which is how Android locates a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AirQuality> = Creator()

        /**
         * Null is treated as 0, and each upper bound is inclusive: 55 gives "Normal", 56
         * "Elevated", 150 "Elevated", 251 "Very High".
         */
        fun get1HourPM25Status(pM25: Int?,context: Context):String{
            val pmValue = pM25 ?: 0

            return when {
                pmValue <= AIR_QUALITY_PM25_NORMAL -> "Normal"
                pmValue <= AIR_QUALITY_PM25_ELEVATED -> "Elevated"
                pmValue <= AIR_QUALITY_PM25_HIGH -> "High"
                else -> "Very High"
            }
        }

        /**
         * Uses the same bounds as get1HourPM25Status, returning "1" to "4"; for example, 200 falls
         * at or under 250 and gives "3".
         */
        fun get1HourPM25Band(pM25: Int?, context: Context): String {
            val pmValue = pM25 ?: 0

            return when{
                pmValue <= AIR_QUALITY_PM25_NORMAL -> "1"
                pmValue <= AIR_QUALITY_PM25_ELEVATED -> "2"
                pmValue <= AIR_QUALITY_PM25_HIGH -> "3"
                else -> "4"
            }
        }

        /**
         * Compares the value against the PSI limits, with null treated as 0 and inclusive bounds:
         * 201 gives "Very unhealthy", or "V.Unhealthy" when abbreviate is true, and 301 gives
         * "Hazardous".
         */
        fun get24HourPSIStatus(pM25: Int?, context: Context, abbreviate: Boolean = false): String {
            val pmValue = pM25 ?: 0

            return when {
                pmValue <= AIR_QUALITY_24H_PSI_GOOD -> "Good"
                pmValue <= AIR_QUALITY_24H_PSI_MODERATE -> "Moderate"
                pmValue <= AIR_QUALITY_24H_PSI_UNHEALTHY -> "Unhealthy"
                pmValue <= AIR_QUALITY_24H_PSI_VERY_UNHEALTHY -> if (abbreviate) "V.Unhealthy" else "Very unhealthy"
                else -> "Hazardous"
            }
        }

        /**
         * Gets the matching background for the provided 24 hour PSI reading.
         *
         * @param pM25 24 hour PSI reading.
         * @param context Context.
         * @return The matching background [Drawable].
         */
        fun get24HourPSIBackground(pM25: Int?, context: Context) =
            context.getDrawableCompat(
                (pM25 ?: 0).let { psiValue ->
                    when {
                        // A null reading becomes 0 here, so it picks the good background, whereas
                        // the widget variant has a separate invalid drawable for null.
                        psiValue <= AIR_QUALITY_24H_PSI_GOOD -> R.drawable.background_app_a_psi_good
                        psiValue <= AIR_QUALITY_24H_PSI_MODERATE -> R.drawable.background_app_a_psi_moderate
                        psiValue <= AIR_QUALITY_24H_PSI_UNHEALTHY -> R.drawable.background_app_a_psi_unhealthy
                        psiValue <= AIR_QUALITY_24H_PSI_VERY_UNHEALTHY -> R.drawable.background_app_a_psi_very_unhealthy
                        else -> R.drawable.background_app_a_psi_hazardous
                    }
                }
            )

        /**
         * Gets the matching background resource ID for the provided 24 hour PSI reading for widget usage.
         *
         * @param pM25 24 hour PSI reading.
         * @return The matching background drawable res.
         */
        fun get24HourPSIBackgroundWidgetRes(pM25: Int?): Int =
            when {
                // The null case is tested first; it picks the invalid drawable and lets the later
                // branches compare pM25 as a non-null Int.
                pM25 == null -> R.drawable.background_widget_a2_invalid
                pM25 <= AIR_QUALITY_24H_PSI_GOOD -> R.drawable.background_widget_a2_psi_good
                pM25 <= AIR_QUALITY_24H_PSI_MODERATE -> R.drawable.background_widget_a2_psi_moderate
                pM25 <= AIR_QUALITY_24H_PSI_UNHEALTHY -> R.drawable.background_widget_a2_psi_unhealthy
                pM25 <= AIR_QUALITY_24H_PSI_VERY_UNHEALTHY -> R.drawable.background_widget_a2_psi_very_unhealthy
                else -> R.drawable.background_widget_a2_psi_hazardous
            }
    }
}

/*
 * Daily moon records (date, set and rise times, illuminated fraction) that pass through a Parcel
 * in field order, plus helpers that turn a date into a phase icon. getMoonFractionAt finds the
 * record for a date and returns new or full moon at exactly 0 or 1. For any other fraction,
 * getFraction compares it with a neighbouring day to tell waxing from waning, and the half-phase
 * helpers sort it into crescent, quarter or gibbous. getFractionResource maps the resulting phase
 * to a drawable.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import sg.gov.brametro.R

data class Moon(
  val date: String? = null,
  @SerializedName("set_at")
  val setAt: String? = null,
  @SerializedName("rise_at")
  val riseAt: String? = null,
  @SerializedName("fraction")
  val fraction: Float = 0f,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(date)
    parcel.writeString(setAt)
    parcel.writeString(riseAt)
    parcel.writeFloat(fraction)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Moon> {
      override fun createFromParcel(parcel: Parcel): Moon = Moon(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
      )

      override fun newArray(size: Int): Array<Moon?> = arrayOfNulls(size)
    }

    @DrawableRes
    fun getFractionResource(fraction: MoonFraction): Int = when (fraction) {
      MoonFraction.NEW_MOON -> R.drawable.ic_moon_new
      MoonFraction.FULL_MOON -> R.drawable.ic_moon_full
      MoonFraction.WAXING_GIBBOUS -> R.drawable.ic_moon_waxing_gibbous
      MoonFraction.FIRST_QUARTER -> R.drawable.ic_moon_first_quarter
      MoonFraction.WAXING_CRESCENT -> R.drawable.ic_moon_waxing_crescent
      MoonFraction.WANING_GIBBOUS -> R.drawable.ic_moon_waning_gibbous
      MoonFraction.LAST_QUARTER -> R.drawable.ic_moon_last_quarter
      MoonFraction.WANING_CRESCENT -> R.drawable.ic_moon_waning_crescent
    }

    /**
     * The next day sets the direction when it exists: a higher fraction today than tomorrow means
     * waning, so today 0.6 and tomorrow 0.7 gives WAXING_GIBBOUS. Otherwise the previous day is
     * used, and a one-element list gives null.
     */
    private fun getFraction(index: Int, moons: List<Moon>): MoonFraction? {
      val currentMoon = moons[index]
      val nextMoon = moons.getOrNull(index + 1)
      val previousMoon = moons.getOrNull(index - 1)

      return when {
        nextMoon != null -> {
          if (currentMoon.fraction > nextMoon.fraction) currentMoon.fraction.getSecondHalfPhase()
          else currentMoon.fraction.getFirstHalfPhase()
        }
        previousMoon != null -> {
          if (currentMoon.fraction > previousMoon.fraction) currentMoon.fraction.getFirstHalfPhase()
          else currentMoon.fraction.getSecondHalfPhase()
        }
        else -> null
      }
    }

    fun getMoonFractionAt(date: String?, moons: List<Moon>?): MoonFraction? {
      // A null list and an unmatched date both become -1, so both return null. Dates are matched
      // as exact strings.
      val moon = moons?.indexOfFirst { it.date == date } ?: -1

      return when {
        moon == -1 -> null
        moons != null -> {
          val currentMoon = moons.getOrNull(moon)
          when {
            currentMoon == null -> null
            // These are exact float comparisons, so 0.999 still goes to getFraction.
            currentMoon.fraction == 0f -> MoonFraction.NEW_MOON
            currentMoon.fraction == 1f -> MoonFraction.FULL_MOON
            else -> getFraction(moon, moons)
          }
        }
        else -> null
      }
    }

    /**
     * Above 0.55 is gibbous, above 0.45 up to 0.55 is quarter, and the rest is crescent. For
     * example, 0.5 gives FIRST_QUARTER and 0.45 gives WAXING_CRESCENT.
     */
    private fun Float.getFirstHalfPhase(): MoonFraction {
      return if (this > 0.55) MoonFraction.WAXING_GIBBOUS
      else if (this > 0.45) MoonFraction.FIRST_QUARTER
      else MoonFraction.WAXING_CRESCENT
    }

    private fun Float.getSecondHalfPhase(): MoonFraction {
      return if (this > 0.55) MoonFraction.WANING_GIBBOUS
      else if (this > 0.45) MoonFraction.LAST_QUARTER
      else MoonFraction.WANING_CRESCENT
    }
  }
}

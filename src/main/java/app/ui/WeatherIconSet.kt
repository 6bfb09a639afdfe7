/*
 * Turns a WeatherCondition into Android drawable and color resource IDs. iconSetFor sorts each
 * condition into one of eight visual groups or a fallback, builds a WeatherIconSet for that group
 * and then writes the per-condition result of conditionIcon into its conditionIconRes. badgeIcon
 * and mainIcon are independent per-condition lookups that fall back to overcast drawables instead
 * of 0. In every lookup CL is the only case whose result depends on the clock, through isNight, so
 * the same input can give different IDs at different times of day.
 */
package app.ui

import sg.gov.brametro.R
import java.util.Calendar
import java.util.TimeZone

/**
 * Every field is a constructor property, so all of them, conditionIconRes included, take part in
 * equals, hashCode and copy; setting conditionIconRes after construction therefore changes how the
 * set compares.
 */
data class WeatherIconSet(
    val isDark: Boolean = false,
    val backgroundRes: Int,
    val iconRes: Int,
    val overlayRes: Int,
    val primaryColorRes: Int,
    val secondaryColorRes: Int,
    var conditionIconRes: Int = R.drawable.ic_thermometer,
    val cardBackgroundRes: Int = R.drawable.bg_hourly_card
) {
    companion object {
        // Night is 18:00 to 05:59; a given time is read in GMT+8, otherwise the current local time is used.
        fun isNight(utcMillis: Long?): Boolean {
            // Calendar.getInstance starts at the current time in the device's default zone, and
            // with a null argument that is the hour that gets read.
            val calendar = Calendar.getInstance()
            if (utcMillis != null) {
                calendar.setTimeInMillis(utcMillis)
                // Setting the zone after the millis still works because the calendar recomputes
                // its fields on get: 10:00 UTC reads as hour 18, so night, while 22:00 UTC reads
                // as 06 the next day, so day.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
            }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // Hour 18 counts as night and hour 6 as day, so 17:59 and 06:00 both return false.
            return hour >= 18 || hour < 6
        }

        /**
         * Works in two steps: the first when picks a group number, the second builds the set for
         * that number, and the per-condition icon is then written into it. A null condition, or
         * any of the 13 constants with no branch (DR, FG, OC, SK, SN, SR, SS, SU, SW, WC, WF, WR,
         * WS), leaves num at -1 and gets the fallback set.
         */
        fun iconSetFor(weatherCondition: WeatherCondition?): WeatherIconSet {
            var num = -1
            when (weatherCondition) {
                // Fair, fair and warm, partly cloudy and windy share group 1 with daytime cloudy.
                WeatherCondition.FW, WeatherCondition.FA, WeatherCondition.PC, WeatherCondition.WD -> {
                    num = 1
                }
                WeatherCondition.BR -> {
                    num = 2
                }
                WeatherCondition.HZ, WeatherCondition.LH -> {
                    num = 3
                }
                WeatherCondition.LR, WeatherCondition.LS -> {
                    num = 4
                }
                WeatherCondition.PS -> {
                    num = 5
                }
                WeatherCondition.RA, WeatherCondition.SH, WeatherCondition.TL -> {
                    num = 6
                }
                WeatherCondition.HR, WeatherCondition.HS, WeatherCondition.HT, WeatherCondition.HG -> {
                    num = 7
                }
                // Group 8 gathers the night codes FN and PN together with cloudy at night.
                WeatherCondition.FN, WeatherCondition.PN -> {
                    num = 8
                }
                WeatherCondition.CL -> {
                    // isNight gets null here, so CL follows the device's current local time rather
                    // than any forecast time: at 19:00 it lands in group 8, at 12:00 in group 1.
                    num = if (isNight(null)) {
                        8
                    } else {
                        1
                    }
                }
                else -> {}
            }

            // Groups 1 to 5 and the fallback use the light card background with isDark false;
            // groups 6 to 8 set isDark true with the dark card background and the rainy-night
            // background and colors.
            val set = when (num) {
                1 -> {
                    WeatherIconSet(
                        cardBackgroundRes = R.drawable.bg_hourly_card,
                        isDark = false,
                        backgroundRes = R.drawable.bg_cloudy,
                        iconRes = R.drawable.weather_cloudy,
                        overlayRes = R.drawable.weather_condition_overlay_cloudy,
                        primaryColorRes = R.color.cloudy_primary,
                        secondaryColorRes = R.color.cloudy_secondary
                    )
                }
                // Group 2 (BR) differs from group 1 only in its icon and overlay.
                2 -> {
                    WeatherIconSet(
                        cardBackgroundRes = R.drawable.bg_hourly_card,
                        isDark = false,
                        backgroundRes = R.drawable.bg_cloudy,
                        iconRes = R.drawable.weather_overcast ,
                        overlayRes = R.drawable.weather_condition_overlay_overcast,
                        primaryColorRes = R.color.cloudy_primary,
                        secondaryColorRes = R.color.cloudy_secondary
                    )
                }
                // Group 3 (HZ, LH) also keeps group 1's background and colors and swaps only the
                // icon and overlay.
                3 -> {
                    WeatherIconSet(
                        cardBackgroundRes = R.drawable.bg_hourly_card,
                        isDark = false,
                        backgroundRes = R.drawable.bg_cloudy,
                        iconRes = R.drawable.weather_drizzle,
                        overlayRes = R.drawable.weather_condition_overlay_drizzle,
                        primaryColorRes = R.color.cloudy_primary,
                        secondaryColorRes = R.color.cloudy_secondary
                    )
                }
                // Groups 4 and 5 switch to the rainy background but keep the cloudy colors.
                4 -> {
                    WeatherIconSet(
                        cardBackgroundRes = R.drawable.bg_hourly_card,
                        isDark = false,
                        backgroundRes = R.drawable.bg_rainy,
                        iconRes = R.drawable.weather_light_rain,
                        overlayRes = R.drawable.weather_condition_overlay_light_rain,
                        primaryColorRes = R.color.cloudy_primary,
                        secondaryColorRes = R.color.cloudy_secondary
                    )
                }
                5 -> {
                    WeatherIconSet(
                        cardBackgroundRes = R.drawable.bg_hourly_card,
                        isDark = false,
                        backgroundRes = R.drawable.bg_rainy,
                        iconRes = R.drawable.weather_light_showers,
                        overlayRes = R.drawable.weather_condition_overlay_light_showers,
                        primaryColorRes = R.color.cloudy_primary,
                        secondaryColorRes = R.color.cloudy_secondary
                    )
                }
                // Group 6 (RA, SH, TL) is the first dark set and keeps its own moderate-rain
                // overlay.
                6 -> {
                    WeatherIconSet(
                        isDark = true,
                        backgroundRes = R.drawable.bg_rainy_night,
                        iconRes = R.drawable.weather_moderate_rain,
                        overlayRes = R.drawable.weather_condition_overlay_moderate_rain,
                        primaryColorRes = R.color.rainy_night_primary,
                        secondaryColorRes = R.color.rainy_night_secondary,
                        cardBackgroundRes = R.drawable.bg_hourly_card_dark
                    )
                }
                // Groups 7 and 8 share the rainy-night overlay and differ only in their icon.
                7 -> {
                    WeatherIconSet(
                        isDark = true,
                        backgroundRes = R.drawable.bg_rainy_night,
                        iconRes = R.drawable.weather_heavy_rain,
                        overlayRes = R.drawable.weather_condition_overlay_rainy_night,
                        primaryColorRes = R.color.rainy_night_primary,
                        secondaryColorRes = R.color.rainy_night_secondary,
                        cardBackgroundRes = R.drawable.bg_hourly_card_dark
                    )
                }
                // Group 8 uses the rainy-night background and colors for the fair and partly
                // cloudy night codes too.
                8 -> {
                    WeatherIconSet(
                        isDark = true,
                        backgroundRes = R.drawable.bg_rainy_night,
                        iconRes = R.drawable.weather_clear_night,
                        overlayRes = R.drawable.weather_condition_overlay_rainy_night,
                        primaryColorRes = R.color.rainy_night_primary,
                        secondaryColorRes = R.color.rainy_night_secondary,
                        cardBackgroundRes = R.drawable.bg_hourly_card_dark
                    )
                }
                else -> {
                    // Fallback set with the rainy background, showers icon and cloudy overlay; OC,
                    // SN, SU and null all end up here.
                    WeatherIconSet(
                        cardBackgroundRes = R.drawable.bg_hourly_card,
                        isDark = false,
                        backgroundRes = R.drawable.bg_rainy,
                        iconRes = R.drawable.weather_showers,
                        overlayRes = R.drawable.weather_condition_overlay_cloudy,
                        primaryColorRes = R.color.cloudy_primary,
                        secondaryColorRes = R.color.cloudy_secondary
                    )
                }
            }
            // This replaces the constructor default on every call: FW still ends with
            // ic_thermometer, while null and the codes with no branch get 0.
            set.conditionIconRes = conditionIcon(weatherCondition)
            return set
        }

        /**
         * Small per-condition icon covering the same 20 constants as the grouping in iconSetFor;
         * any other input, null included, leaves res at 0.
         */
        private fun conditionIcon(weatherCondition: WeatherCondition?): Int {
            var res = 0
            when (weatherCondition) {
                WeatherCondition.FA -> {
                    res = R.drawable.ic_today
                }
                // Day or night is judged by the device clock at the moment of the call, never by a
                // passed time.
                WeatherCondition.CL -> {
                    val night = WeatherIconSet.isNight(null)
                    res = R.drawable.ic_cloud_night
                    if (!night) {
                        res = R.drawable.ic_cloud
                    }
                }
                WeatherCondition.FN -> {
                    res = R.drawable.ic_night
                }
                WeatherCondition.FW -> {
                    res = R.drawable.ic_thermometer
                }
                WeatherCondition.HG -> {
                    res = R.drawable.ic_thunder_gusts
                }
                WeatherCondition.HR -> {
                    res = R.drawable.ic_heavy_rain
                }
                WeatherCondition.HS -> {
                    res = R.drawable.ic_heavy_showers
                }
                WeatherCondition.HT -> {
                    res = R.drawable.ic_heavy_thunder
                }
                WeatherCondition.HZ -> {
                    res = R.drawable.ic_hazy
                }
                WeatherCondition.LH -> {
                    res = R.drawable.ic_slightly_hazy
                }
                WeatherCondition.LR -> {
                    res = R.drawable.ic_light_rain
                }
                WeatherCondition.LS -> {
                    res = R.drawable.ic_light_showers
                }
                WeatherCondition.PC -> {
                    res = R.drawable.ic_partly_cloudy
                }
                WeatherCondition.PN -> {
                    res = R.drawable.ic_partly_cloudy_night
                }
                WeatherCondition.PS -> {
                    res = R.drawable.ic_passing_showers
                }
                WeatherCondition.RA -> {
                    res = R.drawable.ic_moderate_rain
                }
                WeatherCondition.SH -> {
                    res = R.drawable.ic_showers
                }
                WeatherCondition.TL -> {
                    res = R.drawable.ic_thundery_showers
                }
                WeatherCondition.WD -> {
                    res = R.drawable.ic_windy
                }
                WeatherCondition.BR -> {
                    res = R.drawable.ic_mist
                }
                else -> {}
            }
            return res
        }

        /**
         * Circle badge per condition; unlike conditionIcon, its else branch assigns
         * ic_overcast_circle, so it never returns 0. FW has no branch here and gets the overcast
         * badge, as do null and the other unmapped codes.
         */
        fun badgeIcon(weatherCondition: WeatherCondition?): Int {
            var res = 0
            when (weatherCondition) {
                WeatherCondition.FA -> {
                    res = R.drawable.ic_fair_blue_circle
                }
                // Starts from the night badge and swaps to the day badge when isNight(null) is
                // false, which is judged by device time.
                WeatherCondition.CL -> {
                    val night = WeatherIconSet.isNight(null)
                    res = R.drawable.ic_cloudy_night_circle
                    if (!night) {
                        res = R.drawable.ic_cloudy_circle
                    }
                }
                WeatherCondition.FN -> {
                    res = R.drawable.ic_fair_night_circle
                }
                WeatherCondition.HG -> {
                    res = R.drawable.ic_heavy_thunder_gusty_circle
                }
                WeatherCondition.HR -> {
                    res = R.drawable.ic_heavy_rain_circle
                }
                WeatherCondition.HS -> {
                    res = R.drawable.ic_heavy_showers_circle
                }
                WeatherCondition.HT -> {
                    res = R.drawable.ic_heavy_thunderstorms_circle
                }
                WeatherCondition.HZ -> {
                    res = R.drawable.ic_hazy_circle
                }
                WeatherCondition.LH -> {
                    res = R.drawable.ic_slightly_hazy_circle
                }
                WeatherCondition.LR -> {
                    res = R.drawable.ic_light_rain_circle
                }
                WeatherCondition.LS -> {
                    res = R.drawable.ic_light_showers_circle
                }
                WeatherCondition.PC -> {
                    res = R.drawable.ic_partly_cloudy_circle
                }
                WeatherCondition.PN -> {
                    res = R.drawable.ic_partly_cloudy_night_circle
                }
                WeatherCondition.PS -> {
                    res = R.drawable.ic_passing_showers_circle
                }
                WeatherCondition.RA -> {
                    res = R.drawable.ic_moderate_rain_circle
                }
                WeatherCondition.SH -> {
                    res = R.drawable.ic_showers_circle
                }
                WeatherCondition.TL -> {
                    res = R.drawable.ic_thunderstorms_circle
                }
                WeatherCondition.WD -> {
                    res = R.drawable.ic_windy_circle
                }
                WeatherCondition.BR -> {
                    res = R.drawable.ic_mist_circle
                }
                else -> {
                    res = R.drawable.ic_overcast_circle
                }
            }
            return res
        }

        /**
         * Large icon per condition; the condition is non-null, and now reaches only isNight in the
         * CL branch, so it changes only the cloudy result. It has the same 19 branches as
         * badgeIcon, and FW and the rest fall to ic_weather_overcast.
         */
        fun mainIcon(weatherCondition: WeatherCondition, now: Long? = null): Int {
            var res = 0
            when (weatherCondition) {
                WeatherCondition.FA -> {
                    res = R.drawable.ic_weather_fair
                }
                WeatherCondition.CL -> {
                    // With now given, the hour is read in GMT+8, so 12:00 UTC (20:00 GMT+8) picks
                    // the cloudy-night icon; with the null default, the device's current local
                    // hour decides.
                    val night = WeatherIconSet.isNight(now)
                    res = R.drawable.ic_weather_cloudy
                    if (night) {
                        res = R.drawable.ic_weather_cloudy_night
                    }
                }
                WeatherCondition.FN -> {
                    res = R.drawable.ic_weather_fair_night
                }
                WeatherCondition.HG -> {
                    res = R.drawable.ic_weather_heavy_thunder_gusty
                }
                WeatherCondition.HR -> {
                    res = R.drawable.ic_weather_heavy_rain
                }
                WeatherCondition.HS -> {
                    res = R.drawable.ic_weather_heavy_showers
                }
                WeatherCondition.HT -> {
                    res = R.drawable.ic_weather_heavy_thunderstorms
                }
                WeatherCondition.HZ -> {
                    res = R.drawable.ic_weather_hazy
                }
                WeatherCondition.LH -> {
                    res = R.drawable.ic_weather_lightly_hazy
                }
                WeatherCondition.LR -> {
                    res = R.drawable.ic_weather_light_rain
                }
                WeatherCondition.LS -> {
                    res = R.drawable.ic_weather_light_showers
                }
                WeatherCondition.PC -> {
                    res = R.drawable.ic_weather_partly_cloudy
                }
                WeatherCondition.PN -> {
                    res = R.drawable.ic_weather_partly_cloudy_night
                }
                WeatherCondition.PS -> {
                    res = R.drawable.ic_weather_passing_showers
                }
                WeatherCondition.RA -> {
                    res = R.drawable.ic_weather_moderate_rain
                }
                WeatherCondition.SH -> {
                    res = R.drawable.ic_weather_showers
                }
                WeatherCondition.TL -> {
                    res = R.drawable.ic_weather_thunderstorm
                }
                WeatherCondition.WD -> {
                    res = R.drawable.ic_weather_windy
                }
                WeatherCondition.BR -> {
                    res = R.drawable.ic_weather_mist
                }
                else -> {
                    // Every constant without a branch, including FW, DR, OC and SU, returns this,
                    // so the result is never 0.
                    res = R.drawable.ic_weather_overcast
                }
            }
            return res
        }

    }
}

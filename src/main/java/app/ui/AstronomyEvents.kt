package app.ui

import sg.gov.brametro.entity.Moon
import sg.gov.brametro.entity.Sun
import sg.gov.brametro.entity.Tide

/**
 * Helper for selecting "next" astronomy events (tides/sun/moon) based on "now".
 *
 * The API methods follow the `first` operation in Kotlin:
 * - If a function returns null, it means there is no matching event (for the `now` variants,
 *   none later than [now]).
 */
object AstronomyEvents {
    @JvmStatic
    fun nextLowTide(now: Long, tides: List<Tide>?): Tide? =
        tides?.firstOrNull {
            // The comparison is strict, so an event at exactly now is skipped. The first match in
            // list order is returned, so the result is the earliest only if the list is
            // time-ordered.
            it.isLow() && DateTimeUtils.toEpochMillis(it.setAt) > now
        }

    @JvmStatic
    fun nextHighTide(now: Long, tides: List<Tide>?): Tide? =
        tides?.firstOrNull {
            it.isHigh() && DateTimeUtils.toEpochMillis(it.setAt) > now
        }

    @JvmStatic
    fun nextSunrise(now: Long, sun: List<Sun>?): Sun? =
        sun?.firstOrNull { DateTimeUtils.toEpochMillis(it.riseAt) > now }

    @JvmStatic
    fun nextSunset(now: Long, sun: List<Sun>?): Sun? =
        sun?.firstOrNull { DateTimeUtils.toEpochMillis(it.setAt) > now }

    @JvmStatic
    fun nextMoonrise(now: Long, moon: List<Moon>?): Moon? =
        moon?.firstOrNull { DateTimeUtils.toEpochMillis(it.riseAt) > now }

    @JvmStatic
    fun nextMoonset(now: Long, moon: List<Moon>?): Moon? =
        moon?.firstOrNull { DateTimeUtils.toEpochMillis(it.setAt) > now }

    /**
     * Ignores now and relies on DateTimeUtils.isToday to decide what counts as today.
     */
    @JvmStatic
    fun moonToday(moon: List<Moon>?): Moon? =
        moon?.firstOrNull { DateTimeUtils.isToday(DateTimeUtils.toEpochMillis(it.date)) }

    /**
     * Compares the entry's date, not its rise or set time.
     */
    @JvmStatic
    fun nextMoonByDate(now: Long, moon: List<Moon>?): Moon? =
        moon?.firstOrNull { DateTimeUtils.toEpochMillis(it.date) > now }
}

/*
 * Converts between date-time strings, epoch milliseconds and Calendar values, and also builds
 * compass-direction text, coordinate text, GMT offset labels and Gson JSON. Most string-to-time
 * paths go through parseToMillis, which tries isoPatterns in order in UTC and yields 0 when
 * nothing matches. The formatters then render those millis in the device's default time zone. The
 * date parsers return null or 0 instead of throwing. The one-line members at the end delegate to
 * the main functions, so behaviour changes belong in those.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.text.format.DateUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A utility singleton for formatting dates and times.
 */
object DateTimeUtils {

    /**
     * Order matters: parseToMillis tries these first to last, and formatIso uses only the first,
     * so its output never carries milliseconds.
     */
    private val isoPatterns = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd"
    )

    /**
     * Parses a date string to [Calendar].
     * @param hourOfDay optional hourOfDay
     */
    fun parseDateToCalendar(dateString: String?, hourOfDay: Int?): Calendar? = runCatching {
        // No time zone is set, so the date is read as local midnight; a null or unparseable string
        // throws inside runCatching and null is returned.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = sdf.parse(dateString)!!
        val cal = Calendar.getInstance()
        cal.timeInMillis = date.time
        // With hourOfDay 9 the result is that local day at 09:00:00.000; without it the calendar
        // stays at midnight.
        if (hourOfDay != null) {
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
        }
        cal
    }.getOrNull()

    fun parseToMillis(time: String?): Long {
        if (time != null) {
            // A date-only string fails the two timestamp patterns, each failure logged, and then
            // matches the third as UTC midnight.
            for (pattern in isoPatterns) {
                runCatching {
                    val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val result = sdf.parse(time)
                    // Because runCatching is inline, this return leaves parseToMillis itself and
                    // skips the remaining patterns.
                    return result.time
                }.getOrElse {
                    AppLogger.logException(it)
                }
            }
        }
        // A null input or no matching pattern gives 0, which formatMillis turns into an empty
        // string.
        return 0L
    }

    /**
     * Formats time in millis into ISO date standardized pattern.
     */
    fun formatIso(timeInMs: Long): String {
        // Formatting 1500 ms prints whole seconds only; the trailing Z is a literal, so the zone
        // is set to UTC to match it.
        val sdf = SimpleDateFormat(isoPatterns[0], Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(timeInMs)
    }

    fun isToday(timeMs: Long): Boolean = android.text.format.DateUtils.isToday(timeMs)

    fun formatTime12h(time: String?): String? = time?.let {
        val locale = Locale.ENGLISH
        val sdf24hr = SimpleDateFormat("HH:mm:ss", locale)
        // An input of 14:30:00 becomes 02:30 PM; input without seconds fails to parse and gives
        // null.
        runCatching {
            // format from 24hr
            val t1 = sdf24hr.parse(it)
            val sdf12hr = SimpleDateFormat("hh:mm a", locale)
            val t1_12 = sdf12hr.format(t1!!)
            t1_12.uppercase(locale)
        }.getOrNull()
    }

    fun formatShortTime(datetime: String?): String {
        if (datetime != null) {
            val locale = Locale.ENGLISH
            // The parsed UTC instant is shown in the device zone, e.g. 3:05pm; an unparseable
            // string is formatted from 0 rather than returned empty.
            return SimpleDateFormat("h:mma", locale).format(parseToMillis(datetime))
                .lowercase(locale)
        }
        return ""
    }

    private const val defTimeDate = "hh:mm a, dd MMM yy"
    private const val defTimeToday = "hh:mm a 'today'"

    fun formatRelative(dt: String?, defPat: String = defTimeDate, todayPat: String? = defTimeToday): String {
        val millis = parseToMillis(dt)
        // A null todayPat forces defPat even for today's times, and a failed parse (0) is never
        // today, so it uses defPat.
        val pattern: String =
            if (DateUtils.isToday(millis) && todayPat != null) todayPat
            else defPat
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(millis)
    }

    /**
     * Zero or negative millis, as produced by failed parses, give an empty string.
     */
    fun formatMillis(millis: Long, pat: String): String =
        if (millis > 0) SimpleDateFormat(pat, Locale.ENGLISH).format(millis) else ""

    /**
     * Builds a description of the direction letters (N, S, E, W) found in [address],
     * separated by spaces. Other characters are skipped.
     */
    fun describeDirections(address: String, context: Context): String {
        var position = 0
        val b = StringBuilder()
        for (c in address) {
            val s = c.toString()
            val id = when (s) {
                "N" -> R.string.north_cardinal
                "S" -> R.string.south_cardinal
                "E" -> R.string.east_cardinal
                "W" -> R.string.west_cardinal
                else -> 0
            }
            if (id != 0) {
                val desc = context.resources.getString(id)
                b.append(desc)
                // A space follows each matched letter unless it is the last character, and trim
                // removes a space left before skipped characters, so NE1 gives the north and east
                // strings joined by one space.
                if (position < address.length - 1) {
                    b.append(" ")
                }
            }
            position += 1
        }
        return b.toString().trim().toString()
    }

    @JvmStatic
    fun <T> toJson(obj: T): String = if (obj == null) "" else JsonKeys.gson().toJson(obj)

    @JvmStatic
    fun <T : Any> fromJson(jsonStr: String, clz: Class<T>): T? {
        val gson = JsonKeys.gson()
        return gson.fromJson(jsonStr, clz)
    }

    /**
     * Latitude 1.3521 and longitude -103.8198 give 1.35N, 103.82W; either value null gives null.
     */
    fun formatCoordinates(lat: Double?, lng: Double?): String? = lat?.let {
        lng?.let {
            val latDir = if (lat >= 0) "N" else "S"
            val latStr = Math.abs(lat)
            val lngDir = if (lng >= 0) "E" else "W"
            val lngStr = Math.abs(lng)
            String.format("%.2f%s, %.2f%s", latStr, latDir, lngStr, lngDir)
        }
    }

    fun gmtOffset(): String {
        // rawOffset ignores daylight saving and the division truncates: 28,800,000 ms gives
        // GMT+08, and 19,800,000 ms gives GMT+05.
        val gmtOffset = TimeZone.getDefault().rawOffset / 3600000
        return if (gmtOffset >= 0) {
            String.format("GMT+%02d", gmtOffset)
        } else {
            String.format("GMT-%02d", -gmtOffset)
        }
    }

    /**
     * @return latitude and longitude parsed from the URL-decoded [coord], or null
     */
    fun parseCoordinates(coord: String?): Array<Double>? = coord?.let {
        // 1.3%2C103.8 decodes to 1.3,103.8 and yields [1.3, 103.8]; fewer than two parts or a
        // non-number yields null, and parts after the second are ignored.
        val decoded = URLDecoder.decode(it, "UTF-8")
        val parts = decoded.split(",", ignoreCase = false, limit = 0)
        try {
            arrayOf(parts[0].toDouble(), parts[1].toDouble())
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * @param timeInMs in UTC
     */
    fun hourOfDayUtc(timeInMs: Long): Int {
        // The UTC calendar makes the hour independent of the device zone: 3,600,000 ms gives 1.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.setTimeInMillis(timeInMs)
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun formatHourAmPm(timeSlot: Long?): String? {
        return timeSlot?.let {
            val locale = Locale.ENGLISH
            // The hour is rendered in the device zone without minutes, e.g. 15:00 gives 3pm.
            SimpleDateFormat("ha", locale).format(timeSlot).lowercase(locale)
        }
    }

    // The names below are the ones callers use for the members above.
    fun toMillis(time: String?): Long = parseToMillis(time)
    fun toEpochMillis(time: String?): Long = parseToMillis(time)
    fun toTimeInMillis(time: String?): Long = parseToMillis(time)
    fun parseTimeMillis(time: String?): Long = parseToMillis(time)
    fun parseMillis(time: String?): Long = parseToMillis(time)
    fun parseAt(time: String?): Long = parseToMillis(time)
    fun timeOf(time: String?): Long = parseToMillis(time)
    fun parse(value: String?): Long = parseToMillis(value)

    @JvmStatic
    fun <T : Any> parse(json: String?, clz: Class<T>): T = JsonKeys.gson().fromJson(json, clz)

    /**
     * The format overloads are chosen by argument type: a Long gives ISO text, a Long plus pattern
     * goes to formatMillis, a String? goes to formatRelative, and any other object becomes JSON.
     */
    fun format(obj: Any?): String = toJson(obj)

    fun toCalendar(dateString: String?, hourOfDay: Int?): Calendar? = parseDateToCalendar(dateString, hourOfDay)

    fun format(timeInMs: Long): String = formatIso(timeInMs)
    /**
     * This one-argument formatMillis returns ISO text, while the two-argument form applies a
     * pattern and blanks non-positive values.
     */
    fun formatMillis(timeInMs: Long): String = formatIso(timeInMs)

    @JvmStatic
    fun toDateString(timeInMs: Long): String = formatIso(timeInMs)

    fun format(millis: Long, pattern: String): String = formatMillis(millis, pattern)

    @JvmStatic
    fun format(dt: String?, defPat: String = defTimeDate, todayPat: String? = defTimeToday): String =
        formatRelative(dt, defPat, todayPat)

    fun formatDate(dt: String?, defPat: String = defTimeDate, todayPat: String? = defTimeToday): String =
        formatRelative(dt, defPat, todayPat)

    @JvmStatic
    fun formatDateString(dt: String?, defPat: String = defTimeDate, todayPat: String? = defTimeToday): String =
        formatRelative(dt, defPat, todayPat)

    fun reformat(dt: String?, defPat: String): String = formatRelative(dt, defPat)
    fun formatDateTime(dt: String?): String = formatRelative(dt)
    fun formatTimestamp(dt: String?): String = formatRelative(dt)
    fun formatTime(datetime: String?): String = formatShortTime(datetime)
    fun formatWindDirection(address: String, context: Context): String = describeDirections(address, context)
}

package app.ui

import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import java.security.SecureRandom
import java.util.Calendar
import java.util.Random
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import sg.gov.brametro.R

/**
 * Utility methods for creating intents, share sheets, time pickers,
 * and location request configurations.
 */
/** Receives the hour (0 to 23) and minute chosen in a time picker. */
typealias TimeSelectCallback = (Int, Int) -> Unit

object IntentUtils {

    /**
     * Creates a chooser to view [url]; URLs matching ".pdf" are opened through the Google Docs viewer.
     */
    @JvmStatic
    fun createViewChooser(url: String): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        var finalUrl = url
        // When the URL contains ".pdf", the link is wrapped in the Google
        // Docs viewer so it opens as a web page rather than needing a PDF app.
        if (finalUrl.contains(".pdf", false)) {
            finalUrl = String.format("https://docs.google.com/gview?embedded=true&url=%s", Uri.encode(finalUrl))
        }
        intent.data = Uri.parse(finalUrl)
        return Intent.createChooser(intent, null)
    }

    /**
     * Creates a share intent with an optional title.
     *
     * @param text         the text to share
     * @param chooserTitle the title for the chooser dialog, or null
     * @param title        the extra TITLE of the intent, or null
     * @return the share intent
     */
    fun createShareIntent(text: String, chooserTitle: String? = null, title: String? = null): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (title != null) {
            intent.putExtra(Intent.EXTRA_TITLE, title)
        }
        intent.type = "text/plain"
        // A null chooserTitle leaves the system default title. EXTRA_TITLE above is only added
        // when title is given.
        return Intent.createChooser(intent, chooserTitle)
    }

    /**
     * Creates a navigation intent to Google Maps.
     *
     * @param latitude  destination latitude
     * @param longitude destination longitude
     * @return the navigation intent
     */
    fun createNavigationIntent(latitude: Double, longitude: Double): Intent {
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // setPackage limits resolution to the Google Maps app. The google.navigation scheme starts
        // turn-by-turn navigation.
        mapIntent.setPackage("com.google.android.apps.maps")
        return Intent.createChooser(mapIntent, null)
    }

    /**
     * Creates a directions intent from an origin to a destination in Google Maps (walking mode).
     *
     * @param from the origin (coordinates or address)
     * @param to   the destination (coordinates or address)
     * @return the directions intent
     */
    @Suppress("SameParameterValue")
    fun createDirectionsIntent(from: String, to: String): Intent {
        val gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=${Uri.encode(from)}&destination=${Uri.encode(to)}&travelmode=walking")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        return Intent.createChooser(mapIntent, null)
    }

    /**
     * Shows a time picker dialog with the current time pre-selected.
     *
     * @param context        the context
     * @param timeSelectFunc callback receiving the selected hour and minute
     */
    fun showTimePicker(context: Context, timeSelectFunc: TimeSelectCallback) {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val listener = TimeSetCallbackListener(timeSelectFunc)
        // Dialog theme style resource
        val dialog = TimePickerDialog(context, R.style.TimePickerTheme, listener, hour, minute, true)
        dialog.show()
    }

    /**
     * Formats hour and minute into a 12-hour time string (e.g. "02:30 PM").
     *
     * @param hour   24-hour format hour
     * @param minute minute
     * @return formatted time string
     */
    fun formatTime(hour: Int, minute: Int): String {
        val amPm: String
        var displayHour = hour
        // Expects hour in 0..23. Hours from 12 up have 12 subtracted, so 14:30 gives "02:30 PM"
        // and 9:05 gives "09:05 AM". Digits follow the default locale.
        if (displayHour < 12) {
            amPm = "AM"
        } else {
            amPm = "PM"
            displayHour -= 12
        }
        if (displayHour == 0) displayHour = 12
        return StringBuilder()
            .append(String.format("%02d", displayHour))
            .append(':')
            .append(String.format("%02d", minute))
            .append(' ')
            .append(amPm)
            .toString()
    }

    /**
     * Creates a location request with balanced-power priority.
     *
     * @return the location request
     */
    @Suppress("unused")
    fun createBalancedLocationRequest(): LocationRequest {
        val request = LocationRequest.create()
        request.setWaitForAccurateLocation(true)
        request.setFastestInterval(1000L)
        request.setNumUpdates(1)
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        return request
    }

    /**
     * Creates a location request with high-accuracy priority.
     *
     * @return the location request
     */
    @Suppress("unused")
    fun createHighAccuracyLocationRequest(): LocationRequest {
        val request = LocationRequest.create()
        request.setWaitForAccurateLocation(true)
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        return request
    }

    /**
     * Generates a random latitude/longitude within 650 meters of the given center coordinates.
     *
     * @param center the center coordinate
     * @return a random [LatLng] nearby
     */
    fun randomNearby(center: LatLng): LatLng {
        // getInstanceStrong exists only from API 26. Older releases use a default SecureRandom.
        val random: Random = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SecureRandom.getInstanceStrong()
        } else {
            SecureRandom()
        }
        // Distance is a whole number of meters in 0..649, and bearing is whole degrees in 0..359,
        // measured from north.
        val radius = random.nextInt(650).toDouble()
        val angle = random.nextInt(360).toDouble()
        val centerLat = Math.toRadians(center.latitude)
        val centerLng = Math.toRadians(center.longitude)
        // Angular distance is meters over the mean Earth radius of 6,371,009 m, so 649 m is about
        // 1.02e-4 radians.
        val radiusRad = radius / 6371009.0
        val angleRad = Math.toRadians(angle)

        // Great-circle destination from a start point, a bearing and an angular distance.
        // sin(newLat) is reused by the longitude step below.
        val sinNewLat = sin(centerLat) * cos(radiusRad) +
            cos(angleRad) * (sin(radiusRad) * cos(centerLat))
        val newLat = Math.asin(sinNewLat)
        val newLng = centerLng + atan2(
            sin(radiusRad) * cos(centerLat) * sin(angleRad),
            cos(radiusRad) - sin(centerLat) * sinNewLat
        )
        // LatLng wraps longitude into -180..180, which covers results that cross the antimeridian.
        return LatLng(Math.toDegrees(newLat), Math.toDegrees(newLng))
    }

    /**
     * Returns PendingIntent flags for immutable intents, accounting for SDK version.
     *
     * @return the PendingIntent flags
     */
    @Suppress("unused")
    val IMMUTABLE_FLAGS: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Apps targeting API 31+ must state mutability on every PendingIntent. Below 31, only
            // FLAG_UPDATE_CURRENT is used.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /**
     * Returns PendingIntent flags for mutable intents, accounting for SDK version.
     *
     * @return the PendingIntent flags
     */
    @Suppress("unused")
    val MUTABLE_FLAGS: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_MUTABLE exists only from API 31, so older releases get FLAG_UPDATE_CURRENT
            // alone.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /**
     * Invokes a time-selected callback with the given hour and minute.
     */
    fun TimeSelectCallback.invokeCallback(hour: Int, minute: Int) {
        invoke(hour, minute)
    }

    @JvmStatic
    fun dispatchTime(callback: TimeSelectCallback, hour: Int, minute: Int) = callback.invokeCallback(hour, minute)

    /** Other names callers use for [createViewChooser] and [IMMUTABLE_FLAGS]. */
    fun createUrlIntent(url: String): Intent = createViewChooser(url)

    val flagImmutable: Int get() = IMMUTABLE_FLAGS

    @JvmStatic fun flags(): Int = IMMUTABLE_FLAGS

    @JvmStatic fun pendingFlags(): Int = IMMUTABLE_FLAGS

    @JvmStatic fun pendingIntentFlags(): Int = IMMUTABLE_FLAGS

    @JvmStatic fun getPendingFlags(): Int = IMMUTABLE_FLAGS

    @JvmStatic fun getPendingIntentFlags(): Int = IMMUTABLE_FLAGS

    /**
     * Creates an intent to view the app's listing on the Google Play Store.
     */
    fun createMarketIntent(): Intent {
        // The market: scheme resolves to an installed app store.
        val webpage = Uri.parse("market://details?id=com.example.app")
        val webIntent = Intent()
        webIntent.action = Intent.ACTION_VIEW
        webIntent.data = webpage
        return Intent.createChooser(webIntent, null)
    }
}

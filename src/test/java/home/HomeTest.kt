package home

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import app.ui.WeatherCard
import gms.MapsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reports.tap
import reports.top
import sg.gov.brametro.R
import start.AppRun

/**
 * B1: home, opened from the launcher, shows a page per saved place of the served profile with its
 * 2-hour forecast and temperature and the place's feature rows built from the served data source,
 * then the add-location card; a tapped feature row and "Add a location" open their screens. The
 * island-wide map shows the default layer, and the filter button lists the map layers to choose.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun placesPagesShowServedDataAndOpenTheirScreens() {
        val activity = AppRun.open(null)
        AppRun.settle(3)
        val texts = AppRun.texts(activity.window.decorView)
        // Home (Kallang) and Office: the nearest two_hour and temperature_map readings.
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Office", "PC", "29.8°C", "31.4°C")))
        // Home's rows: air quality (air_quality.json) and its food establishments, then the add-location card.
        assertTrue(texts.toString(), texts.containsAll(listOf("24-hr PSI", "PSI 48 (Good)", "Food Estab", "No Issues", "Add a location")))

        tap(activity.window.decorView, "24-hr PSI")
        AppRun.settle(2)
        assertEquals(R.id.airQualityDetailFragment, AppRun.nav(activity).currentDestination!!.id)

        AppRun.nav(activity).popBackStack()
        AppRun.settle(2)
        tap(activity.window.decorView, "Add a location")
        AppRun.settle(2)
        assertEquals(R.id.addLocationFragment, AppRun.nav(activity).currentDestination!!.id)
    }

    /** Home paused and resumed twice keeps one copy of the listener it gives its weather card. */
    @Test
    fun resumingAgainKeepsOneCardListener() {
        val activity = AppRun.open(null)
        AppRun.settle(3)
        val home = top(activity)
        val host = home.parentFragmentManager
        repeat(2) {
            host.beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow()
            host.beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow()
        }
        assertEquals(1, activity.findViewById<WeatherCard>(R.id.homeWeatherCard).listeners.size)
    }

    /** Home's menu (imgHamburger): its settings section's second entry shares the app. */
    @Test
    fun menuSharesTheApp() {
        val activity = AppRun.open(null)
        AppRun.settle(3)
        val menu = AppRun.openMenu(activity)
        assertTrue(AppRun.texts(menu).toString(), AppRun.texts(menu).containsAll(listOf("Settings", "Share this app", "FAQs")))

        tap(menu, "Share this app")
        AppRun.settle(1)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun filterButtonListsTheMapLayersAndTheChosenOneIsDrawn() {
        val activity = AppRun.open(null)
        AppRun.settle(3)
        val map = MapsStandIn.maps(activity.window.decorView).first()
        // Rain movement, the layer chosen by default: the radar's image over its square, 70 km a side.
        assertEquals(listOf("1.364,103.892 70000"), map.groundOverlays.map { "%.3f,%.3f %.0f".format(it.position.latitude, it.position.longitude, it.width) })

        activity.findViewById<View>(R.id.btnFilter).performClick()
        AppRun.settle(1)
        val panel = activity.findViewById<View>(R.id.fullScreenFilter)
        assertTrue(AppRun.texts(panel).toString(), AppRun.texts(panel).containsAll(listOf("Heat stress", "Rain movement", "Lightning", "Air quality")))
        // Heat stress takes rain movement's place: the towns' readings of heat_stress_map.json.
        tap(panel, "Heat stress")
        AppRun.settle(1)
        assertEquals(emptyList<Any>(), map.groundOverlays)
        assertTrue(map.markers.map { "%.3f,%.3f".format(it.position.latitude, it.position.longitude) }
            .containsAll(listOf("1.369,103.845", "1.340,103.709", "1.324,103.927")))
    }
}

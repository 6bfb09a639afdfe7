package weather

import android.view.View
import env.texts
import gms.MapsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sg.gov.brametro.R
import start.AppRun

/**
 * C13: the beach water quality screen shows the beach near the device, its grade, advisory and weekly
 * records; the gear in its toolbar opens the feature's alert settings.
 */
@RunWith(RobolectricTestRunner::class)
class BeachWaterTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start draws: the toolbar has room for the gear
    fun showsTheBeachNearTheDeviceAndItsRecords() {
        // Home routes the link as its beach water row (FeatureResolver: no area chosen, the device's location).
        val activity = AppRun.open("mfma://features/beach_water?lvl=3")
        AppRun.settle(3)
        // beach_water_v2.json: East Coast Park, graded good, two weekly records.
        val shown = activity.texts()
        assertTrue(shown.toString(), "East Coast Park" in shown && "Good" in shown)
        assertTrue(shown.toString(), "Suitable for water activities" in shown)
        assertTrue(shown.toString(), "2 records in the past weeks" in shown && "Week 49, 2026" in shown)
        // Its pin: the point of its area farthest from the area's sides (1.3031, 103.9290).
        val map = MapsStandIn.maps(activity.window.decorView).first()
        assertTrue(map.describe(), map.markers.any { Math.abs(it.position.latitude - 1.3031) < 1e-4 && Math.abs(it.position.longitude - 103.9290) < 1e-4 })
        // The screen's menu is in its toolbar: the gear, as the user taps it.
        activity.findViewById<View>(R.id.menu_setting).performClick()
        AppRun.settle(2)
        assertEquals(R.id.featureDetailFragment, AppRun.nav(activity).currentDestination!!.id)
    }
}

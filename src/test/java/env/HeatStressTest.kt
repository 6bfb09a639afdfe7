package env

import android.view.View
import app.ui.AppDirections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sg.gov.brametro.R
import start.AppRun

/** C8: the heat stress screen shows the reading of the station nearest the location, and its legend. */
@RunWith(RobolectricTestRunner::class)
class HeatStressTest {

    @Test
    fun heatStressShowsTheNearestStation() {
        // FeatureResolver's direction for the heat stress card of the location "Home".
        val activity = openFromHome(R.id.heatStressDetailFragment, AppDirections.toHeatStressDetails("loc-home", null, null).arguments)
        // heat_stress_map.json: Ang Mo Kio, the station nearest Kallang Avenue, is moderate at WBGT 31.6.
        val shown = activity.texts()
        assertTrue(shown.toString(), "Near Home" in shown && "Moderate" in shown && "WBGT 31.6°C" in shown)
        assertTrue(shown.toString(), "Updated 06:00 AM, 01 Jan 30" in shown)

        activity.findViewById<View>(R.id.tvLegend).performClick()
        AppRun.settle(1)
        val legend = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(legend.toString(), "Moderate: 31°C to below 33°C" in legend)
    }
}

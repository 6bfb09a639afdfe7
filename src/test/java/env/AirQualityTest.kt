package env

import android.view.View
import android.webkit.WebView
import app.ui.AppDirections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sg.gov.brametro.R
import start.AppRun

/** C7: the air quality screen, its legend and the haze outlook show what the server's data source holds. */
@RunWith(RobolectricTestRunner::class)
class AirQualityTest {

    @Test
    fun airQualityShowsTheLatestHourAtTheLocation() {
        // FeatureResolver's direction for the air quality card of the location "Home", PM2.5 tab.
        val activity = openFromHome(R.id.airQualityDetailFragment, AppDirections.toAirQualityDetailFragment("loc-home", null, null, 0).arguments)
        // air_quality.json's latest hour (08:00): islandwide PM2.5 10-18 and PSI 41-55; 14 and 48 in the south.
        assertTrue(activity.texts().toString(), "Islandwide 1-hr PM2.5: 10 – 18 µg/m³" in activity.texts())
        assertTrue(activity.texts().toString(), "14 µg/m³ · Normal" in activity.texts())
        activity.findViewById<View>(R.id.tabPsi).performClick()
        AppRun.settle(1)
        assertTrue(activity.texts().toString(), "Islandwide 24-hr PSI: 41 – 55" in activity.texts())
        assertTrue(activity.texts().toString(), "48 · Good" in activity.texts())

        activity.findViewById<View>(R.id.tvLegend).performClick()
        AppRun.settle(1)
        val legend = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(legend.toString(), "Normal: 0 – 55" in legend && "Moderate: 51 – 100" in legend)

        // Home's map opens the regional haze outlook through its global action.
        AppRun.nav(activity).navigate(AppDirections.toDialogRegionalHaze())
        AppRun.settle(2)
        val report = shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertTrue(report?.data, report?.data?.contains("Hotspot activity in the region is low") == true)
    }
}

package weather

import android.view.View
import app.ui.AppDirections
import app.ui.FragmentRainRadarBinding
import app.ui.RainRadarFragment
import env.openFromHome
import env.texts
import gms.MapsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import sg.gov.brametro.R
import start.AppRun

/**
 * C6: the lightning and rain areas screen, opened as home's lightning card does, pins the lightning
 * of the latest frame (lightning_2min.json) and steps through the frames on its timeline; the
 * filter sheet takes a lightning type off the map and turns on the rain areas; the gear opens the
 * lightning alert settings.
 */
@RunWith(RobolectricTestRunner::class)
class RainRadarTest {

    @Test
    fun pinsTheLightningOfEachFrame() {
        // FeatureResolver's direction for home's lightning card.
        val activity = openFromHome(R.id.lightningDetailFragment, AppDirections.toLightningDetailFragment("loc-home", null, null).arguments)
        val map = MapsStandIn.maps(activity.window.decorView).first()
        val screen = top(activity) as RainRadarFragment
        val binding = screen.toolbarBinding as FragmentRainRadarBinding
        fun pins() = map.markers.map { "%.3f,%.3f".format(it.position.latitude, it.position.longitude) }.toSet()

        // The latest frame (06:00): one cloud-to-ground strike, beside the pins of the place and of
        // the thundery clouds (thunderstorm.json: the one with a reading).
        assertTrue(activity.texts().toString(), "06:00 AM, 02 Mar 26" in activity.texts() && "Home" in activity.texts())
        assertEquals(setOf("1.336,103.771", "1.311,103.866", "1.400,103.900"), pins())

        // The 05:58 frame on the timeline: its three strikes.
        binding.sbFrame.progressChangeListener!!.onProgressChanged(1)
        AppRun.settle(1)
        assertTrue(activity.texts().toString(), "05:58 AM, 02 Mar 26" in activity.texts())
        assertEquals(setOf("1.347,103.735", "1.339,103.751", "1.344,103.748", "1.311,103.866", "1.400,103.900"), pins())

        // Filters: cloud-to-cloud off, then the same frame shows its cloud-to-ground strike only.
        binding.btnFilter.performClick()
        AppRun.settle(1)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        tapText(sheet, "Cloud-to-cloud lightning")
        binding.sbFrame.progressChangeListener!!.onProgressChanged(1)
        AppRun.settle(1)
        assertEquals(setOf("1.347,103.735", "1.311,103.866", "1.400,103.900"), pins())

        // Rain areas: the rain legend shows and the timeline runs over the rain and lightning frames.
        tapText(sheet, "Rain areas")
        assertEquals(View.VISIBLE, binding.rainLegend.root.visibility)
        assertTrue(activity.texts().toString(), "06:00 AM, 02 Mar 26" in activity.texts())
        // The frame's radar image (served by the stand-in from the data folder) lies on the map over
        // the radar's square, 70 km a side.
        AppRun.settle(2)
        assertEquals(listOf("1.364,103.892 70000"), map.groundOverlays.map { "%.3f,%.3f %.0f".format(it.position.latitude, it.position.longitude, it.width) })

        // The gear: the lightning alert settings.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_setting))
        AppRun.settle(2)
        assertEquals(R.id.locationFeatureDetailFragment, AppRun.nav(activity).currentDestination?.id)
    }
}

package env

import android.view.View
import app.ui.AppDirections
import app.ui.LocationEnricher
import app.ui.StartupViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import start.AppRun

/** C10: the dengue, Zika and Aedes screen shows the chosen cluster of the server's data, and its pin filters. */
@RunWith(RobolectricTestRunner::class)
class MosquitoTest {

    @Test
    fun mosquitoShowsTheChosenCluster() {
        // FeatureResolver's direction for the dengue cluster tapped on home, near the location "Home".
        val activity = openFromHome(R.id.mosquitoDetailFragment, AppDirections.toMosquitoDetailFragment("dc-101", "loc-home", null, null).arguments)
        // mosquito.json: the dengue cluster dc-101 with 4 cases.
        val shown = activity.texts()
        assertTrue(shown.toString(), "Ang Mo Kio Ave 3 (Blk 301-320)" in shown && "4 dengue cases" in shown)
        assertTrue(shown.toString(), "Updated 07:00 AM, 01 Jan 30" in shown)

        activity.findViewById<View>(R.id.btnFilter).performClick()
        AppRun.settle(1)
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Dengue", "Zika")))
    }

    /**
     * A place 630 m west of dc-101 (mosquito.json), off the side that joins its last corner back to
     * its first and over 650 m from every corner, has it among the dengue clusters near it.
     */
    @Test
    fun aPlaceNearTheClustersLastSideHasItNearby() {
        val activity = openFromHome(R.id.mosquitoDetailFragment, AppDirections.toMosquitoDetailFragment("dc-101", "loc-home", null, null).arguments)
        val source = activity.getViewModel<StartupViewModel>().currentDataSource()
        val place = UserLocation(id = "loc-near", name = "Near", profileId = AppRun.PROFILE_ID, coordinate = Point(1.372, 103.8323))
        val near = runBlocking { LocationEnricher().execute(LocationEnricher.EnrichmentRequest(listOf(place), source)) }.first()
        assertEquals(listOf("dc-101"), near.dengueClusters?.map { it.id })
    }
}

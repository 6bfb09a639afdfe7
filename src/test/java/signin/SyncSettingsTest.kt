package signin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.shown
import reports.tap
import reports.texts
import sg.gov.brametro.R
import start.AppRun

/** A4: a user who does not link a Google account moves on to the features the server recommends. */
@RunWith(RobolectricTestRunner::class)
class SyncSettingsTest {
    @Test
    fun noThanksLeadsToRecommendedFeatures() {
        val activity = AppRun.openAt(R.id.syncFragment, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(1)
        tap(shown(activity), activity.getString(R.string.no_thanks))
        AppRun.settle(2)

        assertEquals(R.id.recommendedFeaturesFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Weather", "Rainfall", "Air quality")))
    }
}

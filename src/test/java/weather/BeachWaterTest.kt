package weather

import app.ui.AppDirections
import env.openFromHome
import env.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R

/** C13: the beach water quality screen shows the chosen beach's grade, advisory and weekly records. */
@RunWith(RobolectricTestRunner::class)
class BeachWaterTest {

    @Test
    fun showsTheChosenBeachAndItsRecords() {
        // FeatureResolver's direction for a beach area tapped on home.
        val activity = openFromHome(R.id.beachWaterDetailFragment, AppDirections.toBeachWaterDetails("east-coast", null, null).arguments)
        // beach_water_v2.json: East Coast Park, graded good, two weekly records.
        val shown = activity.texts()
        assertTrue(shown.toString(), "East Coast Park" in shown && "Good" in shown)
        assertTrue(shown.toString(), "Suitable for water activities" in shown)
        assertTrue(shown.toString(), "2 records in the past weeks" in shown && "Week 49, 2026" in shown)
    }
}

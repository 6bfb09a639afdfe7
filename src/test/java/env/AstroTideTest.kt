package env

import app.ui.AppDirections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature

/** C14: the sun, moon and tide screen shows the next events of the server's data. */
@RunWith(RobolectricTestRunner::class)
class AstroTideTest {

    @Test
    fun astroTideShowsTheNextEvents() {
        // FeatureResolver's direction for the feature's card, the feature as features.json serves it.
        val feature = Feature(description = "Sunrise, sunset, moon phase and tide times", id = "astronomical_tidal", isGeneral = true, title = "Sun, moon and tides")
        val shown = openFromHome(R.id.astronomicalFragment, AppDirections.toAstronomical(feature).arguments).texts()
        // sun.json, moon.json and tide.json: the first events of their lists are the next ones.
        assertTrue(shown.toString(), shown.containsAll(listOf("Next sunrise", "7:05am", "Next sunset", "7:12pm")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Next moonrise", "1:40pm", "Moon tomorrow", "38%")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Next high tide", "3:21am", "2.8m", "Next low tide", "9:48am", "0.6m")))
    }
}

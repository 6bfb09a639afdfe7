package env

import app.ui.AppDirections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R

/** C11: the Wolbachia screen shows the release area of the server's data. */
@RunWith(RobolectricTestRunner::class)
class WolbachiaTest {

    @Test
    fun wolbachiaShowsTheChosenReleaseArea() {
        // FeatureResolver's direction for the release area tapped on home (its pins draw without the process ending).
        val activity = openFromHome(R.id.wolbachiaDetailFragment, AppDirections.toWolbachiaDetailFragment("wb-01", "loc-home", null, null).arguments)
        // wolbachia.json: Tampines, released on Mondays and Thursdays.
        val shown = activity.texts()
        assertTrue(shown.toString(), "Tampines" in shown && "Releases: releases on Monday and Thursday" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("Wolbachia mosquitoes are released in these areas") })
    }
}

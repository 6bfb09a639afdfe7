/*
 * Opens the guide list behind the app's start and waits for the server's decks to load. It taps a
 * deck by its title to reach the slides screen, then taps the skip string to return. Destinations
 * are checked through the NavController, and visible text through texts().
 */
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

/** A6: the intro and version guides list the server's slide decks; a deck opens on its slides and closes. */
@RunWith(RobolectricTestRunner::class)
class OnboardingGuidesTest {
    @Test
    fun guideOpensOnItsSlides() {
        val activity = AppRun.openAt(R.id.onboardingListFragment, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(2)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("What's new in version 7", "Getting started")))

        tap(shown(activity), "What's new in version 7")
        AppRun.settle(1)
        assertEquals(R.id.onboardingFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).contains("Your locations at a glance"))

        // Skip is found by its string resource, so the test follows the app's wording.
        tap(shown(activity), activity.getString(R.string.skip))
        AppRun.settle(1)
        assertEquals(R.id.onboardingListFragment, nav.currentDestination!!.id)
    }
}

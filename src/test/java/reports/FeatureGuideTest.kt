/*
 * Goes from settings into the feature guide through the tooltips icon. The first test checks that
 * a guide question is listed, taps it, and expects the tutorial screen with a step among its
 * texts. The second test opens search and types a query, then checks that the result count shows.
 * It then types another query and clears it at once, expecting the count hidden.
 */
package reports

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun

/** E11: the feature guides from the server are listed and a guide opens its steps. */
@RunWith(RobolectricTestRunner::class)
class FeatureGuideTest {
    @Test
    fun guideListOpensTutorial() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(1)
        shown(activity).findViewById<android.view.View>(R.id.imgToolTips).performClick()
        AppRun.settle(2)
        assertEquals(R.id.guideFragment, nav.currentDestination!!.id)
        val question = "How do I see the forecast for my location?"
        assertTrue(texts(activity).toString(), texts(activity).contains(question))

        tap(shown(activity), question)
        AppRun.settle(1)
        assertEquals(R.id.tutorialFragment, nav.currentDestination!!.id)
        // any with contains lets the step sit inside a longer text.
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Allow the app to use your location.") })
    }

    /** A search shows its results a second after typing; one cleared within that second shows none. */
    @Test
    fun clearedSearchShowsNoResults() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        AppRun.settle(1)
        shown(activity).findViewById<android.view.View>(R.id.imgToolTips).performClick()
        AppRun.settle(2)
        shown(activity).findViewById<android.view.View>(R.id.etSearch).performClick()
        AppRun.settle(2)
        // shown is read again after the tap and settle, so search is the view on top at that
        // point.
        val search = shown(activity)
        val field = search.findViewById<android.widget.EditText>(R.id.etSearch)
        field.setText("forecast")
        AppRun.settle(2)
        assertEquals(android.view.View.VISIBLE, search.findViewById<android.view.View>(R.id.tvResultCount).visibility)
        // No settle runs between setting this text and pressing clear, so the clear lands before
        // the search's delay runs out.
        field.setText("weather")
        search.findViewById<android.view.View>(R.id.btnClear).performClick()
        AppRun.settle(2)
        // After the clear, GONE is expected rather than INVISIBLE.
        assertEquals(android.view.View.GONE, search.findViewById<android.view.View>(R.id.tvResultCount).visibility)
    }
}

/*
 * Opens settings from home and checks that the About entry is listed. It then taps the clear data
 * entry and expects the clear data screen as the current destination.
 */
package reports

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun

/** E9: the settings list opened from home leads to its pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsListOpensClearData() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(2)
        // The expected text comes from the app's string resource, so the check follows any change
        // to that resource.
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.settings_about)))

        shown(activity).findViewById<android.view.View>(R.id.tvClear).performClick()
        AppRun.settle(1)
        assertEquals(R.id.clearDataFragment, nav.currentDestination!!.id)
    }
}

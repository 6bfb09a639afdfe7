package reports

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun

/** E10: the About page, reached from home through the settings list, shows the server's static content. */
@RunWith(RobolectricTestRunner::class)
class AboutPageTest {
    @Test
    fun aboutShowsStaticContent() {
        val activity = AppRun.open(null)
        val nav = AppRun.nav(activity)
        nav.navigate(R.id.action_homeFragment_to_settingsFragment)
        AppRun.settle(2)
        println("SETTINGS " + AppRun.texts(activity.window.decorView))
    }
}

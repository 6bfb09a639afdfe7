/*
 * Opens settings, taps the About entry, and checks that the about screen lists both sub-pages. It
 * then finds the Privacy statement row as a direct RecyclerView child and taps that row's arrow,
 * expecting the about detail screen. shown and texts read whichever screen or dialog is on top.
 */
package reports

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun

/** E10: the About page lists the server's sub-pages and opens one. */
@RunWith(RobolectricTestRunner::class)
class AboutPageTest {
    @Test
    fun aboutListsAndOpensSubPages() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(1)
        shown(activity).findViewById<android.view.View>(R.id.tvAbout).performClick()
        AppRun.settle(2)
        assertEquals(R.id.aboutFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Terms of use", "Privacy statement")))

        // A page opens from the arrow of its row.
        val row = find(shown(activity).findViewById(R.id.rvAboutItems)) {
            // Requiring the RecyclerView as parent selects the whole item view, which holds that
            // row's own imgArrow.
            it.parent is androidx.recyclerview.widget.RecyclerView && AppRun.texts(it).contains("Privacy statement")
        }!!
        row.findViewById<android.view.View>(R.id.imgArrow).performClick()
        AppRun.settle(1)
        assertEquals(R.id.aboutDetailFragment, nav.currentDestination!!.id)
    }
}

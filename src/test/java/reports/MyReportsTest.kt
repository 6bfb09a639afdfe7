package reports

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server

/** E7: the user's reports kept on the server are listed and open in detail. */
@RunWith(RobolectricTestRunner::class)
class MyReportsTest {
    @Test
    fun listShowsReportAndOpensIt() {
        keepReport()
        // The list is a sheet over the screen it is opened from (home's menu): opened here over settings.
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        AppRun.nav(activity).navigate(R.id.reportListFragment)
        val nav = AppRun.nav(activity)
        AppRun.settle(2)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Rats", "Rats near the bin centre")))

        shown(activity).findViewById<android.view.View>(R.id.tvDetails).performClick()
        AppRun.settle(2)
        assertEquals(R.id.feedBackDetailFragment, nav.currentDestination!!.id)
    }
}

/** A report as the server keeps one the user submitted earlier. */
fun keepReport() = Server.get().keep(
    "profile/" + AppRun.PROFILE_ID + "/feedbacks/900",
    JsonParser.parseString(
        """{"id": "900", "case_id": "C-000900", "status": "Submitted", "category_id": "12",
            "category_title": "Rats", "parent_category_title": "Mosquitoes and pests",
            "description": "Rats near the bin centre", "address": "Blk 123 Ang Mo Kio Ave 6",
            "coordinate": {"lat": 1.3691, "lng": 103.8454}, "issued_at": "2026-12-14T09:30:00+08:00",
            "created_at": "2026-12-14T09:35:00+08:00", "updated_at": "2026-12-14T09:35:00+08:00", "media": []}"""
    )
)

package reports

import android.widget.EditText
import app.ui.LongTextFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server

/** E6: a category picked from the list opens its form, and the report filed reaches the server. */
@RunWith(RobolectricTestRunner::class)
class ReportIssueTest {
    @Test
    fun reportIsFiledUnderItsCategory() {
        val activity = AppRun.open(null)
        val nav = AppRun.nav(activity)
        nav.navigate(R.id.action_home_to_selectCategory)
        AppRun.settle(2)
        tap(shown(activity), "Mosquitoes and pests")
        AppRun.settle(1)
        tap(shown(activity), "Rats")
        AppRun.settle(1)
        assertEquals(R.id.submitFeedBackFragment, nav.currentDestination!!.id)

        val description = find(shown(activity)) { it is LongTextFieldView }!!
        (find(description) { it is EditText } as EditText).setText("Rats at the void deck")
        shown(activity).findViewById<android.view.View>(R.id.btnSubmit).performClick()
        AppRun.settle(3)

        val kept = Server.get().storedUnder("profile/" + AppRun.PROFILE_ID + "/feedbacks/")
        assertTrue(kept.toString(), kept.any {
            it.asJsonObject["category_title"].asString == "Rats" && it.asJsonObject["description"].asString == "Rats at the void deck"
        })
        assertEquals(R.id.successDialog, nav.currentDestination!!.id)
    }
}

package reports

import android.widget.EditText
import app.ui.DateTimeUtils
import app.ui.LongTextFieldView
import app.ui.ProfilePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.entity.Verification
import sg.gov.brametro.R
import start.AppRun
import start.Server

/** E6: a category picked from the list opens its form, and the report filed reaches the server. */
@RunWith(RobolectricTestRunner::class)
class ReportIssueTest {
    @Test
    fun reportIsFiledUnderItsCategory() {
        // A user whose mobile number was verified (E8) is let through to the report form.
        KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).verificationData =
            DateTimeUtils.format(Verification("Tan Ah Kow", "91234567", null, "otp"))
        val activity = AppRun.openAt(R.id.action_home_to_selectCategory, null)
        val nav = AppRun.nav(activity)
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

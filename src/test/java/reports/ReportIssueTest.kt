/*
 * Files a report from home's menu: it enters a name and phone, requests a code, reads the code
 * Server kept for that phone, and types it in. It then picks a parent category and a child
 * category, fills the description, and submits. It checks for the report among the records Server
 * keeps under the profile's feedbacks path and expects the success dialog as destination. It also
 * checks that the dialog's date is within two minutes of now. The second test opens the category
 * list directly and searches for text that no category matches.
 */
package reports

import android.widget.EditText
import android.widget.TextView
import app.ui.LongTextFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * E8, E6: from home's menu a user verifies the mobile number with the code the server issued and is let
 * through to the category list; a category picked opens its form, and the report filed reaches the
 * server and is dated today.
 */
@RunWith(RobolectricTestRunner::class)
class ReportIssueTest {
    @Test
    fun verifiedUserFilesReportUnderItsCategory() {
        val activity = AppRun.open(null)
        val nav = AppRun.nav(activity)
        // openMenu returns the menu's view, and the entry is tapped there by its text.
        tap(AppRun.openMenu(activity), "Report an issue")
        AppRun.settle(2)
        shown(activity).findViewById<EditText>(R.id.etName).setText("Tan Ah Kow")
        shown(activity).findViewById<EditText>(R.id.etPhone).setText("91234567")
        shown(activity).findViewById<android.view.View>(R.id.btnSendOtp).performClick()
        AppRun.settle(2)
        // The code is read from Server's otp record for the same number, so no fixed code is
        // assumed. No button is pressed after setText.
        shown(activity).findViewById<EditText>(R.id.pinEtOTP).setText(Server.get().stored("otp/91234567")!!.asJsonObject["code"].asString)
        AppRun.settle(3)
        assertEquals(R.id.selectCategoryFragment, nav.currentDestination!!.id)

        tap(shown(activity), "Mosquitoes and pests")
        AppRun.settle(1)
        tap(shown(activity), "Rats")
        AppRun.settle(1)
        assertEquals(R.id.submitFeedBackFragment, nav.currentDestination!!.id)

        // The field is reached by type: the first LongTextFieldView, then the first EditText
        // inside it.
        val description = find(shown(activity)) { it is LongTextFieldView }!!
        (find(description) { it is EditText } as EditText).setText("Rats at the void deck")
        shown(activity).findViewById<android.view.View>(R.id.btnSubmit).performClick()
        AppRun.settle(3)

        // The new report's id is not known in advance, so every record under the feedbacks prefix
        // is searched.
        val kept = Server.get().storedUnder("profile/" + AppRun.PROFILE_ID + "/feedbacks/")
        assertTrue(kept.toString(), kept.any {
            it.asJsonObject["category_title"].asString == "Rats" && it.asJsonObject["description"].asString == "Rats at the void deck"
        })
        assertEquals(R.id.successDialog, nav.currentDestination!!.id)
        // Dated when it was made: the dialog's date and time are now's, to the minute.
        val dated = SimpleDateFormat("dd MMMM yyyy, hh:mm a", Locale.ENGLISH)
            .parse(shown(activity).findViewById<TextView>(R.id.tvDateTimeVal).text.toString())!!
        // The dialog shows time only to the minute, which drops up to 59,999 ms. A bound of
        // 120,000 ms covers that plus the time the test takes.
        assertTrue(dated.toString(), abs(dated.time - System.currentTimeMillis()) < 120_000)
    }

    @Test
    fun searchMatchingNoCategoryListsNone() {
        // Opens the category screen directly by its destination id, without going through
        // verification.
        val activity = AppRun.openAt(R.id.selectCategoryFragment, null)
        AppRun.settle(2)
        assertTrue(texts(activity).toString(), "Mosquitoes and pests" in texts(activity))

        shown(activity).findViewById<EditText>(R.id.etSearch).setText("Parking")
        AppRun.settle(1)
        // isShown is true only when the view and all of its ancestors are visible.
        assertTrue(texts(activity).toString(), shown(activity).findViewById<TextView>(R.id.tvNoResult).isShown)
        assertFalse(texts(activity).toString(), "Mosquitoes and pests" in texts(activity))
    }
}

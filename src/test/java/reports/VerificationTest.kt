package reports

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.ui.DateTimeUtils
import app.ui.ProfilePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.Verification
import start.AppRun
import start.Server

/** E8: a verified user resets the verification: a new mobile number is verified with the code the server issued. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    @Test
    fun resetVerifiesNewNumber() {
        // The verification is stored before the activity opens, so the reset screen finds it when
        // it is first shown; DateTimeUtils.format gives the value the preferences field holds.
        KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).verificationData =
            DateTimeUtils.format(Verification("Tan Ah Kow", "91234567", null, "otp"))
        val activity = AppRun.openAt(R.id.resetPasswordFragment, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(1)
        // Passing the texts as the message makes a failure print what was on screen.
        assertTrue(texts(activity).toString(), texts(activity).contains("Tan Ah Kow"))

        shown(activity).findViewById<android.view.View>(R.id.btnReset).performClick()
        AppRun.settle(1)
        // After reset, the form's name field is prefilled from the stored verification.
        assertEquals("Tan Ah Kow", shown(activity).findViewById<EditText>(R.id.etName).text.toString())
        shown(activity).findViewById<EditText>(R.id.etPhone).setText("98765432")
        shown(activity).findViewById<android.view.View>(R.id.btnSendOtp).performClick()
        AppRun.settle(2)
        assertEquals(R.id.sendOTPFragment, nav.currentDestination!!.id)

        val issued = Server.get().stored("otp/98765432")
        assertNotNull("no code issued", issued)
        // Typing the code alone starts the check; no button follows, and settle(3) gives it time
        // to reach the server and navigate back.
        shown(activity).findViewById<EditText>(R.id.pinEtOTP).setText(issued!!.asJsonObject["code"].asString)
        AppRun.settle(3)
        // The code is used up and the reset screen shows the number now verified.
        assertNull(Server.get().stored("otp/98765432"))
        assertEquals(R.id.resetPasswordFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).any { it.endsWith("98765432") })
    }

    @Test
    fun backRightAfterTheCodeIsVerified() {
        KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).verificationData =
            DateTimeUtils.format(Verification("Tan Ah Kow", "91234567", null, "otp"))
        val activity = AppRun.openAt(R.id.resetPasswordFragment, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(1)
        shown(activity).findViewById<android.view.View>(R.id.btnReset).performClick()
        AppRun.settle(1)
        // Here the name is typed in rather than left to the prefill.
        shown(activity).findViewById<EditText>(R.id.etName).setText("Tan Ah Kow")
        shown(activity).findViewById<EditText>(R.id.etPhone).setText("98765432")
        shown(activity).findViewById<android.view.View>(R.id.btnSendOtp).performClick()
        AppRun.settle(2)
        shown(activity).findViewById<EditText>(R.id.pinEtOTP).setText(Server.get().stored("otp/98765432")!!.asJsonObject["code"].asString)
        // The main thread runs, without its clock moving, until the code is shown as verified.
        val verified = activity.getString(R.string.otp_valid_message)
        // The loop is bounded by 10 seconds of wall time. AppRun.settle is not used because its
        // idleFor moves the looper's clock 100 ms per step, which would let timed work on the main
        // thread run. If the text never matches, the assertion below fails with what was shown.
        val until = System.currentTimeMillis() + 10_000
        while (shown(activity).findViewById<TextView>(R.id.tvResultState).text.toString() != verified && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(verified, shown(activity).findViewById<TextView>(R.id.tvResultState).text.toString())

        // Back within the second the message stays up.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(2)
        assertEquals(R.id.resetPasswordFragment, nav.currentDestination!!.id)
    }
}

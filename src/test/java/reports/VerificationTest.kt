package reports

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server

/** E8: a mobile number is verified with the one-time code the server issued for it. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    @Test
    fun phoneThenCodeVerifies() {
        val activity = AppRun.openAt(R.id.action_home_to_verification, null)
        val nav = AppRun.nav(activity)
        AppRun.settle(1)
        shown(activity).findViewById<EditText>(R.id.etName).setText("Tan Ah Kow")
        shown(activity).findViewById<EditText>(R.id.etPhone).setText("91234567")
        shown(activity).findViewById<android.view.View>(R.id.btnSendOtp).performClick()
        AppRun.settle(2)
        assertEquals(R.id.sendOTPFragment, nav.currentDestination!!.id)

        val issued = Server.get().stored("otp/91234567")
        assertNotNull("no code issued", issued)
        shown(activity).findViewById<EditText>(R.id.pinEtOTP).setText(issued!!.asJsonObject["code"].asString)
        AppRun.settle(3)
        // The code is used up and the screen goes back to where verification was asked for.
        assertNull(Server.get().stored("otp/91234567"))
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }
}

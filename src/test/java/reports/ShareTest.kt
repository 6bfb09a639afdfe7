package reports

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.gov.brametro.R
import start.AppRun

/** E14: a report's detail is shared as a picture through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Test
    fun reportDetailSharesPicture() {
        keepReport()
        // The list is a sheet over the screen it is opened from (home's menu): opened here over settings.
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        AppRun.nav(activity).navigate(R.id.reportListFragment)
        AppRun.settle(2)
        shown(activity).findViewById<android.view.View>(R.id.tvDetails).performClick()
        AppRun.settle(2)
        // A device gives the floating sheet its minimum width; the host here lays it out at its content's.
        (top(activity) as androidx.fragment.app.DialogFragment).requireDialog().window!!
            .setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        AppRun.settle(1)
        shown(activity).findViewById<android.view.View>(R.id.imgShare).performClick()
        AppRun.settle(2)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.example.app.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}

/*
 * Opens the suspension notice screen for FE-1001 and checks that the page last handed to its
 * WebView through loadDataWithBaseURL names the establishment.
 */
package food

import android.webkit.WebView
import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.gov.brametro.R
import start.AppRun

/** D2: a food establishment's suspension notice shows the notice the server holds. */
@RunWith(RobolectricTestRunner::class)
class SuspensionNoticeTest {

    @Test
    fun showsTheNotice() {
        val activity = AppRun.openAt(R.id.foodEstablishmentNoticeFragment, bundleOf("id" to "FE-1001"))

        val page = activity.findViewById<WebView>(R.id.webView)
        val loaded = shadowOf(page).lastLoadDataWithBaseURL
        // With orEmpty, a page that was never loaded fails the assertion rather than throwing.
        assertTrue(loaded?.data.orEmpty(), loaded?.data.orEmpty().contains("Golden Bowl Noodle House"))
    }
}

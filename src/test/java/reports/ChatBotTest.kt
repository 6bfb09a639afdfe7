package reports

import android.content.Intent
import androidx.navigation.Navigation
import app.ui.ChatBotActivity
import app.ui.MenuActionLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.gov.brametro.R
import start.AppRun

/** E13: the home menu's help entry lists the chat options from the app settings and opens one in the web page. */
@RunWith(RobolectricTestRunner::class)
class ChatBotTest {
    @Test
    fun optionsListedAndOpened() {
        val main = AppRun.open(null)
        MenuActionLauncher.launch(main)
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatBotActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, started).setup().get()
        AppRun.settle(2)
        val root = activity.window.decorView
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("Ask about dengue"))

        tap(root, "Ask about dengue")
        AppRun.settle(1)
        assertEquals(R.id.webViewFragment, Navigation.findNavController(activity, R.id.navigationHostFragment).currentDestination!!.id)
    }
}

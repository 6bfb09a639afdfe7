package reports

import android.content.Intent
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.ChatBotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun

/** E13: the chat options the app settings hold are listed and one opens in the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class ChatBotTest {
    @Test
    fun optionsListedAndOpened() {
        // The app's start loads the settings; the menu's help entry then opens the chat host.
        AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatBotActivity::class.java)
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()
        AppRun.settle(2)
        val root = activity.window.decorView
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("Ask about dengue"))

        tap(root, "Ask about dengue")
        AppRun.settle(1)
        assertEquals(R.id.webViewFragment, Navigation.findNavController(activity, R.id.navigationHostFragment).currentDestination!!.id)
    }
}

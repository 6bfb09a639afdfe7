package personal

import app.ui.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server

/** E4: the alerts inbox lists the notifications the server holds for the profile and marks them read. */
@RunWith(RobolectricTestRunner::class)
class AlertsInboxTest {
    @Test
    fun inboxShowsTheProfilesNotificationsAndMarksThemRead() {
        // A returning user: the profile an earlier run fetched is stored on the device.
        Server.get()
        runBlocking {
            UserRepository.ProfileFetcher(KoinJavaComponent.get(UserRepository::class.java), AppRun.PROFILE_ID).fetch()
        }
        // Home's menu opens the inbox without arguments; the app's start loads the profile's inbox.
        val activity = AppRun.openAt(R.id.action_homeFragment_to_alertsFragment, null)
        AppRun.settle(3)
        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Rain in your area"))

        val inbox = Server.get().stored("profile/" + AppRun.PROFILE_ID + "/notifications")
        assertTrue(inbox.toString(), inbox!!.asJsonObject.getAsJsonArray("data")[0].asJsonObject["is_read"].asBoolean)
    }
}

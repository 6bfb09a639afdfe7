/*
 * Checks the alerts inbox against the notifications Server holds for AppRun.PROFILE_ID. Each test
 * first runs UserRepository.ProfileFetcher, so the profile is on the device before the inbox opens
 * through home's navigation action. The first test reads the inbox's texts, then checks that the
 * server's first entry is now marked read. The second test puts a food recall entry without a link
 * at the front of the server's list, taps its row, and expects to stay on the inbox. It calls
 * forget on the path in finally. findText is a depth-first search on exact TextView text.
 */
package personal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.UserRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
            // fetch suspends, so runBlocking waits for it to finish before the screen is opened.
            UserRepository.ProfileFetcher(KoinJavaComponent.get(UserRepository::class.java), AppRun.PROFILE_ID).fetch()
        }
        // Home's menu opens the inbox without arguments; the app's start loads the profile's inbox.
        val activity = AppRun.openAt(R.id.action_homeFragment_to_alertsFragment, null)
        AppRun.settle(3)
        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Rain in your area"))

        val inbox = Server.get().stored("profile/" + AppRun.PROFILE_ID + "/notifications")
        // is_read on the first data entry being true shows that opening the inbox sent the read
        // mark back.
        assertTrue(inbox.toString(), inbox!!.asJsonObject.getAsJsonArray("data")[0].asJsonObject["is_read"].asBoolean)
    }

    @Test
    fun tappingAFoodRecallAlertWithoutALinkKeepsTheInboxOpen() {
        // The server's inbox also holds, newest, a food recall alert that came without a link.
        val path = "profile/" + AppRun.PROFILE_ID + "/notifications"
        // deepCopy lets the copy be edited apart from the server's own entry. keep then stores the
        // edited copy.
        val inbox = Server.get().read(path).deepCopy().asJsonObject
        // A fresh array holds the recall first, followed by the existing entries.
        val data = JsonArray()
        data.add(JsonObject().apply {
            addProperty("id", "3")
            addProperty("title", "Food recall notice")
            addProperty("description", "A product has been recalled.")
            addProperty("created_at", "2030-01-01T08:00:00+08:00")
            addProperty("feature_id", "food_recall")
            addProperty("is_read", false)
            addProperty("is_received", true)
        })
        data.addAll(inbox.getAsJsonArray("data"))
        inbox.add("data", data)
        // The edited inbox is stored before the fetch, so the profile fetched below already
        // includes the recall.
        Server.get().keep(path, inbox)
        try {
            runBlocking {
                UserRepository.ProfileFetcher(KoinJavaComponent.get(UserRepository::class.java), AppRun.PROFILE_ID).fetch()
            }
            val activity = AppRun.openAt(R.id.action_homeFragment_to_alertsFragment, null)
            AppRun.settle(3)
            var row: View = findText(activity.window.decorView, "Food recall notice")!!
            // Climbs from the text to the direct child of the RecyclerView, the item view that
            // takes the tap. Outside any RecyclerView, the cast at the window root would fail.
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
            AppRun.settle(1)
            // Still on alertsFragment: tapping the linkless alert leads nowhere.
            assertEquals(R.id.alertsFragment, AppRun.nav(activity).currentDestination?.id)
        } finally {
            // forget runs on this path whatever the outcome of the assertions.
            Server.get().forget(path)
        }
    }

    /**
     * Visibility is not checked, so a hidden TextView with the text also matches. The first match
     * in depth-first order is returned.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}

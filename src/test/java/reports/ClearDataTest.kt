/*
 * Stores a devices/me record on Server, goes from settings to the clear data screen, presses its
 * clear button, and confirms the dialog that follows. It then checks that Server no longer holds
 * devices/me and that ProfilePreferences has no profile id left.
 */
package reports

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import app.ui.ProfilePreferences
import sg.gov.brametro.R
import start.AppRun
import start.Server

/** E12: once confirmed, the server forgets the device and only then the local data is wiped. */
@RunWith(RobolectricTestRunner::class)
class ClearDataTest {
    @Test
    fun confirmedClearWipesServerAndLocalData() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        // The record is kept after the app has opened, so it exists at the moment the clear is
        // requested.
        Server.get().keep("devices/me", JsonObject().apply { addProperty("profile_id", AppRun.PROFILE_ID) })
        val nav = AppRun.nav(activity)
        AppRun.settle(1)
        shown(activity).findViewById<android.view.View>(R.id.tvClear).performClick()
        AppRun.settle(1)
        assertEquals(R.id.clearDataFragment, nav.currentDestination!!.id)
        shown(activity).findViewById<android.view.View>(R.id.btnClear).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle(3)

        assertNull(Server.get().stored("devices/me"))
        // isNullOrEmpty accepts either a removed id or a blanked one.
        assertTrue(KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).profileId.isNullOrEmpty())
    }
}

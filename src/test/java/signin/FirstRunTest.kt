package signin

import android.widget.EditText
import app.ui.ProfilePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import reports.shown
import reports.tap
import reports.texts
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapAddress
import start.AppRun
import start.Server

/**
 * A4, A5: a new device (one the server has never given a profile) starts on the account screen; "No
 * thanks", the recommended features and a first location make the user's profile on the server, then
 * home, which shows the new place's page.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Test
    fun newDeviceMakesItsProfileFromTheAccountScreenToHome() {
        System.setProperty("start.device", "new")
        val activity = AppRun.open(null)
        val nav = AppRun.nav(activity)
        val preferences = KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java)
        assertEquals(R.id.syncFragment, nav.currentDestination!!.id)
        assertTrue(preferences.profileId.isNullOrEmpty())
        assertTrue(texts(activity).toString(), texts(activity).contains("Keep your settings safe"))
        tap(shown(activity), activity.getString(R.string.no_thanks))
        AppRun.settle(2)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("2-hour forecast", "Dengue clusters")))
        shown(activity).findViewById<android.view.View>(R.id.btnNext).performClick()
        AppRun.settle(1)
        assertEquals(R.id.addLocationFragment, nav.currentDestination!!.id)

        // The address comes from the address picker, which hands back the place chosen there.
        shown(activity).findViewById<android.view.View>(R.id.tvAddress).performClick()
        AppRun.settle(1)
        nav.previousBackStackEntry!!.savedStateHandle["address"] =
            OneMapAddress(address = "1 Jurong West Central 2", latitude = 1.3397, longitude = 103.7067)
        nav.popBackStack()
        AppRun.settle(1)
        shown(activity).findViewById<EditText>(R.id.etLocationName).setText("Home")
        shown(activity).findViewById<android.view.View>(R.id.btnLetsGo).performClick()
        AppRun.settle(3)

        val profileId = preferences.profileId
        val profile = Server.get().stored("profile/$profileId")!!.asJsonObject
        val features = profile.getAsJsonArray("enabled_features").map { it.asJsonObject["feature_id"].asString }
        assertEquals(listOf("two_hour", "rainfall", "air_quality"), features)
        val place = profile.getAsJsonArray("locations")[0].asJsonObject
        assertEquals(listOf("Home", "1 Jurong West Central 2"), listOf(place["name"].asString, place["address"].asString))
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).contains("Home"))
    }
}

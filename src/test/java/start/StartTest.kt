package start

import androidx.test.core.app.ApplicationProvider
import app.ui.SplashViewModel
import com.buuuk.android.core.domain.base.entity.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity

/** A2 and A3: the main activity takes links, which home routes to the app's screens; the splash's profile bootstrap. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Home resolves the link on its place as its rows show it: the flash flood near Home. */
    @Test
    fun linkOpensMainActivityAndHomeRoutesItToTheFeature() {
        val link = "mfma://features/flood?lvl=3"
        val intent = AppRun.intent(ApplicationProvider.getApplicationContext(), link)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = AppRun.open(link)
        AppRun.settle(3)
        assertEquals(R.id.flashFloodDetailFragment, AppRun.nav(activity).currentDestination!!.id)
        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Kallang Avenue / Kallang Bahru",
            "Flash flood at Kallang Avenue near Kallang Bahru. Please avoid the area.")))
    }

    /** C1 from a link: the 24-hour forecast shows what home's weather card opens (periods, ranges, 4-day outlook). */
    @Test
    fun twentyFourHourLinkShowsTheForecastOfHomesPlace() {
        val activity = AppRun.open("mfma://features/24hour_summary?lvl=3")
        AppRun.settle(3)
        assertEquals(R.id.weatherForecastFragment, AppRun.nav(activity).currentDestination!!.id)
        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Home", "Thundery showers in the afternoon.", "Afternoon", "Night", "Morning",
            "25 - 33°C", "60 - 95%", "2026-03-04", "Partly cloudy",
        )))
    }

    @Test
    fun registeredDeviceLoadsItsProfile() {
        Server.get()
        val splash = KoinJavaComponent.get<SplashViewModel>(SplashViewModel::class.java)
        splash.loadProfile()
        AppRun.settle(3)
        val result = splash.profileResult.value
        assertTrue("$result", result is ResultState.Success && result.data?.id == AppRun.PROFILE_ID)
    }
}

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

    @Test
    fun linkOpensMainActivityAndHomeRoutesItToTheFeature() {
        val link = "mfma://features/air_quality?lvl=3"
        val intent = AppRun.intent(ApplicationProvider.getApplicationContext(), link)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = AppRun.open(link)
        AppRun.settle(2)
        assertEquals(R.id.airQualityDetailFragment, AppRun.nav(activity).currentDestination!!.id)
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

package weather

import androidx.test.core.app.ApplicationProvider
import app.ui.AppDirections
import app.ui.Display2
import app.ui.LocationEnricher
import app.ui.ProfileFeatures
import app.ui.ProfilePreferences
import app.ui.PushRegistrationUseCase
import app.ui.StartupViewModel
import com.buuuk.android.core.domain.base.UseCase
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocation
import start.AppRun
import start.Server

/**
 * C1: the weather forecast of the profile's home place, opened as home's card opens it, shows the
 * data source's 24-hour forecast for home's area (its three periods, range of temperature and
 * humidity) and the 4-day outlook.
 */
@RunWith(RobolectricTestRunner::class)
class ForecastTest {
    @Before
    fun register() {
        Server.get()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).setProfileId(AppRun.PROFILE_ID)
        runBlocking { KoinJavaComponent.get<PushRegistrationUseCase>(PushRegistrationUseCase::class.java).execute(UseCase.None()) }
    }

    /** The profile's home place (stubs/data/profile.json) as home holds it: with the data source's readings near it. */
    private fun home(): UserLocation = runBlocking {
        val profile = KoinJavaComponent.get<Display2>(Display2::class.java).execute(UseCase.None()).data!!
        val source = KoinJavaComponent.get<ProfileFeatures>(ProfileFeatures::class.java).execute(ProfileFeatures.Params(profile)).data
        val home = profile.locations!!.first { it.id == "loc-home" }
        LocationEnricher().execute(LocationEnricher.EnrichmentRequest(listOf(home), source)).first()
    }

    @Test
    fun forecastShowsTheDaysPeriodsAndTheFourDays() {
        val activity = AppRun.openAt(R.id.weatherForecastFragment, AppDirections.toWeatherForecastFragment(home()).arguments)
        activity.getViewModel<StartupViewModel>().loadData()
        AppRun.settle(5)
        assertEquals(R.id.weatherForecastFragment, AppRun.nav(activity).currentDestination!!.id)
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Home", "Thundery showers in the afternoon.", "Afternoon", "Thundery Showers", "Night", "Morning",
            "25 - 33°C", "60 - 95%", "2026-03-04", "Partly cloudy", "26 - 34°C",
        )))
    }
}

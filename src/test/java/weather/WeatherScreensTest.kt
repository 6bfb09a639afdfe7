package weather

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.AppDirections
import app.ui.LocationEnricher
import app.ui.ProfilePreferences
import app.ui.PushRegistrationUseCase
import app.ui.Display2
import app.ui.FeatureRepository
import app.ui.ProfileFeatures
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
import org.robolectric.fakes.RoboMenuItem
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.ui.MainActivity
import start.AppRun
import start.Server

/**
 * C2-C5: each weather detail screen, opened with what home passes (a feature of features.json and the
 * profile's home place with the data source's readings near it), shows the data source's readings,
 * the temperature's station sheet changes its station, and its settings gear opens the feature's alert settings.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherScreensTest {
    /** A feature as the server lists it (stubs/data/features.json). */
    private fun feature(id: String): Feature = runBlocking {
        KoinJavaComponent.get<FeatureRepository>(FeatureRepository::class.java).getFeatures().data!!.data!!.first { it.id == id }
    }

    /** As the start does: the server stand-in answers, and the device is registered for the profile. */
    @Before
    fun register() {
        Server.get()
        // The first test's run started Firebase (AppRun); without Play services its token never comes.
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

    private fun open(destination: Int, args: Bundle): MainActivity {
        val activity = AppRun.openAt(destination, args)
        activity.getViewModel<StartupViewModel>().loadData()
        AppRun.settle(5)
        assertEquals(destination, AppRun.nav(activity).currentDestination!!.id)
        return activity
    }

    /** Taps a toolbar item of the top screen and returns where the app went. */
    private fun tap(activity: MainActivity, item: Int): Int {
        top(activity).onOptionsItemSelected(RoboMenuItem(item))
        AppRun.settle(1)
        return AppRun.nav(activity).currentDestination!!.id
    }

    @Test
    fun rainfallShowsHomeAndTheDaysHighest() {
        val activity = open(R.id.rainFallDetailFragment, AppDirections.toRainFallDetailFragment(home(), feature("rainfall")).arguments)
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Rainfall at Home", "8.6 mm", "31.2 mm")))
        assertEquals(R.id.locationFeatureDetailFragment, tap(activity, R.id.menu_setting))
    }

    @Test
    fun temperatureShowsHomeAndTheDaysRange() {
        val activity = open(R.id.temperatureDetailFragment, AppDirections.toTemperatureDetailFragment(home(), feature("temperature")).arguments)
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Home", "25.4 °C", "32.1 °C")))
        // The station sheet lists the stations whose names hold what is typed; the one picked is the card's.
        tapText(activity, "Change station")
        val sheet = top(activity).childFragmentManager.findFragmentByTag("TemperatureChangeStationBottomSheet") as DialogFragment
        sheet.requireView().findViewById<EditText>(R.id.edtSearch).setText("Ang")
        AppRun.settle(1)
        assertEquals(listOf("Ang Mo Kio Avenue 5"), AppRun.texts(sheet.requireView().findViewById(R.id.rvFilters)))
        tapText(sheet.requireView(), "Ang Mo Kio Avenue 5")
        sheet.dismiss()
        AppRun.settle(1)
        assertEquals("Ang Mo Kio Avenue 5", top(activity).requireView().findViewById<TextView>(R.id.tvStation).text.toString())
        assertEquals(R.id.featureDetailFragment, tap(activity, R.id.menu_setting))
    }

    /** The day's last reading (6) is shown with its level; the legend and the settings open. */
    @Test
    fun uvIndexShowsTheLatestReading() {
        val activity = open(R.id.uviDetailFragment, AppDirections.toUviDetailFragment(feature("uvi")).arguments)
        assertTrue(texts(activity).toString(), texts(activity).contains("6 High"))
        assertEquals(R.id.uviLegendDialogFragment, tap(activity, R.id.menu_legend))
        AppRun.nav(activity).navigateUp()
        AppRun.settle(1)
        assertEquals(R.id.featureDetailFragment, tap(activity, R.id.menu_setting))
    }

    /** The station nearest home (18 km/h from 45 degrees) is shown. */
    @Test
    fun windShowsTheNearestStation() {
        val activity = open(R.id.windDetailFragment, AppDirections.toWindDetailFragment(home(), feature("wind")).arguments)
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("18 km/h", "Wind direction North-east")))
        assertEquals(R.id.locationFeatureDetailFragment, tap(activity, R.id.menu_setting))
    }
}

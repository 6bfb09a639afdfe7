package home

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.GeneralDataLoader
import app.ui.NavDirections
import app.ui.ProfileFeatures
import app.ui.ProfilePreferences
import app.ui.PushRegistrationUseCase
import app.ui.SearchAutoComplete
import app.ui.StartupViewModel
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server

/**
 * B2: the map search, opened as home's search bar opens it, finds an address among the served
 * places (stubs/data/onemap/search.json), shows the chosen place's forecast in its card and goes on
 * to add it.
 */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    @Test
    fun searchedAddressShowsItsForecast() {
        Server.get()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        // The profile as the server holds it once the device's place is known: its current location
        // (the default entry, whose settings a searched place takes).
        val profile = JsonParser.parseString(File("stubs/data/profile.json").readText()).asJsonObject
        profile.addProperty("id", AppRun.PROFILE_ID)
        profile.getAsJsonArray("locations").add(JsonParser.parseString(
            """{"id": "loc-current", "name": "Current location", "label": "current", "is_default": true,
               "coordinate": {"lat": 1.3521, "lng": 103.8198}, "enabled_features": [{"feature_id": "two_hour"}]}"""))
        profile.getAsJsonArray("locations").forEach { it.asJsonObject.addProperty("profile_id", AppRun.PROFILE_ID) }
        Server.get().keep("profile/" + AppRun.PROFILE_ID, profile)
        KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).setProfileId(AppRun.PROFILE_ID)
        val generalData = runBlocking {
            KoinJavaComponent.get<PushRegistrationUseCase>(PushRegistrationUseCase::class.java).execute(UseCase.None())
            KoinJavaComponent.get<GeneralDataLoader>(GeneralDataLoader::class.java).execute(UseCase.None()).data!!.also {
                // Home has cached its data source (the weather stations') before its search bar is tapped.
                KoinJavaComponent.get<ProfileFeatures>(ProfileFeatures::class.java).execute(ProfileFeatures.Params(it.userProfile))
            }
        }
        // What home's search bar passes: its data, the island-wide level and no camera point.
        val directions = NavDirections.actionHomeFragmentToSearchFragment(generalData, 1, null)
        val activity = AppRun.openAt(R.id.action_homeFragment_to_searchFragment, directions.arguments)
        // Home, below the search, has loaded the profile and its data source (it observes them).
        val startup = activity.getViewModel<StartupViewModel>()
        startup.dataSourceResult.observe(activity) {}
        startup.loadData()
        for (second in 1..30) {
            AppRun.settle(1)
            if (startup.dataSourceResult.value is ResultState.Success) break
        }
        assertEquals(R.id.searchFragment, AppRun.nav(activity).currentDestination!!.id)

        val search = activity.findViewById<SearchAutoComplete>(R.id.edtSearch)
        search.requestFocus()
        // The empty field lists the weather stations: each 2-hour area by name, with its nearest
        // humidity and temperature readings.
        assertEquals(listOf("Ang Mo Kio", "Bedok", "City", "Jurong West", "Woodlands"),
            (0 until search.adapter.count).map { search.adapter.getItem(it) })
        search.setText("ang mo kio")
        AppRun.settle(3)
        val adapter = search.adapter
        val found = (0 until adapter.count).map { adapter.getItem(it).toString() }
        assertEquals(listOf(
            "308 ANG MO KIO AVENUE 3 SINGAPORE 560308",
            "53 ANG MO KIO AVENUE 3 ANG MO KIO HUB SINGAPORE 569933",
        ), found)

        // The user picks the first place: its forecast is loaded into the card over the map.
        search.listSelection = 0
        search.performCompletion()
        AppRun.settle(3)
        val results = activity.findViewById<View>(R.id.searchResult)
        assertEquals(View.VISIBLE, results.visibility)
        // The card: the found place's 2-hour forecast (Ang Mo Kio's "PC") and the nearest temperature
        // reading (stubs/data/datasource); the sheet below: the island-wide and regional cards.
        assertEquals("308 ANG MO KIO AVENUE 3 SINGAPORE 560308", search.text.toString())
        val card = AppRun.texts(activity.findViewById(R.id.topWidget))
        assertTrue(card.toString(), card.containsAll(listOf("PC", "Temperature", "32.1°C")))
        val sheet = AppRun.texts(activity.findViewById(R.id.bottomCard))
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Add a location", "Singapore Island-wide", "Regional")))

        // "Add a location": the profile holds fewer places than the settings' limit, so the
        // add-location screen opens with the place.
        activity.findViewById<View>(R.id.bottomCard).findViewById<View>(R.id.cardAddLocation).performClick()
        AppRun.settle(2)
        assertEquals(R.id.addLocationFragment, AppRun.nav(activity).currentDestination!!.id)
    }
}

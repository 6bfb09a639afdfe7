package weather

import android.os.Bundle
import android.view.View
import app.ui.FeatureRepository
import app.ui.ProfilePreferences
import app.ui.PushRegistrationUseCase
import com.buuuk.android.core.domain.base.UseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity
import start.AppRun
import start.Server

/**
 * C16: from the regional hazards' alert settings, "Manage my trips" lists the profile's trips; a trip
 * deleted there is gone from the list, and leaving the settings sends the remaining trips to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TripsTest {
    private fun tap(activity: MainActivity, id: Int) {
        top(activity).requireView().findViewById<View>(id).performClick()
        AppRun.settle(2)
    }

    @Test
    fun deletedTripIsGoneAndTheRestReachTheServer() {
        Server.get()
        KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).setProfileId(AppRun.PROFILE_ID)
        val feature = runBlocking {
            KoinJavaComponent.get<PushRegistrationUseCase>(PushRegistrationUseCase::class.java).execute(UseCase.None())
            KoinJavaComponent.get<FeatureRepository>(FeatureRepository::class.java).getFeatures().data!!.data!!.first { it.id == "regional_hazard" }
        }
        // As the features list opens a feature's settings.
        val activity = AppRun.openAt(R.id.featureDetailFragment, Bundle().apply { putParcelable("feature", feature) })
        val nav = AppRun.nav(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("My trips", "2 trips")))

        tap(activity, R.id.tvManageMyTrips)
        assertEquals(R.id.tripListFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Tokyo, Japan", "Jakarta, Indonesia")))

        tapText(activity, "Tokyo, Japan")
        assertEquals(R.id.tripDetailFragment, nav.currentDestination!!.id)
        tap(activity, R.id.btnDelete)
        assertEquals(R.id.tripListFragment, nav.currentDestination!!.id)
        assertFalse(texts(activity).toString(), "Tokyo, Japan" in texts(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(2)
        assertEquals(R.id.featureDetailFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), "1 trip" in texts(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(3)
        val kept = Server.get().stored("profile/${AppRun.PROFILE_ID}/trips").toString()
        assertTrue(kept, "Jakarta, Indonesia" in kept && "Tokyo, Japan" !in kept)
    }
}

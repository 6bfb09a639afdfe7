package weather

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity
import start.AppRun
import start.Server

/**
 * C16: from Features & alerts, the regional hazards' alert settings with the "My trips" alert chosen:
 * "Manage my trips" lists the profile's trips; a trip deleted there is gone from the list, one added by
 * the list's add (a city from the city search, a start and an end) joins it, and leaving the settings
 * sends the trips to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TripsTest {
    private fun tap(activity: MainActivity, id: Int) {
        top(activity).requireView().findViewById<View>(id).performClick()
        AppRun.settle(2)
    }

    @Test
    fun deletedTripIsGoneAddedTripJoinsAndTheyReachTheServer() {
        val activity = AppRun.openAt(R.id.action_global_featuresAlertsFragment, null)
        AppRun.settle(3)
        val nav = AppRun.nav(activity)
        tapText(activity, "Regional hazards")
        assertEquals(R.id.featureDetailFragment, nav.currentDestination!!.id)
        // The served profile has neither hazard alert on: the user turns the alerts on and picks "My trips".
        tap(activity, R.id.swAlertHazards)
        tapText(activity, "My trips")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("My trips", "2 trips")))

        tap(activity, R.id.tvManageMyTrips)
        assertEquals(R.id.tripListFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Tokyo, Japan", "Jakarta, Indonesia")))

        tapText(activity, "Tokyo, Japan")
        assertEquals(R.id.tripDetailFragment, nav.currentDestination!!.id)
        tap(activity, R.id.btnDelete)
        assertEquals(R.id.tripListFragment, nav.currentDestination!!.id)
        assertFalse(texts(activity).toString(), "Tokyo, Japan" in texts(activity))

        tap(activity, R.id.imgAdd)
        assertEquals(R.id.tripDetailFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), "Add trip" in texts(activity))
        tap(activity, R.id.tvLocation)
        val search = top(activity).requireView().findViewById<AutoCompleteTextView>(R.id.edtSearch)
        search.setText("Os")
        AppRun.settle(3)
        search.listSelection = 0
        search.performCompletion()
        AppRun.settle(2)
        tap(activity, R.id.tvDone)
        for (date in listOf(R.id.tvStarts, R.id.tvEnds)) {
            tap(activity, date)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppRun.settle(1)
        }
        tap(activity, R.id.tvDone)
        assertEquals(R.id.tripListFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Jakarta, Indonesia", "Osaka, Japan")))

        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(2)
        assertEquals(R.id.featureDetailFragment, nav.currentDestination!!.id)
        assertTrue(texts(activity).toString(), "2 trips" in texts(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(3)
        val kept = Server.get().stored("profile/${AppRun.PROFILE_ID}/trips").toString()
        assertTrue(kept, "Jakarta, Indonesia" in kept && "Osaka, Japan" in kept && "Tokyo, Japan" !in kept)
    }
}

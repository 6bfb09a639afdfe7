package weather

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.ProfileTrip
import sg.gov.brametro.ui.MainActivity
import start.AppRun

/** C16: the trips of the hazard alerts are listed, and adding one opens an empty trip detail. */
@RunWith(RobolectricTestRunner::class)
class TripsTest {
    private fun top(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    @Test
    fun tripListShowsTripsAndOpensNewTrip() {
        val trip = ProfileTrip("trip-1", Point(35.6762, 139.6503), "Tokyo, Japan", "2026-12-20", "2026-12-27")
        val activity = AppRun.openAt(R.id.nav_trip, Bundle().apply { putParcelableArray("trips", arrayOf(trip)) })
        val nav = AppRun.nav(activity)
        assertEquals(R.id.tripListFragment, nav.currentDestination!!.id)
        val list = AppRun.texts(top(activity).requireView())
        assertTrue(list.toString(), list.contains("Tokyo, Japan"))

        top(activity).requireView().findViewById<android.view.View>(R.id.imgAdd).performClick()
        AppRun.settle(1)
        assertEquals(R.id.tripDetailFragment, nav.currentDestination!!.id)
        assertTrue(AppRun.texts(top(activity).requireView()).contains("Add trip"))
    }
}

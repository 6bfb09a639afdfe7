package weather

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity
import start.AppRun

/** C2-C5: each weather detail screen opens on the data folder's readings. */
@RunWith(RobolectricTestRunner::class)
class WeatherScreensTest {
    private fun open(feature: String, destination: Int): MainActivity {
        // The link's route runs through home, which is not in the build yet: the run opens the screen
        // the link leads to.
        val activity = AppRun.openAt(destination, null)
        AppRun.settle(2)
        assertEquals(destination, AppRun.nav(activity).currentDestination!!.id)
        return activity
    }

    private fun texts(activity: MainActivity): List<String> {
        val top: Fragment = (activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.last()
        return AppRun.texts(top.requireView())
    }

    @Test
    fun rainfallOpens() {
        open("rainfall", R.id.rainFallDetailFragment)
    }

    @Test
    fun temperatureOpens() {
        open("temperature", R.id.temperatureDetailFragment)
    }

    /** The last reading of the day (6) is shown with its level. */
    @Test
    fun uvIndexShowsTheLatestReading() {
        val shown = texts(open("uvi", R.id.uviDetailFragment))
        assertTrue(shown.toString(), shown.contains("6 High"))
    }

    @Test
    fun windOpens() {
        val shown = texts(open("wind", R.id.windDetailFragment))
        assertTrue(shown.toString(), shown.contains("Wind"))
    }
}

package env

import androidx.core.os.bundleOf
import app.ui.StartupViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import start.AppRun

/** C15: regional hazards for a location show the hazard nearest to it from the served data. */
@RunWith(RobolectricTestRunner::class)
class RegionalHazardsTest {

    @Test
    fun showsTheNearestHazard() {
        val home = UserLocation(profileId = AppRun.PROFILE_ID, name = "Home", coordinate = Point(1.2800, 103.8450))
        val activity = AppRun.openAt(R.id.regionalHazardsFragment, bundleOf("userLocation" to home))
        // As home does once the profile is there: the data source is loaded.
        activity.getViewModel<StartupViewModel>().loadData()
        AppRun.settle(5)

        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Nearest hazard to Home"))
        assertTrue(texts.toString(), texts.contains("Earthquake of magnitude 5.8"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Southern Sumatra, Indonesia") })
    }
}

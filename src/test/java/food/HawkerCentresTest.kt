/*
 * Opens the hawker centre screen straight at centre hc-01 with a location for the served profile,
 * checks that it shows the centre, its next closure and a nearby centre, then taps the follow
 * switch and checks that the server's record of the profile's hawker centres names hc-01.
 */
package food

import android.view.View
import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import start.AppRun
import start.Server

/** D1: a hawker centre opened from home shows its next closure, and following it reaches the server. */
@RunWith(RobolectricTestRunner::class)
class HawkerCentresTest {

    @Test
    fun showsTheCentreAndFollowsIt() {
        val home = UserLocation(profileId = AppRun.PROFILE_ID, coordinate = Point(1.2800, 103.8450))
        val activity = AppRun.openAt(R.id.hawkerFragment, bundleOf("id" to "hc-01", "userLocation" to home))

        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Maxwell Food Centre"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Next closure: Cleaning") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Tiong Bahru Market") })

        activity.findViewById<View>(R.id.swFollow).performClick()
        // Two settle rounds give the follow request time to reach the server before its record is
        // read.
        AppRun.settle(2)
        val followed = Server.get().stored("profile/" + AppRun.PROFILE_ID + "/hawker-centres")
        assertTrue(followed.toString(), followed.toString().contains("hc-01"))
    }
}

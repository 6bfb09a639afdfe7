/*
 * Opens the hawker detail screen with a centre built in the test rather than fetched, checks that
 * its name, its description and the nearby Maxwell Food Centre show, then taps the follow button
 * and checks that the server's record of the profile's hawker centres names hc-02.
 */
package food

import android.view.View
import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.Point
import start.AppRun
import start.Server

/** D1: a hawker centre's detail, opened from the search, shows the centre and the centres near it; following it reaches the server. */
@RunWith(RobolectricTestRunner::class)
class HawkerDetailTest {

    @Test
    fun showsTheCentreAndFollowsIt() {
        val centre = HawkerCentre(id = "hc-02", name = "Tiong Bahru Market", address = "30 Seng Poh Road, S168898",
            coordinate = Point(1.2850, 103.8325), foodStalls = 83, markerStalls = 251, description = "Market and hawker centre.")
        val activity = AppRun.openAt(R.id.hawkerDetailFragment, bundleOf("hawker" to centre, "localStore" to false))

        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Tiong Bahru Market"))
        assertTrue(texts.toString(), texts.contains("Market and hawker centre."))
        // Maxwell Food Centre is not part of the centre passed in, so this checks the list of
        // centres near it.
        assertTrue(texts.toString(), texts.contains("Maxwell Food Centre"))

        activity.findViewById<View>(R.id.btnFollow).performClick()
        AppRun.settle(2)
        val followed = Server.get().stored("profile/" + AppRun.PROFILE_ID + "/hawker-centres")
        assertTrue(followed.toString(), followed.toString().contains("hc-02"))
    }
}

package food

import androidx.core.os.bundleOf
import app.ui.StartupViewModel
import gms.MapsStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import start.AppRun

/** D2: the suspended food establishments served are pinned on the map; tapping a pin opens the establishment, and back shows the map again. */
@RunWith(RobolectricTestRunner::class)
class FoodEstablishmentMapTest {

    @Test
    fun pinsTheEstablishmentsAndOpensOne() {
        val feature = Feature(description = "Suspended food establishments", id = "food_establishment", isGeneral = false, title = "Food hygiene")
        val home = UserLocation(profileId = AppRun.PROFILE_ID, name = "Home", coordinate = Point(1.2795, 103.8445))
        val activity = AppRun.openAt(R.id.foodEstablishmentDetailFragment, bundleOf("feature" to feature, "userLocation" to home))
        // As home does once the profile is there: the data sources are loaded.
        activity.getViewModel<StartupViewModel>().loadData()
        AppRun.settle(5)

        val map = MapsStandIn.maps(activity.window.decorView).first()
        assertTrue(map.describe(), map.markers.isNotEmpty())
        val pin = pinNear(map)
        // Far out, the first tap zooms in to the pin; the next opens it.
        map.clickMarker(pin)
        AppRun.settle(2)
        if (AppRun.nav(activity).currentDestination?.id == R.id.foodEstablishmentDetailFragment) {
            map.clickMarker(pinNear(map))
            AppRun.settle(2)
        }
        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Golden Bowl Noodle House"))

        // Back on the map screen, its new map is pinned again (the map it replaced calls nothing back).
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(3)
        assertTrue(MapsStandIn.maps(activity.window.decorView).first().markers.isNotEmpty())
    }

    /** The pin of the establishment at Golden Bowl Noodle House's place (data: 1.2790, 103.8440). */
    private fun pinNear(map: gms.StandInMap) =
        map.markers.first { Math.abs(it.position.latitude - 1.2790) < 1e-4 && Math.abs(it.position.longitude - 103.8440) < 1e-4 }
}

package weather

import app.ui.AppDirections
import env.openFromHome
import env.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R

/** C12: the water supply disruption screen shows the disruption nearest the place, when it was issued and its water wagon. */
@RunWith(RobolectricTestRunner::class)
class WaterDisruptionTest {

    @Test
    fun showsTheNearestDisruptionAndItsWagon() {
        // FeatureResolver's direction for home's water disruption card: no disruption chosen, so the nearest.
        val activity = openFromHome(R.id.waterDisruptionFragment, AppDirections.toWaterDisruption("", "loc-home", null, null).arguments)
        // water_disruption.json: two disruptions near home, the nearest with a water wagon.
        val shown = activity.texts()
        assertTrue(shown.toString(), "Blk 61 Geylang Bahru" in shown && "Water supply will be disrupted from 9am to 1pm for pipe works." in shown)
        assertTrue(shown.toString(), "Issued" in shown && "Water wagons" in shown)
        assertTrue(shown.toString(), "Carpark next to Blk 63" in shown)
    }
}

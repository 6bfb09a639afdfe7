package env

import android.os.Bundle
import app.ui.StartupViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun

/** C9: the flash flood and drain water screens show what the server's data source holds. */
@RunWith(RobolectricTestRunner::class)
class FloodScreensTest {

    /** Opens [destination] as home does, after the profile and the data source are loaded. */
    private fun open(destination: Int, args: Bundle): List<String> {
        val activity = AppRun.openAt(destination, args)
        activity.getViewModel<StartupViewModel>().loadData()
        AppRun.settle(5)
        return AppRun.texts(activity.window.decorView)
    }

    @Test
    fun floodAndDrainStationShowTheirReadings() {
        val flood = open(R.id.flashFloodDetailFragment, Bundle().apply { putString("floodId", "ff-01") })
        assertTrue(flood.toString(), "Flash flood at Bukit Timah Road near Wilby Road. Please avoid the area." in flood)

        val drain = open(R.id.drainWaterDetailFragment, Bundle().apply { putString("waterId", "wl-01"); putString("lid", "loc-home") })
        assertTrue(drain.toString(), "Bukit Timah Canal" in drain)
        assertTrue(drain.toString(), "High water level" in drain)
    }
}

/*
 * Tests each home-screen widget from placement to drawn content under Robolectric. A widget id
 * comes from the shadow AppWidgetManager, and the configure activity is opened with that id and
 * confirmed. A location result is then broadcast to the provider, and the jobs left pending in the
 * JobScheduler are started by hand. Assertions read the view the shadow manager inflated for that
 * id. Each test keeps that order, so every step sees what the earlier steps scheduled or stored.
 */
package widgets

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.AirQualityWidgetConfigActivity
import app.ui.BackgroundService
import app.ui.MosquitoWidgetConfigActivity
import app.ui.ProfilePreferences
import app.ui.WidgetConfigActivity
import app.ui.WidgetRepository
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.WeatherWidget
import sg.gov.brametro.widget.AirQualityWidgetProvider
import sg.gov.brametro.widget.MosquitoWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetProvider
import start.AppRun
import start.Server

/**
 * The widgets as the home screen hosts them: a widget is placed (Robolectric's app-widget manager
 * stands in for the host), its configure activity is confirmed, and the jobs the app scheduled run
 * as the job scheduler would run them, against the server stand-in on stubs/data.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is the shadow, so createWidget and getViewFor are Robolectric hooks rather than
     * platform calls; getViewFor gives the widget's current views.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun setUp() {
        Server.get()
        // Koin is read here, so the application, which starts Koin, must already exist;
        // Robolectric creates it before any @Before method runs.
        KoinJavaComponent.get<ProfilePreferences>(ProfilePreferences::class.java).profileId = AppRun.PROFILE_ID
        // Robolectric reports ungranted permissions as denied, so all three location permissions
        // are granted before any widget asks for a fix.
        shadowOf(context).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
    }

    /** The application starts Koin; the next test's application starts its own. */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun weatherWidgetShowsTheTwoHourForecastAtTheDeviceLocation() {
        val id = widgets.createWidget(WeatherWidgetProvider::class.java, R.layout.widget_weather)
        confirm(WidgetConfigActivity::class.java, id)
        // The fix the location request delivers, near Bedok (two_hour.json: "TL").
        deliverLocation(WeatherWidgetProvider::class.java, "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_LOCATION", 1.321, 103.924)
        // The jobs pending here are those scheduled by the configure step and the location
        // broadcast, started in one pass.
        runScheduledJobs()

        val view = widgets.getViewFor(id)
        assertEquals("TL", text(view, R.id.tvForecast))
        // A GONE "location unavailable" layout shows that the fix reached the widget.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rlLocationUnavailable).visibility)
    }

    @Test
    fun offlineWidgetIsDrawnFromTheStoredSnapshot() {
        val online = widgets.createWidget(WeatherWidgetProvider::class.java, R.layout.widget_weather)
        confirm(WidgetConfigActivity::class.java, online)
        deliverLocation(WeatherWidgetProvider::class.java, "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_LOCATION", 1.321, 103.924)
        runScheduledJobs()

        // A null active network makes ConnectivityManager report no connection, so the second
        // widget's jobs run offline. Its "TL" can only come from what the first, online run
        // stored.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = widgets.createWidget(WeatherWidgetProvider::class.java, R.layout.widget_weather)
        confirm(WidgetConfigActivity::class.java, offline)
        deliverLocation(WeatherWidgetProvider::class.java, "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_LOCATION", 1.321, 103.924)
        runScheduledJobs()

        assertEquals("TL", text(widgets.getViewFor(offline), R.id.tvForecast))
    }

    @Test
    fun airQualityWidgetShowsTheReadingsOfTheChosenRegion() {
        val id = widgets.createWidget(AirQualityWidgetProvider::class.java, R.layout.air_quality_widget)
        val activity = open(AirQualityWidgetConfigActivity::class.java, id)
        activity.findViewById<View>(R.id.ctLocation).performClick()
        AppRun.settle(1)
        // The !! fails the test if the location click opened no ListView anywhere in the window's
        // view tree.
        val list = findListView(activity.window.decorView)!!
        // Row position 1 with id 1, the second entry of the list.
        list.performItemClick(list, 1, 1) // South
        AppRun.settle(1)
        activity.findViewById<View>(R.id.btnSet).performClick()
        AppRun.settle(2)
        // A host keeps a newly placed widget only if its configure activity returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        runScheduledJobs()

        // air_quality.json's first hour: PSI 47 in the south.
        val view = widgets.getViewFor(id)
        // The first argument is the failure message, so a mismatch prints the actual text. Only
        // the "47 (" prefix is checked.
        assertTrue(text(view, R.id.tvPSIVal1Row), text(view, R.id.tvPSIVal1Row).startsWith("47 ("))
    }

    @Test
    fun mosquitoWidgetCountsTheClustersNearTheDevice() {
        val id = widgets.createWidget(MosquitoWidgetProvider::class.java, R.layout.widget_mosquito)
        confirm(MosquitoWidgetConfigActivity::class.java, id)
        // Inside the Ang Mo Kio dengue cluster of mosquito.json, next to its Aedes area; no Zika.
        deliverLocation(MosquitoWidgetProvider::class.java, "sg.gov.brametro.ACTION_GOT_MOSQUITO_WIDGET_LOCATION", 1.372, 103.840)
        runScheduledJobs()

        val view = widgets.getViewFor(id)
        assertEquals("Near ANG MO KIO AVENUE 3", text(view, R.id.tvMos1RowAddress))
        assertEquals("1", text(view, R.id.tvDengueCount1Row))
        assertEquals("1", text(view, R.id.tvAedesCount1Row))
        assertEquals("0", text(view, R.id.tvZikaCount1Row))
    }

    @Test
    fun restartTapRefreshesInTheForegroundUntilTheLocationArrives() {
        val id = widgets.createWidget(WeatherWidgetProvider::class.java, R.layout.widget_weather)
        confirm(WidgetConfigActivity::class.java, id)
        // Clearing the configure step's jobs means getPendingJob(2) below can only find a job that
        // the refresh broadcast scheduled.
        scheduler().cancelAll()

        context.sendBroadcast(Intent(context, WeatherWidgetProvider::class.java).setAction("sg.gov.brametro.ACTION_MANUAL_REFRESH_WEATHER_WIDGET"))
        AppRun.settle(1)
        // nextStartedService takes the oldest start intent the shadow recorded.
        assertEquals(BackgroundService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        val job = scheduler().getPendingJob(2)!!
        // Job 2 is asked to fetch a location, because the refresh has no fix yet.
        assertTrue(job.extras.getBoolean("fetch_loc"))

        deliverLocation(WeatherWidgetProvider::class.java, "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_LOCATION", 1.375, 103.839)
        // The arriving location stops the service the refresh started.
        assertEquals(BackgroundService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
    }

    @Test
    fun removedWidgetsLoseTheirStoredRows() {
        val kept = widgets.createWidget(WeatherWidgetProvider::class.java, R.layout.widget_weather)
        // No widget is created for this id, so it exists only as a stored row.
        val removed = kept + 1
        val repository = KoinJavaComponent.get<WidgetRepository>(WidgetRepository::class.java)
        runBlocking {
            repository.saveWeatherWidget(WeatherWidget(kept))
            repository.saveWeatherWidget(WeatherWidget(removed))
        }
        // The host tells the provider that the second widget was deleted.
        context.sendBroadcast(Intent(context, WeatherWidgetProvider::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_DELETED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, removed))
        AppRun.settle(1)
        // Only job 10 runs, so no other pending job can change the stored rows before the asserts.
        runScheduledJobs(CLEAN_UP_JOB)

        runBlocking {
            assertNotNull(repository.getWeatherWidget(kept))
            assertNull(repository.getWeatherWidget(removed))
        }
    }

    private fun <A : AppCompatActivity> open(activity: Class<A>, widgetId: Int): A {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // its views are laid out before the button clicks.
        val opened = Robolectric.buildActivity(activity, intent).setup().get()
        AppRun.settle(2)
        return opened
    }

    /** The user keeps the widget's first choice (the device's location) and confirms. */
    private fun confirm(activity: Class<out AppCompatActivity>, widgetId: Int) {
        val opened = open(activity, widgetId)
        opened.findViewById<View>(R.id.btnSet).performClick()
        AppRun.settle(2)
        assertEquals(Activity.RESULT_OK, shadowOf(opened).resultCode)
    }

    private fun deliverLocation(provider: Class<out AppWidgetProvider>, action: String, lat: Double, lng: Double) {
        // The fix's time is set to now, so it is a current reading.
        val fix = Location("fused").apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        // The extra key and LocationResult payload match what a fused location request's
        // PendingIntent delivers, so the provider reads it as it would on a device.
        context.sendBroadcast(Intent(context, provider).setAction(action)
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        AppRun.settle(1)
    }

    private fun scheduler() = context.getSystemService(JobScheduler::class.java)

    /** Starts each pending job's service with the job's extras, as the scheduler does when a job is due. */
    private fun runScheduledJobs(only: Int? = null) {
        // The pending list is copied by filter before the loop, so jobs scheduled while it runs
        // wait for the next call.
        for (job in scheduler().allPendingJobs.filter { only == null || it.id == only }) {
            // The job is cancelled before it starts, as the scheduler drops a one-off job when it
            // runs it. A job that reschedules itself under the same id is pending again
            // afterwards.
            scheduler().cancel(job.id)
            // The service class comes from the job's component name; asSubclass throws if that
            // class is not a JobService.
            val service = Robolectric.buildService(Class.forName(job.service.className).asSubclass(JobService::class.java)).create().get()
            // Only the job id and extras are real here; every other field is null, false or 0, so
            // a service that reads them sees those values.
            service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        }
        // Settling once after all services start lets their work finish before the asserts.
        AppRun.settle(4)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search in child order; the first ListView found wins, and null means there is
     * none.
     */
    private fun findListView(view: View): android.widget.ListView? = when (view) {
        is android.widget.ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findListView(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        /**
         * Compared against JobInfo ids in runScheduledJobs.
         */
        const val CLEAN_UP_JOB = 10
    }
}

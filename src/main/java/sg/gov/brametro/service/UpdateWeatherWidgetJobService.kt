/*
 * Refreshes weather for home-screen widgets and pushes it to three widget provider types.
 * fetchLocationAllowed reports whether any stored widget lacks a coordinate. runJob loads weather
 * with refresh forced, sends each result to every provider that holds its widget id, then finishes
 * the job. The companion schedule method queues job id 2 with a fetch_loc extra, and cancel
 * removes that id. runJob calls schedule with a five-minute delay, so updates repeat while any
 * widget stays bound.
 */
package sg.gov.brametro.service

import com.buuuk.android.core.domain.base.UseCase
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import app.ui.AppLogger
import app.ui.DelegatingCall
import app.ui.LocationJobService
import app.ui.WidgetWeatherLoader
import org.koin.core.component.inject
import sg.gov.brametro.widget.WeatherWidgetMediumProvider
import sg.gov.brametro.widget.WeatherWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetSmallProvider

/**
 * Updates weather widgets and re-schedules itself after an update.
 */
class UpdateWeatherWidgetJobService : LocationJobService() {

    private val weatherLoader: WidgetWeatherLoader by inject()
    private val widgetRepository: DelegatingCall by inject()

    override suspend fun fetchLocationAllowed(): Boolean {
        UseCase.None()
        // A location is needed as soon as one widget has no coordinate yet
        return widgetRepository.widgetRepository.getWeatherWidgets()
            .firstOrNull {
                it.coordinate == null
            } != null
    }

    override suspend fun runJob(params: JobParameters?) {
        AppLogger.log("Fetch Weather Data")
        val models =
            weatherLoader.execute(WidgetWeatherLoader.Request(refresh = true))
        // Stays false when no result matches a bound widget, so no follow-up job is queued after
        // the last widget is removed.
        var rescheduleNeeded = false
        models.forEach {
            // WeatherWidgetProvider
            if (WeatherWidgetProvider.isWidgetBound(applicationContext, it.widgetId)) {
                WeatherWidgetProvider.sendBind(applicationContext, it.widgetId, it.weather)
                rescheduleNeeded = true
            }

            // WeatherWidgetMediumProvider
            if (WeatherWidgetMediumProvider.containsWidget(applicationContext, it.widgetId)) {
                WeatherWidgetMediumProvider.sendBind(applicationContext, it.widgetId, it.weather)
                rescheduleNeeded = true
            }

            // WeatherWidgetSmallProvider
            if (WeatherWidgetSmallProvider.hasWidget(applicationContext, it.widgetId)) {
                WeatherWidgetSmallProvider.sendBindBroadcast(applicationContext, it.widgetId, it.weather)
                rescheduleNeeded = true
            }
        }
        // Passing false asks for no retry; the next run comes from the schedule call below.
        jobFinished(params, false)
        if (rescheduleNeeded)
            // immediate=false gives a latency of 300000 ms and no deadline, and fetch_loc is
            // stored as true.
            schedule(applicationContext, false, true)
    }

    override fun getAlarmIntent(): Intent {
        val intent = Intent(applicationContext, WeatherWidgetProvider::class.java)
        intent.action = "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_LOCATION"
        return intent
    }

    companion object {
        fun schedule(context: Context, immediate: Boolean = true, fetchLoc: Boolean = true) {
            val cn =
                ComponentName(context, UpdateWeatherWidgetJobService::class.java)
            val latency = if (immediate) 1L else 5L * 60 * 1000 // 5 mins
            // The fixed id 2 makes each schedule call replace any pending job with that id, and
            // cancel removes that same job.
            val infoBuilder = JobInfo.Builder(2, cn)
                .setMinimumLatency(latency)
                .setPersisted(true)
            val bundle = PersistableBundle()
            bundle.putBoolean("fetch_loc", fetchLoc)
            infoBuilder.setExtras(bundle)
            if (immediate) {
                // A 1 ms deadline makes the job run almost at once, even if its other conditions
                // are not met.
                infoBuilder.setOverrideDeadline(1L)
            }
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.schedule(infoBuilder.build())
        }

        fun cancel(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as
                    JobScheduler
            scheduler.cancel(2)
        }

    }
}

/*
 * Runs a persisted background job that loads air quality results, binds each result to its widget,
 * and then schedules itself again while any air quality widget is still placed. The companion's
 * schedule and cancel both use job id 1, so a new schedule replaces the pending job and cancel
 * removes it. Location work inherited from LocationJobService is gated by fetchLocationAllowed,
 * and getAlarmIntent supplies the broadcast aimed at the widget provider.
 */
package sg.gov.brametro.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import app.ui.AirQualityWidgetLoader
import app.ui.AppLogger
import app.ui.DelegateWriteFunction
import app.ui.LocationJobService
import com.buuuk.android.core.domain.base.UseCase
import java.util.concurrent.TimeUnit
import org.koin.core.component.inject
import sg.gov.brametro.entity.AirQualityWidget
import sg.gov.brametro.widget.AirQualityWidgetProvider

class UpdateAirQualityWidgetJobService : LocationJobService() {
    private val widgetLoader by inject<AirQualityWidgetLoader>()
    private val widgetRepository by inject<DelegateWriteFunction>()

    companion object {
        /**
         * @param immediate Whether the job runs right away instead of after a 15 minute delay, default is [true]
         * @param fetchLocation Stored in the job extras as "fetch_loc", default is [true]
         */
        fun schedule(context: Context, immediate: Boolean = true, fetchLocation: Boolean = true) {
            val componentName = ComponentName(context, UpdateAirQualityWidgetJobService::class.java)
            // An immediate run waits 1 ms; otherwise the job waits at least 15 minutes, which is
            // 900000 ms.
            val delay = if (immediate) {
                1L
            } else {
                TimeUnit.MINUTES.toMillis(15)
            }

            val builder = JobInfo.Builder(1, componentName)
                .apply {
                    setMinimumLatency(delay)
                    setPersisted(true)
                    if (immediate) {
                        // The 1 ms override deadline lets the scheduler run the immediate job by
                        // then without waiting on other conditions.
                        setOverrideDeadline(1)
                    }
                    setExtras(PersistableBundle().also { it.putBoolean("fetch_loc", fetchLocation) })
                }

            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(builder.build())
        }

        fun cancel(context: Context) {
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(1)
        }
    }

    // A location is needed while any stored widget has no area of its own.
    override suspend fun fetchLocationAllowed(): Boolean {
        val repository = widgetRepository
        UseCase.None()
        val widgets: List<AirQualityWidget> = repository.widgetRepository.getAirQualityWidgets()
        return widgets.any { it.area == null }
    }

    override fun getAlarmIntent(): Intent = Intent(
        applicationContext,
        AirQualityWidgetProvider::class.java
    ).also {
        it.action = "sg.gov.brametro.ACTION_GOT_AIR_QUALITY_WIDGET_LOCATION"
    }

    override suspend fun runJob(params: JobParameters?) {
        AppLogger.log("Fetch AirQuality Data")
        // Request(true) is passed to the loader, and each result carries a widget id and its air
        // quality.
        val results = widgetLoader.execute(AirQualityWidgetLoader.Request(true))
        results.forEach {
            AirQualityWidgetProvider.bindWidget(applicationContext, it.widgetId, it.airQuality)
        }
        // Reports the job done with no retry before the widget check, so the schedule call below
        // queues a fresh job under id 1.
        jobFinished(params, false)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(
                applicationContext,
                AirQualityWidgetProvider::class.java
            )
        )
        // With no placed widgets left, nothing is scheduled, and refreshes stop until schedule is
        // called again.
        if (appWidgetIds.isNotEmpty()) {
            schedule(applicationContext, false, true)
        }
    }
}

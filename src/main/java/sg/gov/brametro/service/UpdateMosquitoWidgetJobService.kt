/*
 * Keeps mosquito home-screen widgets current by running as a scheduled location-aware job. runJob
 * loads fresh mosquito data and pushes each widget's result to MosquitoWidgetProvider, then
 * schedules the next run an hour later while widgets remain placed. fetchLocationAllowed asks for
 * a location fix only when a stored widget has no coordinate, and getAlarmIntent gives the intent
 * to send once a location is ready. The companion schedule and cancel share job id 3, so they act
 * on the same pending job.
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
import app.ui.AppLogger
import app.ui.LocationJobService
import app.ui.MosquitoWidgetLoader
import app.ui.WidgetHolder
import com.buuuk.android.core.domain.base.UseCase
import org.koin.core.component.inject
import sg.gov.brametro.widget.MosquitoWidgetProvider

class UpdateMosquitoWidgetJobService : LocationJobService() {
    private val network: MosquitoWidgetLoader by inject()
    private val holder2: WidgetHolder by inject()

    override suspend fun fetchLocationAllowed(): Boolean {
        val holder = holder2
        UseCase.None()
        // Returns false when no mosquito widgets are stored.
        return holder.widgetRepository.getMosquitoWidgets().any { e -> e.coordinate == null }
    }

    override suspend fun runJob(params: JobParameters?) {
        AppLogger.debug("Fetch Mosquito Data")
        val response = network.execute(MosquitoWidgetLoader.LoadParams(forceRefresh = true))
        // Each result carries a widget id and its mosquito data, and sendBind delivers them to the
        // provider for that widget.
        response.forEach { MosquitoWidgetProvider.sendBind(applicationContext, it.widgetId, it.mosquito) }
        // Passing false tells JobScheduler not to retry this run, because the next run comes from
        // the explicit schedule below.
        jobFinished(params, false)
        val widgets = AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(ComponentName(applicationContext, MosquitoWidgetProvider::class.java))
        // Rescheduling only while widgets are placed ends the hourly chain once the last one is
        // removed.
        if (widgets.isNotEmpty()) {
            // Next check in an hour
            schedule(applicationContext, immediately = false, fetchLocation = true)
        }
    }

    // Intent to use when location ready
    override fun getAlarmIntent(): Intent {
        val intent = Intent(applicationContext, MosquitoWidgetProvider::class.java)
        intent.action = "sg.gov.brametro.ACTION_GOT_MOSQUITO_WIDGET_LOCATION"
        return intent
    }

    companion object {
        /**
         * Scheduling with fixed id 3 replaces any pending job with that id rather than adding a
         * second one.
         */
        fun schedule(context: Context, immediately: Boolean = true, fetchLocation: Boolean = true) {
            val duration =
                if (immediately)
                    // A 1 ms latency plus the 1 ms override deadline set below make the job run
                    // almost at once, even if its constraints are unmet.
                    1L
                else
                    1000L * 60 * 60 * 1 // wait at least one hour

            val widgetJob = ComponentName(context, UpdateMosquitoWidgetJobService::class.java)
            val jobInfoBuilder =
                JobInfo.Builder(3, widgetJob)
                    .setMinimumLatency(duration)
                    .setPersisted(true)

            val bundle = PersistableBundle()
            bundle.putBoolean("fetch_loc", fetchLocation)
            jobInfoBuilder.setExtras(bundle)

            if (immediately) {
                jobInfoBuilder.setOverrideDeadline(1)
            }

            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

            jobScheduler.schedule(jobInfoBuilder.build())
        }

        fun cancel(context: Context) {
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

            jobScheduler.cancel(3)
        }
    }
}

/*
 * Runs a one-off background job that deletes stored widget records whose ids no longer match any
 * widget placed on the home screen. The companion's schedule drops any pending job with id 10 and
 * queues a new one that runs almost at once. onStartJob then launches a coroutine on the IO
 * dispatcher that sweeps air quality, weather and mosquito records in that order and calls
 * jobFinished after all three. Each sweep asks AppWidgetManager for the live ids of its provider
 * or providers, reads stored records through an injected holder's widgetRepository, and passes
 * each orphan id to another injected object's execute. onDestroy cancels the shared scope.
 */
package sg.gov.brametro.service

import com.buuuk.android.core.domain.base.UseCase
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.ui.DelayedAction
import app.ui.DelegateWriteFunction
import app.ui.DelegatingCall
import app.ui.FeatureSuspendWrapper
import app.ui.SuspendDelegateWrapper
import app.ui.WidgetHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import sg.gov.brametro.entity.AirQualityWidget
import sg.gov.brametro.entity.MosquitoWidget
import sg.gov.brametro.entity.WeatherWidget
import sg.gov.brametro.widget.AirQualityWidgetProvider
import sg.gov.brametro.widget.MosquitoWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetMediumProvider
import sg.gov.brametro.widget.WeatherWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetSmallProvider

class CleanUpWidgetJobService: JobService(), KoinComponent {

    /**
     * A new scope is made on each onStartJob. It stays null until the first start, so the safe
     * call in onDestroy skips cancelling if the job never ran.
     */
    private var scope: CoroutineScope? = null

    override fun onStartJob(params: JobParameters): Boolean {
        scope = CoroutineScope(Dispatchers.IO)
        scope?.launch {
            cleanUpAirQualityWidgets(this@CleanUpWidgetJobService)
            cleanUpWeatherWidgets(this@CleanUpWidgetJobService)
            cleanUpMosquitoWidgets(this@CleanUpWidgetJobService)
            // Passing false tells the scheduler not to reschedule. It is reached only after all
            // three sweeps have returned.
            jobFinished(params, false)
        }
        // Returning true means the work goes on in the coroutine, so the system keeps the job
        // alive until jobFinished is called.
        return true
    }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    override fun onStopJob(params: JobParameters): Boolean {
        // Returning false means a job stopped by the system is not retried.
        return false
    }

    override fun onDestroy() {
        scope?.cancel()
        super.onDestroy()
    }
    private suspend fun cleanUpMosquitoWidgets(service: CleanUpWidgetJobService) {
        val appWidgetManager = AppWidgetManager.getInstance(service.applicationContext)

        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(service.applicationContext, MosquitoWidgetProvider::class.java)
        )
        val source = service.syncHolder2
        // Constructed but not passed on
        UseCase.None()
        val widgets: List<MosquitoWidget> = source.widgetRepository.getMosquitoWidgets()

        for (widget in widgets) {
            // For example, stored ids 5 and 9 with live ids [5] lead to execute(9) only.
            if (widget.id !in appWidgetIds) {
                // delete widget
                service.awDHolderF.execute(widget.id)
            }
        }
    }
    private suspend fun cleanUpAirQualityWidgets(service: CleanUpWidgetJobService) {
        val appWidgetManager = AppWidgetManager.getInstance(service.applicationContext)

        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(service.applicationContext, AirQualityWidgetProvider::class.java)
        )
        val source = service.delegateWrite
        // Constructed but not passed on
        UseCase.None()
        val widgets: List<AirQualityWidget> = source.widgetRepository.getAirQualityWidgets()

        for (widget in widgets) {
            if (widget.id !in appWidgetIds) {
                // delete widget
                service.awDHolderB.execute(widget.id)
            }
        }
    }

    private suspend fun cleanUpWeatherWidgets(service: CleanUpWidgetJobService) {
        val appWidgetManager = AppWidgetManager.getInstance(service.applicationContext)

        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(service.applicationContext, WeatherWidgetProvider::class.java)
        )
        val appWidgetIdSmall = appWidgetManager.getAppWidgetIds(
            ComponentName(service.applicationContext, WeatherWidgetSmallProvider::class.java)
        )
        val appWidgetIdMedium = appWidgetManager.getAppWidgetIds(
            ComponentName(service.applicationContext, WeatherWidgetMediumProvider::class.java)
        )
        val source = service.awDHolder
        // Constructed but not passed on
        UseCase.None()
        val widgets: List<WeatherWidget> = source.widgetRepository.getWeatherWidgets()

        // A weather record is kept if its id is live under any of the regular, small or medium
        // providers. Only ids missing from all three lists reach execute.
        for (widget in widgets) {
            if (widget.id in appWidgetIds) {
                continue
            }
            if (widget.id in appWidgetIdSmall) {
                continue
            }
            if (widget.id in appWidgetIdMedium) {
                continue
            }


            // delete widget
            service.awDHolderE.execute(widget.id)

        }
    }


    /**
     * These dependencies are resolved lazily from the Koin context returned by getKoin on first
     * access, which here happens inside the IO coroutine.
     */
    private val awDHolderB: DelayedAction by inject()
    private val delegateWrite: DelegateWriteFunction by inject()
    private val awDHolderE: FeatureSuspendWrapper by inject()
    private val awDHolder: DelegatingCall by inject()
    private val awDHolderF: SuspendDelegateWrapper by inject()
    private val syncHolder2: WidgetHolder by inject()
    companion object {
        fun schedule(context: Context) {
            val serviceComponent = ComponentName(context, CleanUpWidgetJobService::class.java)
            // Job id 10 is shared with the cancel call below. A minimum latency and an override
            // deadline of 1 ms make the job eligible to run almost immediately, and setPersisted
            // keeps it across reboots.
            val builder = JobInfo.Builder(10, serviceComponent)
                .setMinimumLatency(1)
                .setPersisted(true)
                .setOverrideDeadline(1)

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Cancelling first drops any job with id 10 that is still pending before the new one
            // is queued.
            jobScheduler.cancel(10)
            jobScheduler.schedule(builder.build())
        }
    }
}

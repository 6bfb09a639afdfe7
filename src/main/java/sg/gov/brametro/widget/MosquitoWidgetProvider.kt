/*
 * Keeps a home-screen widget for mosquito data up to date by reacting to widget lifecycle
 * callbacks and to three custom broadcasts. Lifecycle and manual-refresh events cancel and
 * reschedule UpdateMosquitoWidgetJobService, and widget deletion schedules
 * CleanUpWidgetJobService. Background location results are saved as LocationHistory in the lazily
 * resolved ProfilePreferences, and an update job is then scheduled. The companion's sendBind packs
 * data and a widget id into the bind broadcast, which onReceive turns into RemoteViews, choosing
 * between a data view and a location-unavailable view. Pre-Android 12 devices get one layout whose
 * rows are toggled by height, while newer ones get a size-mapped pair of layouts.
 */
package sg.gov.brametro.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import org.koin.mp.KoinPlatformTools
import app.ui.BackgroundService
import app.ui.AppLogger
import app.ui.IntentUtils
import app.ui.LocationHost
import app.ui.LocationWidgetBinder
import app.ui.MosquitoWidgetUpdater2
import app.ui.MosquitoWidgetUpdater3
import app.ui.getAllNeededPermissions
import app.ui.getUnavailablePermissions
import app.ui.isLocationEnabled
import app.ui.ProfilePreferences
import org.koin.core.component.KoinScopeComponent
import com.google.android.gms.location.LocationResult
import org.koin.core.annotation.KoinInternalApi
import sg.gov.brametro.R
import sg.gov.brametro.entity.LocationHistory
import sg.gov.brametro.entity.WidgetMosquitoData
import sg.gov.brametro.service.CleanUpWidgetJobService
import sg.gov.brametro.service.UpdateMosquitoWidgetJobService

/**
 * Acts both as the widget's broadcast receiver and as a LocationHost, which is what lets the
 * preferences below be resolved through Koin.
 */
class MosquitoWidgetProvider : AppWidgetProvider(), LocationHost {
    // Resolved from the host's own scope when it has one, else from the root registry
    @OptIn(KoinInternalApi::class)
    private val profilePreferences: ProfilePreferences by lazy(KoinPlatformTools.defaultLazyMode()) {
        val host: LocationHost = this
        val scope = if (host is KoinScopeComponent) host.scope else host.config().scopeRegistry.rootScope
        // With the default lazy mode, the lookup happens on first use, which is only when a
        // location result is saved or a bind is rendered.
        scope.get(ProfilePreferences::class, null, null) as ProfilePreferences
    }

    private val updater2 = MosquitoWidgetUpdater2()
    private val updater3 = MosquitoWidgetUpdater3()

    /**
     * The job is cancelled before it is scheduled, so a periodic widget update replaces any
     * pending job instead of adding a second one.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        UpdateMosquitoWidgetJobService.cancel(context)
        UpdateMosquitoWidgetJobService.schedule(context)
    }

    /**
     * Android calls this when the last instance of the widget is removed, so scheduled updates
     * stop once no widget is left to draw.
     */
    override fun onDisabled(context: Context) {
        UpdateMosquitoWidgetJobService.cancel(context)
    }

    /**
     * Runs for each deletion, even when other instances remain, so cleanup is scheduled
     * independently of onDisabled.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        CleanUpWidgetJobService.schedule(context)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Before Android 12 there are no size-mapped RemoteViews, so the single layout switches
        // rows by reported height: a minHeight of 120 shows two rows, while 100 or less shows one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && newOptions != null) {
            val minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            AppLogger.log("Change height $minHeight")
            val remoteViews = RemoteViews(context!!.packageName, R.layout.widget_mosquito)
            if (minHeight > 100) {
                remoteViews.setViewVisibility(R.id.oneRow, View.GONE)
                remoteViews.setViewVisibility(R.id.twoRows, View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(R.id.oneRow, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.twoRows, View.GONE)
            }
            // A partial update changes only these two visibilities and keeps whatever content the
            // last full bind set.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews)
        }
        // The superclass is called in every case, including on Android 12+ where nothing above
        // runs.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.log("onReceive ${intent.action}")
        when (intent.action) {
            "sg.gov.brametro.ACTION_GOT_MOSQUITO_WIDGET_LOCATION" -> {
                // If the extra is absent, result stays null and nothing is saved, but the service
                // is still stopped below.
                val result: LocationResult? = if (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                    intent.getParcelableExtra<LocationResult>("com.google.android.gms.location.EXTRA_LOCATION_RESULT")
                } else {
                    null
                }
                if (result is LocationResult) {
                    // A result without a last location is ignored, so no history entry is written
                    // and no update job is scheduled.
                    result.lastLocation?.also { location ->
                        AppLogger.log("Got location background result $location")
                        profilePreferences.saveLocationHistory(
                            LocationHistory(
                                System.currentTimeMillis(),
                                location.latitude,
                                location.longitude
                            )
                        )
                        UpdateMosquitoWidgetJobService.schedule(context, true, false)
                    }
                }
                // The background service is stopped after every location broadcast, whether or not
                // a location was delivered.
                val stopServiceIntent =
                    Intent(context, BackgroundService::class.java)
                context.stopService(stopServiceIntent)
            }
            "sg.gov.brametro.ACTION_BIND_MOSQUITO_WIDGET" -> {
                val data = intent.getParcelableExtra<WidgetMosquitoData?>("mosquito_data")
                // A missing extra defaults to 0, which equals
                // AppWidgetManager.INVALID_APPWIDGET_ID, so such a broadcast draws nothing.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    val permissions = getAllNeededPermissions()

                    // The receiver is the one-row view and views2 the two-row view, and before
                    // Android 12 both are the same object, so each setter hits one layout.
                    fun RemoteViews.updateWidgetViews(views2: RemoteViews) {
                        setViewVisibility(R.id.tvLoading1Row, View.GONE)
                        views2.setViewVisibility(R.id.tvLoading2Rows, View.GONE)
                        // Without data and without usable location access, offer a restart instead
                        if (data == null &&
                            (getUnavailablePermissions(context, permissions).size ==
                                    permissions.size || !context.isLocationEnabled())
                        ) {
                            MosquitoWidgetUpdater2.setDataVisible(false, this)
                            setTextViewText(R.id.tvMos1RowAddress, "Dengue/Mosquito")
                            LocationWidgetBinder.setGuide1Text(context, this)
                            // Both refresh PendingIntents use request code 0 and the same explicit
                            // action, so tapping either restart view sends the same manual-refresh
                            // broadcast.
                            val refreshIntent = Intent(context, MosquitoWidgetProvider::class.java).apply {
                                action = "sg.gov.brametro.ACTION_MANUAL_REFRESH_MOSQUITO_WIDGET"
                            }
                            val pendingRefreshIntent = PendingIntent.getBroadcast(
                                context, 0, refreshIntent, IntentUtils.pendingIntentFlags()
                            )
                            setOnClickPendingIntent(R.id.tvRestartWidget1Row, pendingRefreshIntent)

                            views2.setViewVisibility(R.id.rlLocationUnavailable2Rows, View.VISIBLE)
                            LocationWidgetBinder.setGuide2Text(context, views2)
                            val refreshIntent2 = Intent(context, MosquitoWidgetProvider::class.java).apply {
                                action = "sg.gov.brametro.ACTION_MANUAL_REFRESH_MOSQUITO_WIDGET"
                            }
                            val pendingRefreshIntent2 = PendingIntent.getBroadcast(
                                context, 0, refreshIntent2, IntentUtils.pendingIntentFlags()
                            )
                            views2.setOnClickPendingIntent(R.id.tvRestartWidget2Rows, pendingRefreshIntent2)
                        } else {
                            // Data can still be null here when some permission is granted and
                            // location is on, and both binders receive it as is.
                            MosquitoWidgetUpdater2.bindMosquitoData(
                                context,
                                this,
                                data,
                                profilePreferences.currentLocationId
                            )
                            MosquitoWidgetUpdater3.bindMosquitoWidget(
                                context,
                                views2,
                                data,
                                profilePreferences.currentLocationId
                            )
                        }
                    }
                    // On Android 12+ the launcher picks the largest entry that fits the widget, so
                    // a height of at least 101dp shows two rows and anything smaller shows one.
                    val remoteViews = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        val views = RemoteViews(context.packageName, R.layout.widget_mosquito)
                        views.updateWidgetViews(views)
                        views
                    } else {
                        val widgetView1 = RemoteViews(context.packageName, R.layout.widget_mosquito_1_row)
                        val widgetView2 = RemoteViews(context.packageName, R.layout.widget_mosquito_2_rows)
                        widgetView1.updateWidgetViews(widgetView2)
                        RemoteViews(
                            mapOf(
                                SizeF(240f, 100f) to widgetView1,
                                SizeF(240f, 101f) to widgetView2
                            )
                        )
                    }
                    val widgetManager = AppWidgetManager.getInstance(context)
                    // A full update replaces the widget's views, including any row visibility set
                    // by onAppWidgetOptionsChanged.
                    widgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
            }
            "sg.gov.brametro.ACTION_MANUAL_REFRESH_MOSQUITO_WIDGET" -> {
                // The background service is only started on Android 8.0+, but the update job is
                // rescheduled on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BackgroundService.start(context)
                }
                UpdateMosquitoWidgetJobService.cancel(context)
                UpdateMosquitoWidgetJobService.schedule(context)
            }
            else -> super.onReceive(context, intent)
        }
    }

    companion object {
        /**
         * Returns true when at least one instance of this provider is placed on a home screen.
         */
        fun hasWidgets(context: Context): Boolean {
            val ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MosquitoWidgetProvider::class.java))
            return ids.isNotEmpty()
        }

        /**
         * A null data payload is still sent, and the receiver then decides from permissions and
         * the location setting whether to show the restart view.
         */
        fun sendBind(context: Context, appWidgetId: Int, data: WidgetMosquitoData?) {
            val intent = Intent(
                context,
                MosquitoWidgetProvider::class.java
            ).apply {
                action = "sg.gov.brametro.ACTION_BIND_MOSQUITO_WIDGET"
                putExtra("mosquito_data", data)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The broadcast is addressed explicitly to this provider and is delivered only if the
            // receiver holds the named permission.
            context.sendBroadcast(intent, "permissions.sg.gov.nea.broadcast")
        }
    }
}

/*
 * Drives an air quality home screen widget from broadcasts and jobs: widget updates and manual
 * refreshes reschedule the update job, and a background location result is saved to location
 * history before a job run is scheduled. bindWidget sends a bind broadcast back to this provider,
 * and onReceive turns the attached AirQuality, or its absence, into RemoteViews for one-row and
 * two-row layouts. The lazily resolved ProfilePreferences is the shared state: it receives
 * location history and supplies currentLocationId to every renderer call. Removing instances
 * cancels the update job or schedules a cleanup job.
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

import com.google.android.gms.location.LocationResult
import org.koin.core.annotation.KoinInternalApi

import org.koin.mp.KoinPlatformTools
import app.ui.BackgroundService
import app.ui.IntentUtils
import app.ui.LocationHost
import app.ui.AppLogger
import app.ui.LocationWidgetBinder
import app.ui.OneRowWidgetRenderer
import app.ui.ProfilePreferences
import org.koin.core.component.KoinScopeComponent
import app.ui.TwoRowWidgetRenderer
import app.ui.getAllNeededPermissions
import app.ui.getUnavailablePermissions
import app.ui.isLocationEnabled

import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.LocationHistory
import sg.gov.brametro.service.CleanUpWidgetJobService
import sg.gov.brametro.service.UpdateAirQualityWidgetJobService

/**
 * Implementation of App Widget functionality.
 */
class AirQualityWidgetProvider : AppWidgetProvider(), LocationHost {

    // Resolved from this host's own scope if it has one, otherwise from the root scope
    @OptIn(KoinInternalApi::class)
    private val profilePreferences: ProfilePreferences by lazy(KoinPlatformTools.defaultLazyMode()) {
        val host: LocationHost = this
        val scope = if (host is KoinScopeComponent) host.scope else host.config().scopeRegistry.rootScope
        // Koin resolves this on first access in onReceive rather than at construction, so a
        // missing ProfilePreferences definition fails only when a location or bind broadcast
        // arrives.
        scope.get(ProfilePreferences::class, null, null)
    }

    private val oneRowRenderer = OneRowWidgetRenderer()
    private val twoRowRenderer = TwoRowWidgetRenderer()

    /**
     * The passed ids are ignored. Cancelling before scheduling leaves one update job however often
     * the system calls this.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        UpdateAirQualityWidgetJobService.cancel(context)
        UpdateAirQualityWidgetJobService.schedule(context)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        // Only before Android S does this toggle rows by height. From S on, the size-keyed
        // RemoteViews built in the bind path choose the layout instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && newOptions != null) {
            val maxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            val twoRows = RemoteViews(context!!.packageName, R.layout.air_quality_widget)
            // For example, a reported height of 120 shows the two-row block and 100 shows the
            // single row, since exactly 100 is not above the threshold.
            if (maxHeight > 100) {
                twoRows.setViewVisibility(R.id.oneRow, View.GONE)
                twoRows.setViewVisibility(R.id.twoRows, View.VISIBLE)
            } else {
                twoRows.setViewVisibility(R.id.oneRow, View.VISIBLE)
                twoRows.setViewVisibility(R.id.twoRows, View.GONE)
            }
            // A partial update changes only these two visibilities and keeps the content already
            // bound to the widget.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, twoRows)
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * Each custom action is handled here. Any other action falls through to super so the framework
     * still dispatches onUpdate, onDeleted, onDisabled and options changes.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when(intent?.action) {
            "sg.gov.brametro.ACTION_GOT_AIR_QUALITY_WIDGET_LOCATION" -> {
                val result = when {
                    // A location update delivered through a PendingIntent carries its
                    // LocationResult under this extra key. Without it, or with a null intent,
                    // nothing is saved.
                    intent != null && intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT") ->
                        intent.getParcelableExtra<LocationResult>("com.google.android.gms.location.EXTRA_LOCATION_RESULT")
                    else -> null
                }
                val location = result?.let { locationResult -> locationResult.lastLocation ?: null }
                // History is stored and a job run scheduled only when a fix exists, stamped with
                // the time the broadcast was handled, not the fix time.
                location?.apply {
                    profilePreferences.saveLocationHistory(LocationHistory(
                            System.currentTimeMillis(), latitude, longitude
                    ))
                    AppLogger.d("Got location background result $location")
                    UpdateAirQualityWidgetJobService.schedule(context, true, false)
                }

                // The background service is stopped whether or not a location arrived, ending the
                // run started by a manual refresh.
                context.stopService(Intent(context, BackgroundService::class.java))
            }
            "sg.gov.brametro.ACTION_BIND_AIR_QUALITY_WIDGET" -> {
                // A missing extra leaves airData null, which selects the unavailable or guide
                // views below instead of data.
                val airData = intent!!.getParcelableExtra<AirQuality>("air_data")
                val bindToAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                // A bind without a widget id is dropped, so no views are built.
                if (bindToAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    AppLogger.d("Bind AirQuality Widget $bindToAppWidgetId $airData")
                    // The first argument receives one-row rendering and the second two-row
                    // rendering. Before S both are the same RemoteViews, so one layout ends up
                    // holding both rows.
                    val updateViews = { oneRow: RemoteViews, twoRows: RemoteViews ->
                        oneRowRenderer.apply {
                            oneRow.setViewVisibility(R.id.tvLoading1Row, View.GONE)
                        }
                        twoRowRenderer.apply {
                            twoRows.setViewVisibility(R.id.tvLoading2Rows, View.GONE)
                        }
                        val psiBackground = AirQuality.get24HourPSIBackgroundWidgetRes(airData?.getPsi())
                        oneRow.setInt(R.id.oneRow, "setBackgroundResource", psiBackground)
                        twoRows.setInt(R.id.twoRows, "setBackgroundResource", psiBackground)
                        if (airData != null) {
                            OneRowWidgetRenderer.renderAirQuality(context, oneRow, airData, profilePreferences.currentLocationId)
                            TwoRowWidgetRenderer.renderTwoRowAirQuality(context, twoRows, airData, profilePreferences.currentLocationId)
                        } else {
                            val requiredPermissions = getAllNeededPermissions()
                            when {
                                // The data-unavailable view is shown when a required permission is
                                // granted and the location service is on. Otherwise the guide
                                // text and restart button are shown.
                                getUnavailablePermissions(context, requiredPermissions).size != requiredPermissions.size && context.isLocationEnabled() -> {
                                    OneRowWidgetRenderer.renderUnavailable(context, oneRow, profilePreferences.currentLocationId)
                                    TwoRowWidgetRenderer.renderTwoRowUnavailable(context, twoRows, profilePreferences.currentLocationId)
                                }
                                else -> {
                                    oneRowRenderer.apply {
                                        oneRow.setTextViewText(R.id.tvTitle1Row, "Air Quality")
                                        OneRowWidgetRenderer.setRowVisibility(false, oneRow)
                                        LocationWidgetBinder.setGuide1Text(context, oneRow)
                                        // The restart button broadcasts the manual refresh action
                                        // back to this provider. Both buttons use the same request
                                        // code and intent, so they resolve to the same
                                        // PendingIntent.
                                        oneRow.setOnClickPendingIntent(
                                                R.id.tvRestartWidget1Row,
                                                PendingIntent.getBroadcast(
                                                        context,
                                                        0,
                                                        Intent(
                                                                context,
                                                                AirQualityWidgetProvider::class.java
                                                        ).apply {
                                                            action = "sg.gov.brametro.ACTION_MANUAL_REFRESH_AIR_QUALITY_WIDGET"
                                                        },
                                                        IntentUtils.pendingIntentFlags()
                                                )
                                        )
                                    }
                                    twoRowRenderer.apply {
                                        twoRows.setViewVisibility(R.id.rlLocationUnavailable, View.VISIBLE)
                                        LocationWidgetBinder.setGuide2Text(context, twoRows)
                                        twoRows.setOnClickPendingIntent(
                                                R.id.tvRestartWidget2Rows,
                                                PendingIntent.getBroadcast(
                                                        context,
                                                        0,
                                                        Intent(
                                                                context,
                                                                AirQualityWidgetProvider::class.java
                                                        ).apply {
                                                            action = "sg.gov.brametro.ACTION_MANUAL_REFRESH_AIR_QUALITY_WIDGET"
                                                        },
                                                        IntentUtils.pendingIntentFlags()
                                                )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    val manager = AppWidgetManager.getInstance(context)

                    // Instruct the widget manager to update the widget

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The two layouts are mapped to sizes 240x100 and 240x101, and the system
                        // picks one by the widget's current size. Both are filled by the same
                        // updateViews call, so either choice shows current data.
                        val layoutLarge = RemoteViews(context.packageName, R.layout.air_quality_widget_two_rows)
                        val layoutSmall = RemoteViews(context.packageName, R.layout.air_quality_widget_two_rows_small)
                        updateViews(layoutLarge, layoutSmall)
                        val widgetViews = RemoteViews(mapOf(
                                SizeF(240f, 100f) to layoutLarge,
                                SizeF(240f, 101f) to layoutSmall
                        ))
                        // On S and later the full size-keyed RemoteViews replaces the widget, so
                        // no visibility toggling from onAppWidgetOptionsChanged is needed.
                        manager.updateAppWidget(bindToAppWidgetId, widgetViews)
                    } else {
                        // Before S a single layout holds both rows. Which row is visible is
                        // decided by onAppWidgetOptionsChanged.
                        val layout = RemoteViews(context.packageName, R.layout.air_quality_widget)
                        updateViews(layout, layout)
                        manager.updateAppWidget(bindToAppWidgetId, layout)
                    }
                }

            }
            "sg.gov.brametro.ACTION_MANUAL_REFRESH_AIR_QUALITY_WIDGET" -> {
                // The background service is started only on O and later. On older versions only
                // the job is rescheduled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BackgroundService.start(context)
                }
                UpdateAirQualityWidgetJobService.cancel(context)
                UpdateAirQualityWidgetJobService.schedule(context)
            }
            else -> {
                super.onReceive(context, intent)
            }
        }
    }

    companion object {
        /**
         * Returns true when at least one instance of this widget is placed on a home screen.
         */
        fun hasWidgets(context: Context): Boolean {
            val thisWidget = ComponentName(context, AirQualityWidgetProvider::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(thisWidget)
            return ids.isNotEmpty()
        }

        /**
         * Sends the explicit bind broadcast that onReceive renders. A null airQuality is allowed
         * and yields the unavailable or guide views.
         */
        fun bindWidget(context: Context, appWidgetId: Int, airQuality: AirQuality?) {
            val intent = Intent(context, AirQualityWidgetProvider::class.java).apply {
                action = "sg.gov.brametro.ACTION_BIND_AIR_QUALITY_WIDGET"
                putExtra("air_data", airQuality)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Only receivers holding the named permission get this broadcast, so this provider's
            // manifest entry must allow it.
            context.sendBroadcast(intent, "permissions.sg.gov.nea.broadcast")
        }
    }

    /**
     * Called after the last instance is removed, so no further update job runs are needed.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        UpdateAirQualityWidgetJobService.cancel(context)
    }

    /**
     * Each deletion schedules the cleanup job, even when other instances remain.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        CleanUpWidgetJobService.schedule(context)
    }
}

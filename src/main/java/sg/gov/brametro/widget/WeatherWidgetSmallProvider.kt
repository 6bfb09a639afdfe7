/*
 * Renders the small weather home-screen widget into RemoteViews and supplies the action names and
 * extra key that the WeatherWidgetProvider2 base class asks for through its overrides.
 * updateWidget picks one of two states: a location-unavailable panel with settings guidance and a
 * restart button, or a forecast view themed by the two-hour condition icon. It then pushes the
 * views to AppWidgetManager. Companion helpers check which widget ids of this provider are placed
 * and send a permission-guarded bind broadcast carrying weather data. The action literals in
 * sendBindBroadcast and updateWidget must stay equal to the override values at the bottom.
 */
package sg.gov.brametro.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import app.ui.AppLogger
import app.ui.IntentUtils
import app.ui.LocationWidgetBinder
import app.ui.MosquitoTextHelper
import app.ui.ProfilePreferences
import app.ui.WeatherCondition
import app.ui.WeatherIconSet
import app.ui.WeatherWidgetProvider2
import app.ui.WeatherWidgetUpdater2
import app.ui.getAllNeededPermissions
import app.ui.getUnavailablePermissions
import app.ui.isLocationEnabled
import app.ui.hide
import app.ui.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity
import sg.gov.brametro.entity.WidgetWeatherData

class WeatherWidgetSmallProvider : WeatherWidgetProvider2(), KoinComponent {

    companion object {
        /**
         * Returns true when at least one instance of this provider is currently placed on a home
         * screen.
         */
        fun hasWidgets(context: Context): Boolean {
            val widgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, WeatherWidgetSmallProvider::class.java)
            val widgetIds = widgetManager.getAppWidgetIds(widgetComponent)
            return widgetIds.isNotEmpty()
        }

        fun hasWidget(context: Context, widgetId: Int):Boolean{
            val widgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, WeatherWidgetSmallProvider::class.java)
            val widgetIds = widgetManager.getAppWidgetIds(widgetComponent)
            // indexOf gives -1 for an absent id, so this is a membership test; with ids [7, 12]
            // and widgetId 12 the index is 1 and the result is true.
            return widgetIds.indexOf(widgetId) >= 0
        }

        fun sendBindBroadcast(context: Context, widgetId: Int, data: WidgetWeatherData?){
            val intent = Intent(context, WeatherWidgetSmallProvider::class.java).apply {
                // Must match bindAction(), and the "weather_data" extra must match
                // widgetDataExtra(), or the receiving side will not recognise the bind request.
                action = "sg.gov.brametro.ACTION_BIND_WEATHER_WIDGET_SMALL"
                putExtra("weather_data", data)
                putExtra("appWidgetId", widgetId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The broadcast carries a receiver permission, so only receivers holding
            // "permissions.sg.gov.nea.broadcast" get it.
            context.sendBroadcast(intent, "permissions.sg.gov.nea.broadcast")
        }
    }

    override fun updateWidget(context: Context, widgetId: Int, data: WidgetWeatherData?) {
        // Construct the RemoteViews object
        val permissions = getAllNeededPermissions()
        val views = RemoteViews(context.packageName, R.layout.widget_layout_small)
        views.setViewVisibility(R.id.tvLoading, View.INVISIBLE)
        val has2hourContainer = R.id.tv2HrNowCast
        val has2hourUnavailable = R.id.ln2HrUnAvailable
        // The location panel appears only when data is null and either every needed permission is
        // missing or location services are off. With two needed permissions, one missing, and
        // location on, null data falls to the else branch and shows the two-hour unavailable view
        // instead.
        if(data == null && (getUnavailablePermissions(context, permissions).size == permissions.size || !context.isLocationEnabled())){
            AppLogger.d("Checked size ${getUnavailablePermissions(context, permissions).size}, size: ${permissions.size}")
            AppLogger.d("Location Service enabled: ${context.isLocationEnabled()}")
            views.show(locationUnavailableIds)
            views.hide(arrayOf(has2hourUnavailable, has2hourContainer))
            views.hide(forecastIds)
            // Each lambda writes a different guidance message into tvLocationAccessGuide and
            // returns R.id.root as the view id handed back to LocationWidgetBinder.
            LocationWidgetBinder.setClickActions(context, views, { views.setTextViewText(
                R.id.tvLocationAccessGuide,
                MosquitoTextHelper.boldSubstrings(
                    "Go to Settings and turn on Location Service",
                    arrayOf()
                )
            ); return@setClickActions R.id.root },
                { views.setTextViewText(
                R.id.tvLocationAccessGuide,
                MosquitoTextHelper.boldSubstrings(
                    "Go to Settings and set Location Access to “Allow all the time”",
                    arrayOf("Location Access is off.", "“Allow all the time”")
                )
            ); return@setClickActions R.id.root })
            val intent = Intent(context, WeatherWidgetSmallProvider::class.java).apply {
                action = "sg.gov.brametro.ACTION_MANUAL_REFRESH_WEATHER_WIDGET_SMALL"
            }
            // Tapping restart sends the manual refresh broadcast back to this provider, so the
            // action set above must equal manualRefreshAction().
            views.setOnClickPendingIntent(R.id.tvRestartWidget, PendingIntent.getBroadcast(context, 0, intent, IntentUtils.pendingFlags()))
        }
        else {
            views.hide(locationUnavailableIds)
            views.show(arrayOf(has2hourContainer))
            val icon = data?.twoHour?.icon
            // A null or unrecognised icon name falls back to PC, so theming below always has a
            // condition and icon set.
            val condition = WeatherCondition.fromName(icon) ?: WeatherCondition.PC
            val iconSet = WeatherIconSet.iconSetFor(condition)
            // setBackgroundResource is invoked by name through RemoteViews to swap the root
            // background for the condition.
            views.setInt(R.id.root, "setBackgroundResource", iconSet.backgroundRes)
            //Text Colors
            val texts = intArrayOf(R.id.tvForecast, R.id.tvTwoHourTemp, has2hourContainer, R.id.tvStation)
            for(text in texts){
                views.setTextColor(text, ContextCompat.getColor(context, iconSet.primaryColorRes))
            }

            // Forecast views are shown only when a two-hour forecast exists; otherwise the
            // unavailable message replaces them while the themed background stays.
            if (data?.twoHour != null) {
                views.hide(arrayOf(has2hourUnavailable))
                views.show(forecastIds)
                WeatherWidgetUpdater2.bindWeatherWidget(views, data)
                views.setImageViewResource(R.id.imgForecast, WeatherIconSet.mainIcon(condition))
                views.setTextViewText(R.id.tvForecast, data.twoHour.forecast)
                val temp = data.temp
                if (temp != null) {
                    // "#.#" keeps at most one decimal and drops a trailing zero, so 31.46 becomes
                    // "31.5" and 30.0 becomes "30". When temp is null, tvTwoHourTemp keeps
                    // whatever text the layout gives it.
                    views.setTextViewText(
                        R.id.tvTwoHourTemp,
                        context.resources.getString(
                            R.string.unit_temperature,
                            DecimalFormat("#.#").format(temp.value),
                            temp.unit
                        )
                    )
                }
            }
            else{
                views.show(arrayOf(has2hourUnavailable))
                views.hide(forecastIds)
            }
            // In the forecast state, a tap anywhere on the widget opens MainActivity with this
            // deep-link URI as its data.
            val intent = Intent(context, MainActivity::class.java).apply {
                this.data = Uri.parse("mfma://features/24hour_summary?lvl=3")
            }
            views.setOnClickPendingIntent(R.id.root, PendingIntent.getActivity(context, 0, intent, IntentUtils.pendingFlags()))

        }
        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }

    /**
     * Resolved lazily by Koin on first access and exposed to the base class through preferences().
     */
    private val prefs: ProfilePreferences by inject()

    override fun preferences(): ProfilePreferences = prefs

    /**
     * These id groups are shown or hidden together, so the location panel and the forecast views
     * never appear at once.
     */
    private val locationUnavailableIds = arrayOf(R.id.rlLocationUnavailable)
    private val forecastIds = arrayOf(R.id.tvStation, R.id.tvForecast, R.id.tvTwoHourTemp, R.id.imgForecast)

    /**
     * Must equal the action literal on the restart intent in updateWidget.
     */
    override fun manualRefreshAction(): String {
        return "sg.gov.brametro.ACTION_MANUAL_REFRESH_WEATHER_WIDGET_SMALL"
    }

    override fun locationAction(): String {
        return "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_SMALL_LOCATION"
    }

    /**
     * Must equal the extra key used in sendBindBroadcast.
     */
    override fun widgetDataExtra(): String {
        return "weather_data"
    }

    /**
     * Must equal the action literal in sendBindBroadcast.
     */
    override fun bindAction(): String {
        return "sg.gov.brametro.ACTION_BIND_WEATHER_WIDGET_SMALL"
    }
}

/*
 * Renders a medium home-screen weather widget from an optional WidgetWeatherData snapshot, in
 * either a location-unavailable state or a normal forecast state. The class plugs into
 * WeatherWidgetProvider2 by supplying its action strings, extra key and preferences. sendBind
 * packs data and a widget id into an ACTION_BIND broadcast addressed to this class. Each
 * updateWidget call builds a fresh RemoteViews and pushes it to AppWidgetManager. In the normal
 * state, the two-hour icon's weather condition sets the background, divider and text colours, and
 * the two-hour and 24-hour sections are each shown or hidden on their own.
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
import org.koin.mp.KoinPlatformTools
import app.ui.DateTimeUtils
import app.ui.IntentUtils
import app.ui.LocationHost
import app.ui.LocationWidgetBinder
import app.ui.MosquitoTextHelper
import app.ui.ProfilePreferences
import org.koin.core.component.KoinScopeComponent
import app.ui.WeatherCondition
import app.ui.WeatherIconSet
import app.ui.WeatherWidgetProvider2
import app.ui.WeatherWidgetUpdater2
import app.ui.getAllNeededPermissions
import app.ui.getUnavailablePermissions
import app.ui.hide
import app.ui.isLocationEnabled
import app.ui.show
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import org.koin.core.annotation.KoinInternalApi
import sg.gov.brametro.R
import sg.gov.brametro.entity.TwentyFourHourPartLocal
import sg.gov.brametro.entity.WidgetWeatherData
import sg.gov.brametro.ui.MainActivity

/**
 * Also a LocationHost, which is why the preferences lookup below can ask the host for its Koin
 * configuration.
 */
class WeatherWidgetMediumProvider : WeatherWidgetProvider2(), LocationHost {

    // Resolved from the host's scope, or from the root scope when the host has none
    @OptIn(KoinInternalApi::class)
    private val preferencesLazy: Lazy<ProfilePreferences> = lazy(KoinPlatformTools.defaultLazyMode()) {
        // Whether this instance is a KoinScopeComponent decides which scope supplies
        // ProfilePreferences; the lookup runs once, on first access.
        val host: LocationHost = this
        (if (host is KoinScopeComponent) host.scope else host.config().scopeRegistry.rootScope)
            .get(ProfilePreferences::class, null, null)
    }

    /**
     * The panel shown only in the location-unavailable state.
     */
    private val rlLocationUnavailableIds = arrayOf<Int>(
        R.id.rlLocationUnavailable
    )

    /**
     * Hidden together in the unavailable state and shown together in the normal state; the normal
     * branch then re-hides subsections whose data is missing.
     */
    private val weatherViewIds = arrayOf<Int>(
        R.id.tvStation,
        R.id.tvForecast,
        R.id.tvTwoHourTemp,
        R.id.tv2HrNowCast,
        R.id.imgForecast,
        R.id.divider,
        R.id.ln24Hr
    )

    /**
     * data may be null; a null value reaches the unavailable state only when the permission or
     * location check below also fails.
     */
    override fun updateWidget(context: Context, appWidgetId: Int, data: WidgetWeatherData?) {
        val perms = getAllNeededPermissions()
        val views = RemoteViews(context.packageName, R.layout.widget_weather_medium)

        // Hide generic loading
        views.setViewVisibility(R.id.tvLoading, View.GONE)

        // Example: with two needed permissions and only one denied, 1 != 2, so with location on,
        // null data still takes the normal branch, which then shows both "unavailable" rows.
        if (
            data == null
            && (getUnavailablePermissions(context, perms).size == perms.size || !context.isLocationEnabled())
        ) {
            // Show "location unavailable" state
            views.show(rlLocationUnavailableIds)
            // Both per-section unavailable rows are hidden so only the location panel is visible.
            views.hide(arrayOf(R.id.ln2HrUnAvailable, R.id.ln24HrUnAvailable))
            views.hide(weatherViewIds)

            // Location access guide text
            LocationWidgetBinder.setClickActions(
                context,
                views,
                {
                    // Sets the guide text with its lead sentence in bold.
                    views.setTextViewText(
                        R.id.tvLocationAccessGuide,
                        MosquitoTextHelper.boldSubstrings(
                            "Location Access is off. Go to Settings and turn on Location Service",
                            arrayOf("Location Access is off.")
                        )
                    )
                    // As the lambda's last expression, R.id.root is the value handed back to
                    // LocationWidgetBinder.
                    R.id.root
                },
                {
                    // Same layout as the first message, with different wording and two bolded
                    // phrases.
                    views.setTextViewText(
                        R.id.tvLocationAccessGuide,
                        MosquitoTextHelper.boldSubstrings(
                            "Location Access is off. Go to Settings and set Location Access to “Allow all the time”",
                            arrayOf("Location Access is off.", "“Allow all the time”")
                        )
                    )
                    R.id.root
                },
            )

            run {
                // Reuse same "manual refresh" for restarting widget
                val clickIntent = Intent(context, WeatherWidgetMediumProvider::class.java).apply {
                    // The restart button fires the same broadcast as a manual refresh, with
                    // request code 0.
                    action = MANUAL_REFRESH
                }
                views.setOnClickPendingIntent(
                    R.id.tvRestartWidget,
                    PendingIntent.getBroadcast(context, 0, clickIntent, IntentUtils.flags())
                )
            }
        } else {
            // Normal state
            views.hide(rlLocationUnavailableIds)
            views.show(weatherViewIds)
            views.setViewVisibility(R.id.divider, View.VISIBLE)

            // Null when data or its two-hour block is null.
            val wc = data?.twoHour?.icon
            // An unrecognised or missing name falls back to PC, so a colour and icon set always
            // exists.
            val parsed = WeatherCondition.fromName(wc) ?: WeatherCondition.PC
            val icons = WeatherIconSet.iconSetFor(parsed)

            // --- Root background by weather ---
            views.setInt(
                R.id.root,
                "setBackgroundResource",
                icons.backgroundRes
            )

            // Picks the divider colour to contrast with the chosen background.
            views.setInt(
                R.id.divider,
                "setBackgroundResource",
                if (icons.isDark) R.color.divider_dark else R.color.divider_light
            )

            // --- Text colour logic ---
            val textIds = arrayOf<Int>(
                R.id.tvStation,
                R.id.tvForecast,
                R.id.tvTwoHourTemp,
                R.id.tv2HrNowCast,
                R.id.tv24HrPart1,
                R.id.tv24HrPart2,
                R.id.tv24HrPart3,
                R.id.tv24HrPart4
            )

            // All eight text views get the same primary colour, including 24-hour parts that may
            // be hidden later.
            textIds.forEach { id ->
                views.setTextColor(id, ContextCompat.getColor(context, icons.primaryColorRes))
            }

            // In the else branch this failed null check smart-casts data and data.twoHour to
            // non-null.
            if (data?.twoHour == null) {
                // Two-hour forecast unavailable
                views.show(arrayOf(R.id.ln2HrUnAvailable))
                views.hide(arrayOf(
                        R.id.tvForecast,
                        R.id.imgForecast,
                        R.id.tvTwoHourTemp,
                        R.id.tvStation
                    )
                )
            } else {
                // update views
                views.hide(arrayOf(R.id.ln2HrUnAvailable))
                views.show(arrayOf(
                        R.id.tvForecast,
                        R.id.imgForecast,
                        R.id.tvTwoHourTemp,
                        R.id.tvStation
                    )
                )
                // The icon and forecast lines below run after this helper, so they win on any view
                // it also sets.
                WeatherWidgetUpdater2.bindWeatherWidget(views, data)
                views.setImageViewResource(R.id.imgForecast, WeatherIconSet.mainIcon(parsed))
                views.setTextViewText(R.id.tvForecast, data.twoHour.forecast)

                // If temp is null, tvTwoHourTemp keeps the layout's default text, since the
                // RemoteViews is rebuilt on every call.
                val temp = data.temp
                if (temp != null) {
                    // "#.#" keeps at most one decimal and drops a trailing zero: 28.0 gives "28",
                    // and 28.46 gives "28.5".
                    val value = DecimalFormat("#.#").format(temp.value)
                    views.setTextViewText(
                        R.id.tvTwoHourTemp,
                        context.resources.getString(R.string.value_unit, value, temp.unit)
                    )
                }
            }

            // The 24-hour section is decided separately, so it can show while the two-hour section
            // is unavailable.
            if (data?.twentyFourHour == null) {
                views.show(arrayOf(R.id.ln24HrUnAvailable))
                views.hide(arrayOf(R.id.ln24Hr))
            } else {
                // update views
                views.hide(arrayOf(R.id.ln24HrUnAvailable))
                views.show(arrayOf(R.id.ln24Hr))

                // getOrNull yields null past the list end or when parts is null. With two parts,
                // slots 3 and 4 are set to GONE.
                bindTwentyFourHourPart(views, R.id.tv24HrPart1, data.twentyFourHour.parts?.getOrNull(0))
                bindTwentyFourHourPart(views, R.id.tv24HrPart2, data.twentyFourHour.parts?.getOrNull(1))
                bindTwentyFourHourPart(views, R.id.tv24HrPart3, data.twentyFourHour.parts?.getOrNull(2))
                bindTwentyFourHourPart(views, R.id.tv24HrPart4, data.twentyFourHour.parts?.getOrNull(3))
            }


            run {
                // Open app from widget
                val flags = IntentUtils.flags()
                val clickIntent = Intent(context, MainActivity::class.java).apply {
                    // Tapping the widget opens MainActivity with this deep-link data URI.
                    this.data = Uri.parse("mfma://features/24hour_summary?lvl=3")
                }
                // Uses request code 0, like the restart intent.
                views.setOnClickPendingIntent(
                    R.id.root,
                    PendingIntent.getActivity(context, 0, clickIntent, flags)
                )
            }
        }

        // Replaces the widget's whole previous content with this RemoteViews.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    companion object {
        /**
         * Also used by the restart button in the unavailable state.
         */
        private const val MANUAL_REFRESH = "sg.gov.brametro.ACTION_MANUAL_REFRESH_WEATHER_WIDGET_MEDIUM"
        private const val ACTION_BIND = "sg.gov.brametro.ACTION_BIND_WEATHER_WIDGET_MEDIUM"
        /**
         * Key shared by sendBind and widgetDataExtra, so sender and base class read the same
         * extra.
         */
        private const val EXTRA_DATA = "weather_data"

        /**
         * True when at least one instance of this provider is placed on a home screen.
         */
        fun hasInstances(context: Context): Boolean {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val component = ComponentName(context, WeatherWidgetMediumProvider::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(component)
            return appWidgetIds.isNotEmpty()
        }

        /**
         * True only if the given id belongs to this provider's component.
         */
        fun containsWidget(context: Context, appWidgetId: Int): Boolean {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val component = ComponentName(context, WeatherWidgetMediumProvider::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(component)
            val index = appWidgetIds.indexOf(appWidgetId)
            return index >= 0
        }

        fun sendBind(context: Context, appWidgetId: Int, data: WidgetWeatherData?) {
            val intent = Intent(context, WeatherWidgetMediumProvider::class.java).apply {
                action = ACTION_BIND
                putExtra(EXTRA_DATA, data)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Added to the broadcast intent as given.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Only receivers holding this permission string get the broadcast.
            context.sendBroadcast(intent, "permissions.sg.gov.nea.broadcast")
        }

        /**
         * A missing part is hidden. A present part shows "from - to" with its icon in the start
         * position.
         */
        private fun bindTwentyFourHourPart(views: RemoteViews, viewId: Int, part: TwentyFourHourPartLocal?) {
            if (part == null) {
                views.setViewVisibility(viewId, View.GONE)
            } else {
                views.setViewVisibility(viewId, View.VISIBLE)
                val from = DateTimeUtils.formatHourAmPm(part.from)
                val to = DateTimeUtils.formatHourAmPm(part.to)
                views.setTextViewText(viewId, "$from - $to")
                // Zeros leave the top, end and bottom drawables empty.
                views.setTextViewCompoundDrawablesRelative(viewId, part.smallIcon, 0,0,0)
            }
        }
    }

    /**
     * Resolves the lazy value on first call and reuses it after that.
     */
    override fun preferences(): ProfilePreferences = preferencesLazy.value

    override fun manualRefreshAction(): String = MANUAL_REFRESH

    /**
     * Unique to the medium variant, so its location result is not confused with other widget
     * sizes.
     */
    override fun locationAction(): String = "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_MEDIUM_LOCATION"

    override fun widgetDataExtra(): String = EXTRA_DATA

    /**
     * Matches the action that sendBind puts on its intent.
     */
    override fun bindAction(): String = ACTION_BIND
}

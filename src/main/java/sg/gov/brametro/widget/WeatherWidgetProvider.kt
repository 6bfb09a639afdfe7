/*
 * Renders a home-screen weather widget from an optional WidgetWeatherData and pushes the result to
 * AppWidgetManager. The overrides supply the preferences, the Koin container and the action and
 * extra strings that go with WeatherWidgetProvider2. updateWidget picks one of two panels: a
 * location-unavailable panel, or the weather panel. In the weather panel, the two-hour icon picks
 * a WeatherIconSet theme that colours the text, the dividers and the unavailable icons. After
 * that, each section (two-hour, four 24-hour slots, description, temperature, wind, humidity)
 * shows either its data or its own unavailable state. The companion lists bound widget ids and
 * broadcasts a bind intent whose strings must match bindAction() and widgetDataExtra().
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
import app.ui.DateTimeUtils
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
import app.ui.hide
import app.ui.invisible
import app.ui.isLocationEnabled
import app.ui.show
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import sg.gov.brametro.R
import sg.gov.brametro.entity.TwentyFourHourPartLocal
import sg.gov.brametro.entity.WidgetWeatherData
import sg.gov.brametro.ui.MainActivity

class WeatherWidgetProvider : WeatherWidgetProvider2(), KoinComponent {
    /**
     * inject() resolves lazily through getKoin(), so nothing is looked up until preferences()
     * first reads the value.
     */
    private val preferencesLazy: Lazy<ProfilePreferences> = inject()

    override fun preferences(): ProfilePreferences {
        return preferencesLazy.value
    }

    /**
     * Reads the global default Koin context, so the container must already be started before
     * preferences() is first called.
     */
    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }


    override fun manualRefreshAction(): String {
        return "sg.gov.brametro.ACTION_MANUAL_REFRESH_WEATHER_WIDGET"
    }

    override fun locationAction(): String {
        return "sg.gov.brametro.ACTION_GOT_WEATHER_WIDGET_LOCATION"
    }

    override fun widgetDataExtra(): String {
        return "weather_data"
    }

    /**
     * This string is also written out literally in sendBind; if either copy changes alone, bind
     * broadcasts no longer match.
     */
    override fun bindAction(): String {
        return "sg.gov.brametro.ACTION_BIND_WEATHER_WIDGET"
    }


    /**
     * A new RemoteViews is built on every call and replaces the whole widget, so each view's
     * visibility, text and drawables must be set here on every path, or the layout defaults show.
     */
    override fun updateWidget(context: Context, appWidgetId: Int, weatherData: WidgetWeatherData?) {
        val permissions = getAllNeededPermissions()

        // widget layout
        val views = RemoteViews(context.packageName, R.layout.widget_weather)

        views.setViewVisibility(R.id.tvLoading, View.GONE)
        // The location panel appears only when there is no data and either every needed permission
        // is unavailable or location services are off. For example, with two needed permissions,
        // one of them denied, location on and null data, the weather panel is chosen and every
        // section shows its unavailable state.
        if (weatherData == null && (getUnavailablePermissions(
                context,
                permissions
            ).size == permissions.size ||
                    !context.isLocationEnabled())
        ) {
            views.setViewVisibility(R.id.rlLocationUnavailable, View.VISIBLE)
            // Each lambda sets the guide text for its case and returns the id of the
            // location-unavailable panel.
            LocationWidgetBinder.setClickActions(
                context, views,
                turnOnGPSClick = {
                    views.setTextViewText(
                        R.id.tvLocationAccessGuide,
                        MosquitoTextHelper.boldSubstrings(
                            "Go to Settings and turn on Location Service",
                            arrayOf("“Allow all the time”")
                        )
                    )
                    R.id.rlLocationUnavailable
                },
                setLocationAllTimeClick = {
                    views.setTextViewText(
                        R.id.tvLocationAccessGuide,
                        MosquitoTextHelper.boldSubstrings(
                            "Go to Settings and set Location Access to “Allow all the time”",
                            arrayOf("“Allow all the time”")
                        )
                    )
                    R.id.rlLocationUnavailable
                },
            )

            // Tapping Restart sends a broadcast back to this provider with the manual refresh
            // action; the request code is a fixed 0.
            val tvRestartWidgetIntent = Intent(
                context,
                WeatherWidgetProvider::class.java
            )
                .apply {
                    action = manualRefreshAction()
                }
            views.setOnClickPendingIntent(
                R.id.tvRestartWidget,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    tvRestartWidgetIntent,
                    IntentUtils.pendingIntentFlags()
                )
            )
        } else {
            // An icon code that is not a WeatherCondition constant name uses "PC". A missing
            // two-hour block falls back to "PC" so the theme can still be chosen.
            val forecast = weatherData?.twoHour?.icon
            val weather = WeatherCondition.fromName(forecast) ?: WeatherCondition.PC

            views.setViewVisibility(R.id.rlLocationUnavailable, View.GONE)

            // The theme comes from the two-hour condition alone, so with no two-hour data the PC
            // theme styles the whole panel.
            val theme = WeatherIconSet.iconSetFor(weather)
            views.setInt(R.id.root, "setBackgroundResource", theme.backgroundRes)
            // Only the views listed here get the theme's primary text colour. A text view added to
            // the layout but not to this list keeps its layout colour on every background.
            for (id in listOf(
                R.id.tvWeather,
                R.id.tvStation,
                R.id.tv2HrNowCast,
                R.id.tvForecast,
                R.id.tv24HrForecast,
                R.id.tvTwoHourTemp,
                R.id.tvNext24Hours,
                R.id.tv24hUnavailable1,
                R.id.tv24hUnavailable2,
                R.id.tvTime1,
                R.id.tvTime2,
                R.id.tvTime3,
                R.id.tvTime4,
                R.id.tvTime5,
                R.id.tv24hForecast,
                R.id.tvTemp,
                R.id.tvTempVal,
                R.id.tvWind,
                R.id.tvWindVal,
                R.id.tvWindDirection,
                R.id.tvHumidity,
                R.id.tvHumidityVal
            )) {
                views.setTextColor(
                    id,
                    ContextCompat.getColor(context, theme.primaryColorRes)
                )
            }
            // divider colour resources for dark and light themes
            views.setInt(
                R.id.divider, "setBackgroundResource",
                if (theme.isDark) R.color.divider_dark else R.color.divider_light
            )
            // Both dividers use the same rule, so a dark theme gets divider_dark on each.
            views.setInt(
                R.id.divider2, "setBackgroundResource",
                if (theme.isDark) R.color.divider_dark else R.color.divider_light
            )

            // "unavailable" icon for dark and light themes
            val ids = if (theme.isDark)
                R.drawable.ic_unavailable_dark else R.drawable.ic_unavailable_light
            // ids holds a single drawable resource (dark or light unavailable icon). It is used as
            // the start compound drawable of every unavailable label below.
            if (weatherData?.twoHour != null) {
                views.hide(arrayOf(R.id.tv2hrUnavailable))
                views.show(arrayOf(
                        R.id.imgForecast,
                        R.id.tvForecast,
                        R.id.tvTwoHourTemp,
                        R.id.tv2HrNowCast,
                        R.id.tvStation
                    ),
                )
                // RemoteViews applies its actions in the order they were added, so the icon and
                // forecast text set after this call override any value the updater sets on the
                // same views.
                WeatherWidgetUpdater2.bindWeatherWidget(views, weatherData)
                views.setImageViewResource(
                    R.id.imgForecast, WeatherIconSet.mainIcon(weather)
                )

                views.setTextViewText(
                    R.id.tvForecast, weatherData.twoHour.forecast
                )
                // With no temperature, tvTwoHourTemp keeps its layout text. DecimalFormat("#.#")
                // keeps at most one decimal and drops a trailing zero: 31.46 gives "31.5" and 30.0
                // gives "30".
                if (weatherData.temp != null) {
                    views.setTextViewText(
                        R.id.tvTwoHourTemp,
                        context.resources.getString(
                            R.string.value_unit,
                            DecimalFormat("#.#").format(weatherData.temp.value),
                            weatherData.temp.unit,
                        ),
                    )
                }
            } else {
                views.show(arrayOf(R.id.tv2hrUnavailable))
                views.invisible(arrayOf(R.id.imgForecast))
                // tv2HrNowCast is not hidden here, so its label stays next to the unavailable
                // message.
                views.hide(arrayOf(R.id.tvForecast, R.id.tvTwoHourTemp, R.id.tvStation),
                )
                views.setTextViewCompoundDrawables(
                    R.id.tv2hrUnavailable,
                    ids,
                    0,
                    0,
                    0
                )
            }
            // getOrNull lets a list shorter than four still bind. For example, with two parts,
            // slots 3 and 4 get a null part and their views turn invisible.
            if (weatherData?.twentyFourHour?.parts != null) {
                val parts = weatherData.twentyFourHour.parts
                views.show(arrayOf(R.id.rlNext24h))
                views.invisible(arrayOf(R.id.tv24hUnavailable1))
                val part1 = parts.getOrNull(
                    0
                )
                // A slot's end time view is also the next slot's start view (tvTime2 here and in
                // slot 2). Actions run in order, so slot 2's from time overwrites slot 1's to time
                // on that view.
                bindHourlyPart(
                    views,
                    Data24HrPart(
                        R.id.imgForecast1,
                        R.id.imgStretch1,
                        R.id.dot1,
                        R.id.dotStretch1,
                        R.id.tvTime1,
                        R.id.tvTime2,
                        R.id.timeStretch1, part1
                    ),
                )
                val part2 = parts.getOrNull(
                    1
                )
                bindHourlyPart(
                    views,
                    Data24HrPart(
                        R.id.imgForecast2,
                        R.id.imgStretch2,
                        R.id.dot2,
                        R.id.dotStretch2,
                        R.id.tvTime2,
                        R.id.tvTime3,
                        R.id.timeStretch2, part2
                    ),
                )
                val part3 = parts.getOrNull(
                    2
                )
                bindHourlyPart(
                    views,
                    Data24HrPart(
                        R.id.imgForecast3,
                        R.id.imgStretch3,
                        R.id.dot3,
                        R.id.dotStretch3,
                        R.id.tvTime3,
                        R.id.tvTime4,
                        R.id.timeStretch3, part3
                    ),
                )
                val part4 = parts.getOrNull(
                    3
                )
                bindHourlyPart(
                    views,
                    Data24HrPart(
                        R.id.imgForecast4,
                        R.id.imgStretch4,
                        R.id.dot4,
                        R.id.dotStretch4,
                        R.id.tvTime4,
                        R.id.tvTime5,
                        R.id.timeStretch4, part4
                    ),
                )
            } else {
                // invisible rather than hide keeps the block's space in the layout, so the rows
                // below do not move up.
                views.invisible(arrayOf(R.id.rlNext24h))
                views.show(arrayOf(R.id.tv24hUnavailable1))
                views.setTextViewCompoundDrawables(
                    R.id.tv24hUnavailable1,
                    ids,
                    0,
                    0, 0
                )
            }

            // When present, the description replaces the second unavailable label in the same
            // place; otherwise the label takes over with the themed icon.
            if (weatherData?.twentyFourHour?.forecastDescription != null) {
                views.show(arrayOf(R.id.tv24hForecast))
                views.invisible(arrayOf(R.id.tv24hUnavailable2))
                views.setTextViewText(
                    R.id.tv24hForecast, weatherData.twentyFourHour.forecastDescription
                )
            } else {
                views.invisible(arrayOf(R.id.tv24hForecast))
                views.show(arrayOf(R.id.tv24hUnavailable2))
                views.setTextViewCompoundDrawables(
                    R.id.tv24hUnavailable2,
                    ids,
                    0,
                    0, 0
                )
            }

            // Formatted as "low - high" followed by the unit with no space: low 24, high 33 and
            // unit "°C" give "24 - 33°C". Clearing the compound drawables removes an icon left by
            // an unavailable state.
            if (weatherData?.twentyFourHour?.temperature != null) {
                val temp = weatherData.twentyFourHour.temperature
                views.setTextViewText(
                    R.id.tvTempVal,
                    "${temp.low} - ${temp.high}${temp.unit}"
                )
                views.setTextViewCompoundDrawables(
                    R.id.tvTempVal,
                    0, 0
                    , 0, 0
                )
            } else {
                // The unavailable text is paired with the themed icon as its start drawable; the
                // same pattern repeats for wind and humidity.
                views.setTextViewText(
                    R.id.tvTempVal,
                    "Data temp. unavailable"
                )
                views.setTextViewCompoundDrawables(
                    R.id.tvTempVal,
                    ids
                    , 0, 0, 0
                )
            }
            if (weatherData?.twentyFourHour?.wind != null) {
                val wind = weatherData.twentyFourHour.wind
                // The match is case-insensitive, so "variable" or "Variable" also gives the fixed
                // text rather than going through formatWindDirection.
                val direction: String = if ("VARIABLE".equals(wind.direction, true)) {
                    "Variable direction"
                } else {
                    DateTimeUtils.formatWindDirection(wind.direction, context)
                }
                views.setTextViewText(R.id.tvWindDirection, direction)
                views.setTextViewText(
                    R.id.tvWindVal,
                    "${wind.low} - ${wind.high}${wind.unit}"
                )
                views.setTextViewCompoundDrawables(
                    R.id.tvWindVal,
                    0, 0, 0, 0
                )
                views.setViewVisibility(R.id.tvWindDirection, View.VISIBLE)
            } else {
                views.setTextViewText(
                    R.id.tvWindVal,
                    "Data temp. unavailable"
                )
                views.setTextViewCompoundDrawables(
                    R.id.tvWindVal,
                    ids, 0, 0, 0
                )
                // The direction line is hidden with GONE when there is no wind data, so it takes
                // no space under the unavailable value.
                views.setViewVisibility(R.id.tvWindDirection, View.GONE)
            }
            if (weatherData?.twentyFourHour?.humidity != null) {
                val humidity = weatherData.twentyFourHour.humidity
                views.setTextViewText(
                    R.id.tvHumidityVal,
                    "${humidity.low} - ${humidity.high}${humidity.unit}"
                )
                views.setTextViewCompoundDrawables(
                    R.id.tvHumidityVal,
                    0, 0, 0, 0
                )
            } else {
                views.setTextViewText(
                    R.id.tvHumidityVal,
                    "Data temp. unavailable"
                )
                views.setTextViewCompoundDrawables(
                    R.id.tvHumidityVal,
                    ids, 0, 0, 0
                )
            }

            // Only the weather panel gets this root click; on the location panel a tap on the root
            // does not open MainActivity.
            val rlWeatherIntent = Intent(
                context,
                MainActivity::class.java
            )
                .apply {
                    data = Uri.parse("mfma://features/24hour_summary?lvl=3")
                }
            views.setOnClickPendingIntent(
                R.id.root,
                PendingIntent.getActivity(
                    context,
                    0,
                    rlWeatherIntent,
                    IntentUtils.pendingIntentFlags()
                )
            )
        }
        // Pushes the finished views for this one widget id, and does so on both panel paths.
        val manager = AppWidgetManager.getInstance(context)
        manager.updateAppWidget(appWidgetId, views)

    }

    /**
     * Holds the view ids of one 24-hour slot and the part to show in it; a null part marks the
     * slot as empty.
     */
    private data class Data24HrPart(
        val imageId: Int,
        val imageStretchId: Int,
        val dotId: Int,
        val dotStretchId: Int,
        val timeFromId: Int,
        val timeToId: Int,
        val timeStretchId: Int,
        val part: TwentyFourHourPartLocal?,
    )

    /**
     * Shows or hides the slot's views as a group, then writes its icon and two hour labels.
     */
    private fun bindHourlyPart(
        views: RemoteViews,
        data: Data24HrPart
    ) {
        /**
         * timeFromId is left out of this group, so the start label stays visible even in an empty
         * slot; that view is handled as the previous slot's end label.
         */
        val ids = arrayOf(
            data.imageId,
            data.imageStretchId,
            data.dotId,
            data.dotStretchId,
            data.timeToId,
            data.timeStretchId
        )
        /**
         * An empty slot returns before any text is set, so its labels keep whatever the layout or
         * an earlier action gave them.
         */
        if (data.part == null) {
            views.invisible(ids,
            )
            return
        }
        views.show(ids)

        /**
         * part.icon is passed straight in as a drawable resource id.
         */
        views.setImageViewResource(
            data.imageId,
            data.part.icon
        )
        views.setTextViewText(
            data.timeFromId,
            DateTimeUtils.formatHourAmPm(data.part.from)
        )
        views.setTextViewText(
            data.timeToId,
            DateTimeUtils.formatHourAmPm(data.part.to)
        )
    }

    companion object {

        /**
         * True when at least one instance of this provider is on the home screen.
         */
        fun hasWidgets(context: Context): Boolean {
            return !AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, WeatherWidgetProvider::class.java)
            ).isEmpty()
        }

        fun isWidgetBound(context: Context, appWidgetId: Int): Boolean {
            val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, WeatherWidgetProvider::class.java)
            )

            // indexOf returns -1 for an id that is not bound, so any index of 0 or more means the
            // id belongs to this provider.
            return widgetIds.indexOf(appWidgetId) >= 0
        }

        /**
         * The action and extra key must match bindAction() and widgetDataExtra(), or onReceive will
         * not recognise this broadcast. weatherData may be null, which renders the unavailable
         * states.
         */
        fun sendBind(context: Context, appWidgetId: Int, weatherData: WidgetWeatherData?) {
            val bindIntent = Intent(context, WeatherWidgetProvider::class.java)
                .apply {
                    action = "sg.gov.brametro.ACTION_BIND_WEATHER_WIDGET"
                    putExtra(
                        "weather_data", weatherData
                    )
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

            // Only receivers that hold the named permission get this broadcast, so the app itself
            // must have that permission to bind its own widget.
            context.sendBroadcast(bindIntent, "permissions.sg.gov.nea.broadcast")
        }
    }
}

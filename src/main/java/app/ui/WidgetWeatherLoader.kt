/*
 * Produces the weather for each weather widget, keeping the widget id and order. Forecast sources
 * are fetched once and shared by all widgets. For each widget, three lookups run against a single
 * point: the two-hour area list, the 24-hour forecast and the temperature points. That point is
 * the widget's coordinate, or the cached location when the coordinate is null. The final Boolean
 * of WidgetWeatherData records which path was taken, true for the cached location.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.WidgetWeatherData

/**
 * 天気ウィジェットごとに表示するデータを計算する [SuspendLoader]。
 *
 * 座標が未設定のウィジェットは、直近 1 時間以内の現在地を使って計算する。
 */
class WidgetWeatherLoader(
    private val sourceRepository: SourceRepository,
    private val widgetRepository: WidgetRepository,
    private val profilePreferences: ProfilePreferences,
) : UseCase<WidgetWeatherLoader.Request, List<WidgetWeatherLoader.Out>>() {

    data class Request(val refresh: Boolean = true)

    data class Out(
        val widgetId: Int,
        val weather: WidgetWeatherData?,
    )

    override suspend fun execute(input: Request): List<Out> {
        /**
         * The refresh flag is forwarded to the fetcher, and the result is reused for every widget
         * in the loop below.
         */
        val sources = ForecastSourcesFetcher(sourceRepository, input.refresh).fetch()
        val widgets = widgetRepository.getWeatherWidgets()
        return widgets.map { widget ->
            val weatherData = if (widget.coordinate == null) {
                // Current location で天気を表示
                val cached = profilePreferences.getLocationHistory(3600000L)
                // Without location history the widget gets null weather, yet it still appears in
                // the returned list.
                if (cached == null) {
                    AppLogger.debug("No last location or expired")
                    null
                } else {
                    val point = Point(cached.lat, cached.lng)
                    val nearestArea = WeatherGeoUtils.nearestLocation(sources.data?.twoHour?.data, point)
                    val forecast = WeatherGeoUtils.toLocal(sources.data?.twentyFourHour?.data, point)
                    val temperature = WeatherGeoUtils.nearestLocation(
                        sources.data?.temperatureMap?.data?.points, point
                    )
                    // On this path the label comes from the nearest two-hour area instead of
                    // widget.address; it is an empty string when no area is found.
                    val areaName = nearestArea?.name ?: ""
                    WidgetWeatherData(
                        nearestArea,
                        forecast,
                        temperature,
                        areaName,
                        true,
                    )
                }
            } else {
                val areaList = sources.data?.twoHour?.data
                val forecastList = sources.data?.twentyFourHour?.data
                val tempList = sources.data?.temperatureMap?.data?.points
                // Each lookup can yield null on its own, for example when its source list is null,
                // so WidgetWeatherData may hold partial results.
                val nearestArea = WeatherGeoUtils.nearestLocation(areaList, widget.coordinate)
                val forecast = WeatherGeoUtils.toLocal(forecastList, widget.coordinate)
                val temperature = WeatherGeoUtils.nearestLocation(tempList, widget.coordinate)
                WidgetWeatherData(
                    nearestArea,
                    forecast,
                    temperature,
                    widget.address ?: "",
                    false,
                )
            }
            Out(widgetId = widget.id, weather = weatherData)
        }
    }
}

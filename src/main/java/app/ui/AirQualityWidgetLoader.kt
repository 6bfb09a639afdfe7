/*
 * Builds one Out per air-quality widget, in the order the widget repository returns them. Source
 * data is fetched once per call and shared by every widget. Each widget resolves a point, either
 * from its own area or from cached location history when the area is null. The first station that
 * WeatherGeoUtils.airQualityFor returns for that point is used.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.Point

/**
 * AQI ウィジェットごとに表示するデータを計算する [SuspendLoader]。
 *
 * エリアが未設定のウィジェットは、直近 1 時間以内の現在地を使って計算する。
 */
class AirQualityWidgetLoader(
    private val sourceRepository: SourceRepository,
    private val widgetRepository: WidgetRepository,
    private val profilePreferences: ProfilePreferences,
) : UseCase<AirQualityWidgetLoader.Request, List<AirQualityWidgetLoader.Out>>() {

    data class Request(val refresh: Boolean = true)

    data class Out(
        val widgetId: Int,
        val airQuality: AirQuality?,
    )

    override suspend fun execute(input: Request): List<Out> {
        /**
         * Fetched before the widget loop so all widgets read the same snapshot; refresh comes
         * straight from the request, which defaults to true.
         */
        val sources = AirQualitySourceFetcher(sourceRepository, input.refresh).fetch()
        val widgets = widgetRepository.getAirQualityWidgets()

        return widgets.map { widget ->
            val aqi = if (widget.area == null) {
                // Current location で表示
                val cached = profilePreferences.getLocationHistory(3600000L)
                // When no location history comes back, airQuality is null, but the widget still
                // gets its Out entry.
                if (cached == null) {
                    null
                } else {
                    val point = Point(cached.lat, cached.lng)
                    val stationInfo = WeatherGeoUtils.airQualityFor(
                        sources.data?.airQuality?.data, point
                    ).firstOrNull()
                    // 現在地による値であることを記録
                    stationInfo?.isCurrentLocation = true
                    stationInfo
                }
            } else {
                val list = sources.data?.airQuality?.data
                val point = Point(widget.area.lat, widget.area.lng)
                // If the source data is null or no station matches, firstOrNull leaves airQuality
                // null for this widget.
                WeatherGeoUtils.airQualityFor(list, point).firstOrNull()
            }
            Out(widgetId = widget.id, airQuality = aqi)
        }
    }
}

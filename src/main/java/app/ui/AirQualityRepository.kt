package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.Point

/**
 * The hourly air quality at a point: for each hour of the source, the readings of the regions
 * nearest the point (see [WeatherGeoUtils.airQualityFor]).
 */
class AirQualityRepository : UseCase<AirQualityRepository.Request, List<AirQuality>>() {

    data class Request(val point: Point, val source: AirQualitySource)

    override suspend fun execute(params: Request): List<AirQuality> =
        WeatherGeoUtils.airQualityFor(params.source.data, params.point)
}

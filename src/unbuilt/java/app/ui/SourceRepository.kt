package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FoodEstablishmentNotice
import sg.gov.brametro.entity.TwoHourSource

class SourceRepository(
    private val networkChecker: NetworkChecker,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao,
    private val eventSync: EventSync
) : SafeCallRunner() {
    suspend fun fetchAndStore(filters: Map<String, String>): ResultState<Unit> {
        if (!networkChecker.isConnected()) {
            // While offline no request is made and a failure is returned straight away.
            return ResultState.Failure(RequestParams.Rating)
        }
        val response = neaApi.fetchSource(filters)
        if (response !is ResultState.Success) {
            // Any result that is not Success is treated as a Failure and its error passed on
            // unchanged.
            return ResultState.Failure((response as ResultState.Failure).error)
        }
        val payload = response.data
        // Must run before the entries are built: they are read from the normalized response, and
        // the rain-lightning layer read below only exists after this call.
        normalizeResponse(payload)
        // Sources missing from the response are skipped, so the list may be empty and is still
        // saved.
        val entries = ArrayList<SourcePayload>().apply {
            SourcePayload.fromAirQuality(payload?.airQuality)?.let { add(it) }
            SourcePayload.fromCctv(payload?.cctvSource)?.let { add(it) }
            SourcePayload.fromFlashFlood(payload?.flashFloodSource)?.let { add(it) }
            SourcePayload.fromFourDay(payload?.fourDaySource)?.let { add(it) }
            SourcePayload.fromHazeMap(payload?.hazeMapSource)?.let { add(it) }
            SourcePayload.fromHealthAdvisory(payload?.healthAdvisory)?.let { add(it) }
            SourcePayload.fromHumidity(payload?.humidity)?.let { add(it) }
            SourcePayload.fromLightning(payload?.lightning)?.let { add(it) }
            SourcePayload.fromMosquito(payload?.mosquito)?.let { add(it) }
            SourcePayload.fromWolbachia(payload?.wolbachia)?.let { add(it) }
            SourcePayload.fromRainRadarCombined(payload?.rainRadarCombined)?.let { add(it) }
            SourcePayload.fromRainRadar2Min(payload?.rainRadar2Min)?.let { add(it) }
            SourcePayload.fromRainfallMapMidnight(payload?.rainfallMapMidnight)?.let { add(it) }
            SourcePayload.fromRainfallMapOneHour(payload?.rainfallMapOneHour)?.let { add(it) }
            SourcePayload.fromRainfallHourly(payload?.rainfallHourly)?.let { add(it) }
            SourcePayload.fromRainfallStats(payload?.rainfallStats)?.let { add(it) }
            SourcePayload.fromTemperatureMap(payload?.temperatureMap)?.let { add(it) }
            SourcePayload.fromTemperatureChart(payload?.temperatureChart)?.let { add(it) }
            SourcePayload.fromTemperatureStats(payload?.temperatureStats)?.let { add(it) }
            SourcePayload.fromThunderstorm(payload?.thunderstorm)?.let { add(it) }
            SourcePayload.fromTwentyFourHour(payload?.twentyFourHour)?.let { add(it) }
            SourcePayload.fromTwoHour(payload?.twoHour)?.let { add(it) }
            SourcePayload.fromUv(payload?.uv)?.let { add(it) }
            SourcePayload.fromWaterSource(payload?.waterSource)?.let { add(it) }
            SourcePayload.fromWind(payload?.wind)?.let { add(it) }
            SourcePayload.fromMoon(payload?.moonSource)?.let { add(it) }
            SourcePayload.fromSun(payload?.sunSource)?.let { add(it) }
            SourcePayload.fromTide(payload?.tideSource)?.let { add(it) }
            SourcePayload.fromCyclone(payload?.cyclone)?.let { add(it) }
            SourcePayload.fromEarthquake(payload?.earthquake)?.let { add(it) }
            SourcePayload.fromVolcano(payload?.volcano)?.let { add(it) }
            SourcePayload.fromHawker(payload?.hawkerSource)?.let { add(it) }
            SourcePayload.fromSuspendedFoodEstab(payload?.suspendedFoodEstabSource)?.let { add(it) }
            SourcePayload.fromWaterDisruption(payload?.waterDisruptionSource)?.let { add(it) }
            SourcePayload.fromRainLightningCombined(payload?.rainLightningCombined)?.let { add(it) }
            SourcePayload.fromBeachWater(payload?.beachWaterSource)?.let { add(it) }
            SourcePayload.fromBeachWaterAdvisory(payload?.beachWaterAdvisorySource)?.let { add(it) }
            SourcePayload.fromHeatStressMap(payload?.heatStressMapSource)?.let { add(it) }
        }
        areaDao.saveAll(entries)
        return ResultState.Success(null)
    }

    suspend fun fetchFoodEstablishment(id: String): ResultState<FoodEstablishmentNotice> {
        return runSafely {
            neaApi.getFoodEstablishmentNotice(id)
        }
    }

    suspend fun getTwoHourSource(): TwoHourSource? {
        // Returns null when nothing was stored under this key; the key must match the one used
        // when saving.
        val data = areaDao.findPayload("two_hour")
        return data?.let {
            SourcePayload.extract(data.payload, TwoHourSource::class.java)
        }
    }

    companion object {
        // Fills in missing lists, copies map units onto their points and derives
        // combined layers before the response is stored.
        private fun normalizeResponse(response: DataSourceResponse?) {
            // With a null response nothing is normalized, and every payload built afterwards is
            // null.
            if (response == null) return
            response.airQuality?.let {
                // A missing list becomes an empty one before normalizing, so later steps never see
                // null data here.
                it.data = WeatherGeoUtils.normalizeList(it.data ?: emptyList())
            }
            response.uv?.let {
                it.data = WeatherGeoUtils.normalizeList(it.data ?: emptyList())
            }
            response.rainRadarCombined?.let {
                it.data = WeatherGeoUtils.normalizeList(it.data ?: emptyList())
            }
            response.lightning?.let {
                it.data = WeatherGeoUtils.normalizeList(it.data ?: emptyList())
            }
            // Each point takes its map's unit, which may be null.
            response.rainfallMapOneHour?.data?.points?.forEach {
                it.unit = response.rainfallMapOneHour?.data?.unit
            }
            response.rainfallMapMidnight?.data?.points?.forEach {
                it.unit = response.rainfallMapMidnight?.data?.unit
            }
            response.temperatureMap?.data?.points?.forEach {
                it.unit = response.temperatureMap?.data?.unit
            }
            // Sorts in place by value, ascending, with null values first; lists of zero or one
            // point are left as they are. Example: 3.0, null, 1.5 becomes null, 1.5, 3.0.
            response.temperatureMap?.data?.points?.takeIf { it.size > 1 }?.let { points ->
                points.sortWith { left, right ->
                    val leftValue = left.value
                    val rightValue = right.value
                    // Also covers both values being null, so two null points compare as equal.
                    if (leftValue == rightValue) {
                        0
                    } else if (leftValue == null) {
                        -1
                    } else if (rightValue == null) {
                        1
                    } else {
                        leftValue.compareTo(rightValue)
                    }
                }
            }

            // Always overwrites any combined layer from the server. It runs after lightning data
            // was normalized above and before prepareRainLightning, which reads its result.
            response.rainLightningCombined = WeatherGeoUtils.combineRainAndLightning(
                response.rainRadar2Min,
                response.lightning
            )

            WeatherGeoUtils.prepareLightningFrames(response.lightning?.data)
            WeatherGeoUtils.prepareRainLightning(response.rainLightningCombined?.data)
            response.mosquito?.preProcessData()
            response.wolbachia?.preProcessData()
            response.beachWaterSource?.data?.areas?.forEach {
                it.genCenterPoint()
            }
            response.thunderstorm?.let {
                it.data = WeatherGeoUtils.buildThunderstorm(response.thunderstorm)
            }
        }
    }
}

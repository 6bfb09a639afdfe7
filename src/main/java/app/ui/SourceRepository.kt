/*
 * Keeps weather and environment source data as rows keyed by section id in a local table and
 * rebuilds typed objects from them. fetchAndStore takes one API response, runs normalizeResponse
 * over it, turns each non-null section into a SourcePayload row through its converter and inserts
 * them all. load and the single-section getters then read rows by id and parse each payload back
 * into its section class. The inner fetcher classes plug the same store-then-read steps into
 * ResourceFetcher for a forecast subset and two static notes, while refresh and reload clear the
 * table, in part or in full, together with eventSync's data.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.*
import sg.gov.brametro.entity.FoodEstablishmentNotice
import sg.gov.brametro.entity.TwoHourSource
import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.FourDaySource
import sg.gov.brametro.entity.HealthAdvisorySource
import sg.gov.brametro.entity.HeatStressMapSource
import sg.gov.brametro.entity.HumiditySource
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.TemperatureMapSource
import sg.gov.brametro.entity.TwentyFourHourSource
import sg.gov.brametro.entity.WolbachiaSource
import sg.gov.brametro.entity.RainFallMapSource
import sg.gov.brametro.entity.WindSource
import sg.gov.brametro.entity.RainLightningCombined

/**
 * The data sources: fetched from the API and stored per section in the on-device cache, read back
 * per section or as one response.
 */
class SourceRepository(
    val networkChecker: Comments,
    val neaApi: NeaApi,
    val areaDao: AreaDao,
    val eventSync: EventSync
) : SafeCallRunner(networkChecker) {
    /**
     * Fetches every section with the given query filters and caches it. The result is Failure with
     * NoConnection when networkChecker reports no network, the API's own error when the call does
     * not succeed, and Success carrying null otherwise.
     */
    suspend fun fetchAndStore(filters: Map<String, String>): ResultState<Unit> {
        if (!networkChecker.isAvailable()) {
            return ResultState.Failure(Failure.NoConnection)
        }
        val response = neaApi.getDataSources(filters)
        // Any non-success result is cast to Failure so its error can be passed on unchanged;
        // nothing is written to the cache on this path.
        if (response !is ResultState.Success) {
            return ResultState.Failure((response as ResultState.Failure).error)
        }
        val payload = response.data
        // Normalizing before conversion means the stored rows hold the filled, unit-tagged, sorted
        // and derived data, so readers get it back without redoing that work. This step also sets
        // rainLightningCombined from rainRadar2Min and lightning, so the row written for it below
        // comes from that combination.
        normalizeResponse(payload)
        // Each converter gets a nullable section, and its result is added only when it is
        // non-null, so a section missing from the response adds no row and this call writes
        // nothing for that id.
        val entries = ArrayList<SourcePayload>().apply {
            SourcePayload.toAirQualityPayload(payload?.airQuality)?.let { add(it) }
            SourcePayload.toCctvImagePayload(payload?.cctvSource)?.let { add(it) }
            SourcePayload.toFloodPayload(payload?.flashFloodSource)?.let { add(it) }
            SourcePayload.toFourDayPayload(payload?.fourDaySource)?.let { add(it) }
            SourcePayload.toHazeMapPayload(payload?.hazeMapSource)?.let { add(it) }
            SourcePayload.toHealthAdvisoryPayload(payload?.healthAdvisory)?.let { add(it) }
            SourcePayload.toHumidityPayload(payload?.humidity)?.let { add(it) }
            SourcePayload.toLightning2minPayload(payload?.lightning)?.let { add(it) }
            SourcePayload.toMosquitoPayload(payload?.mosquito)?.let { add(it) }
            SourcePayload.toWolbachiaPayload(payload?.wolbachia)?.let { add(it) }
            SourcePayload.toRainRadarCombinedPayload(payload?.rainRadarCombined)?.let { add(it) }
            SourcePayload.toRainRadar2minPayload(payload?.rainRadar2Min)?.let { add(it) }
            SourcePayload.toRainfallMapMidnightPayload(payload?.rainfallMapMidnight)?.let { add(it) }
            SourcePayload.toRainfallMapOnehourPayload(payload?.rainfallMapOneHour)?.let { add(it) }
            SourcePayload.toHourlyRainfallPayload(payload?.rainfallHourly)?.let { add(it) }
            SourcePayload.toRainfallStatsPayload(payload?.rainfallStats)?.let { add(it) }
            SourcePayload.toTemperatureMapPayload(payload?.temperatureMap)?.let { add(it) }
            SourcePayload.toTemperatureChartPayload(payload?.temperatureChart)?.let { add(it) }
            SourcePayload.toTemperatureStatsPayload(payload?.temperatureStats)?.let { add(it) }
            SourcePayload.toThunderstormPayload(payload?.thunderstorm)?.let { add(it) }
            SourcePayload.toTwentyfourHourPayload(payload?.twentyFourHour)?.let { add(it) }
            SourcePayload.toTwoHourPayload(payload?.twoHour)?.let { add(it) }
            SourcePayload.toUvPayload(payload?.uv)?.let { add(it) }
            SourcePayload.toWaterPayload(payload?.waterSource)?.let { add(it) }
            SourcePayload.toWindPayload(payload?.wind)?.let { add(it) }
            SourcePayload.toMoonPayload(payload?.moonSource)?.let { add(it) }
            SourcePayload.toSunPayload(payload?.sunSource)?.let { add(it) }
            SourcePayload.toTidePayload(payload?.tideSource)?.let { add(it) }
            SourcePayload.toCyclonePayload(payload?.cyclone)?.let { add(it) }
            SourcePayload.toEarthquakePayload(payload?.earthquake)?.let { add(it) }
            SourcePayload.toVolcanoPayload(payload?.volcano)?.let { add(it) }
            SourcePayload.toHawkerCentrePayload(payload?.hawkerSource)?.let { add(it) }
            SourcePayload.toSuspendedEstablishmentPayload(payload?.suspendedFoodEstabSource)?.let { add(it) }
            SourcePayload.toWaterDisruptionPayload(payload?.waterDisruptionSource)?.let { add(it) }
            SourcePayload.toRainLightningCombinedPayload(payload?.rainLightningCombined)?.let { add(it) }
            SourcePayload.toBeachWaterV2Payload(payload?.beachWaterSource)?.let { add(it) }
            SourcePayload.toBeachWaterAdvisoryPayload(payload?.beachWaterAdvisorySource)?.let { add(it) }
            SourcePayload.toHeatStressMapPayload(payload?.heatStressMapSource)?.let { add(it) }
        }
        // All rows go in through one insertAll call after the list is built; the call is made even
        // when the list is empty.
        areaDao.insertAll(entries)
        return ResultState.Success(null)
    }

    /**
     * Every stored source section read back into one response, as fetchAndStore stored them; a
     * section with no stored (or an expired) row stays null.
     */
    suspend fun load(): DataSourceResponse {
        // Local helper that looks up the row by id and parses its payload into the given class. It
        // gives null when no row has that id or when parse returns null.
        suspend fun <T> read(key: String, type: Class<T>): T? =
            areaDao.getById(key)?.let { SourcePayload.parse(it.payload, type) }
        // Each key passed to read is the row id for that section, and a key that differs from the
        // id the row was stored under leaves that field null. The two radar fields share
        // RainRadarSource and the two rainfall maps share RainFallMapSource, so within each pair
        // only the key tells them apart.
        return DataSourceResponse(
            airQuality = read("air_quality", AirQualitySource::class.java),
            cctvSource = read("cctv_image", CCTVSource::class.java),
            flashFloodSource = read("flood", FlashFloodSource::class.java),
            fourDaySource = read("four_day", FourDaySource::class.java),
            hazeMapSource = read("haze_map", HazeMapSource::class.java),
            healthAdvisory = read("health_advisory", HealthAdvisorySource::class.java),
            humidity = read("humidity", HumiditySource::class.java),
            lightning = read("lightning_2min", LightningSource::class.java),
            mosquito = read("mosquito", MosquitoSource::class.java),
            wolbachia = read("wolbachia", WolbachiaSource::class.java),
            rainRadarCombined = read("rain_radar_combined", RainRadarSource::class.java),
            rainRadar2Min = read("rain_radar_2min", RainRadarSource::class.java),
            rainfallMapMidnight = read("rainfall_map_midnight", RainFallMapSource::class.java),
            rainfallMapOneHour = read("rainfall_map_onehour", RainFallMapSource::class.java),
            rainfallHourly = read("hourly_rainfall", HourlyRainfall::class.java),
            rainfallStats = read("rainfall_stats", RainfallStats::class.java),
            temperatureMap = read("temperature_map", TemperatureMapSource::class.java),
            temperatureChart = read("temperature_chart", TemperatureChartSource::class.java),
            temperatureStats = read("temperature_stats", sg.gov.brametro.entity.TemperatureStats::class.java),
            thunderstorm = read("thunderstorm", ThunderStormSource::class.java),
            twentyFourHour = read("twentyfour_hour", TwentyFourHourSource::class.java),
            twoHour = read("two_hour", TwoHourSource::class.java),
            uv = read("uv", UVSource::class.java),
            waterSource = read("water", WaterSource::class.java),
            wind = read("wind", WindSource::class.java),
            moonSource = read("moon", MoonSource::class.java),
            sunSource = read("sun", SunSource::class.java),
            tideSource = read("tide", TideSource::class.java),
            cyclone = read("cyclone", CycloneSource::class.java),
            earthquake = read("earthquake", EarthquakeSource::class.java),
            volcano = read("volcano", VolcanoSource::class.java),
            hawkerSource = read("hawker_centre", HawkerSource::class.java),
            suspendedFoodEstabSource = read("suspended_establishment", FoodEstablishmentSource::class.java),
            waterDisruptionSource = read("water_disruption", WaterDisruptionSource::class.java),
            rainLightningCombined = read("rain_lightning_combined", RainLightningCombined::class.java),
            beachWaterSource = read("beach_water_v2", BeachWaterSource::class.java),
            beachWaterAdvisorySource = read("beach_water_advisory", BeachWaterAdvisorySource::class.java),
            heatStressMapSource = read("heat_stress_map", HeatStressMapSource::class.java)
        )
    }

    /**
     * Goes straight to the API through runSafely, so nothing is read from or written to the cache;
     * the notice id is passed through unchanged.
     */
    suspend fun fetchFoodEstablishment(id: String): ResultState<FoodEstablishmentNotice> {
        return runSafely {
            neaApi.getSuspensionNotice(id)
        }
    }

    /**
     * Reads only the "two_hour" row; it returns null when no such row exists and otherwise
     * whatever parse yields for TwoHourSource.
     */
    suspend fun getTwoHourSource(): TwoHourSource? {
        val data = areaDao.getById("two_hour")
        return data?.let {
            SourcePayload.parse(data.payload, TwoHourSource::class.java)
        }
    }

    /**
     * The return inside let leaves the whole function, so the trailing null is reached only when
     * no "humidity" row exists.
     */
    suspend fun getHumidity(): HumiditySource? {
        areaDao.getById("humidity")?.let { return SourcePayload.parse(it.payload, HumiditySource::class.java)
        }
        return null
    }

    /**
     * Same lookup pattern for the "temperature_map" row; null only when that row is missing or
     * parse gives null.
     */
    suspend fun getTemperatureMap(): TemperatureMapSource? {
        areaDao.getById("temperature_map")?.let { return SourcePayload.parse(it.payload, TemperatureMapSource::class.java)
        }
        return null
    }

    /**
     * Reads the row stored under "beach_water_v2", the same id load uses for beachWaterSource.
     */
    suspend fun getBeachWater(): BeachWaterSource? {
        areaDao.getById("beach_water_v2")?.let { return SourcePayload.parse(it.payload, BeachWaterSource::class.java)
        }
        return null
    }

    /**
     * Same pattern for the "heat_stress_map" row.
     */
    suspend fun getHeatStressMap(): HeatStressMapSource? {
        areaDao.getById("heat_stress_map")?.let { return SourcePayload.parse(it.payload, HeatStressMapSource::class.java)
        }
        return null
    }

    suspend fun getAirQuality(): AirQualitySource? {
        // Only this getter passes true as the extra argument (allowExpired) to parse; the other
        // getters use the two-argument call.
        areaDao.getById("air_quality")?.let { return SourcePayload.parse(it.payload, AirQualitySource::class.java, true)
        }
        return null
    }

    /**
     * Same pattern for the "wolbachia" row, parsed with the two-argument call.
     */
    suspend fun getWolbachia(): WolbachiaSource? {
        areaDao.getById("wolbachia")?.let { return SourcePayload.parse(it.payload, WolbachiaSource::class.java)
        }
        return null
    }

    /**
     * This one reads from the API rather than the cache, and returns an ResultState instead of null.
     */
    suspend fun getMediaAlert(): ResultState<DataSourceAlert> = runSafely { neaApi.getDataSourceAlert() }

    /**
     * Drops the cached sources that are not kept across refreshes, then the stored food establishments.
     */
    suspend fun refresh() {
        // Rows that deleteNonPersistent keeps stay in place, so load and the getters can still
        // return those sections afterwards.
        areaDao.deleteNonPersistent()
        eventSync.deleteAll()
    }

    /**
     * Drops every cached source, then the stored food establishments.
     */
    suspend fun reload() {
        // After this, every cache read in this class returns null until rows are stored again,
        // including the two notes rows written by the fetchers below.
        areaDao.deleteAll()
        eventSync.deleteAll()
    }

    /**
     * Feeds ResourceFetcher with the forecast call and a seven-section slice of the cache: air
     * quality, humidity, temperature map, two-hour, twenty-four-hour, health advisory and
     * four-day. saveCallResult and loadFromDb cover the same seven sections, so what is saved is
     * what comes back.
     */
    inner class SourceCollector : ResourceFetcher<DataSourceResponse, DataSourceResponse?>() {
        /**
         * Fetching is allowed only while networkChecker reports a connection.
         */
        override fun shouldFetch() = networkChecker.isAvailable()

        override suspend fun loadFromNetwork() = neaApi.getWeatherForecast()

        /**
         * normalizeResponse still processes every section of the response, but only the seven
         * converted below are stored. The others, including the derived rainLightningCombined, are
         * dropped.
         */
        override suspend fun saveCallResult(response: DataSourceResponse?) {
            normalizeResponse(response)
            val rows = ArrayList<SourcePayload>()
            SourcePayload.toAirQualityPayload(response?.airQuality)?.let { rows += it }
            SourcePayload.toHumidityPayload(response?.humidity)?.let { rows += it }
            SourcePayload.toTemperatureMapPayload(response?.temperatureMap)?.let { rows += it }
            SourcePayload.toTwoHourPayload(response?.twoHour)?.let { rows += it }
            SourcePayload.toTwentyfourHourPayload(response?.twentyFourHour)?.let { rows += it }
            SourcePayload.toHealthAdvisoryPayload(response?.healthAdvisory)?.let { rows += it }
            SourcePayload.toFourDayPayload(response?.fourDaySource)?.let { rows += it }
            areaDao.insertAll(rows)
        }

        /**
         * Each section with no stored row stays null, and fields of DataSourceResponse outside
         * these seven are not passed here.
         */
        override suspend fun loadFromDb(): DataSourceResponse {
            val airQualityRow = areaDao.getById("air_quality")
            val airQuality = airQualityRow?.let {
                SourcePayload.parse(it.payload, AirQualitySource::class.java)
            }
            val humidityRow = areaDao.getById("humidity")
            val humidity = humidityRow?.let {
                SourcePayload.parse(it.payload, HumiditySource::class.java)
            }
            val temperatureMapRow = areaDao.getById("temperature_map")
            val temperatureMap = temperatureMapRow?.let {
                SourcePayload.parse(it.payload, TemperatureMapSource::class.java)
            }
            val twoHourRow = areaDao.getById("two_hour")
            val twoHour = twoHourRow?.let {
                SourcePayload.parse(it.payload, TwoHourSource::class.java)
            }
            val healthAdvisoryRow = areaDao.getById("health_advisory")
            val healthAdvisory = healthAdvisoryRow?.let {
                SourcePayload.parse(it.payload, HealthAdvisorySource::class.java)
            }
            val twentyFourHourRow = areaDao.getById("twentyfour_hour")
            val twentyFourHour = twentyFourHourRow?.let {
                SourcePayload.parse(it.payload, TwentyFourHourSource::class.java)
            }
            val fourDayRow = areaDao.getById("four_day")
            val fourDay = fourDayRow?.let {
                SourcePayload.parse(it.payload, FourDaySource::class.java)
            }
            return DataSourceResponse(
                airQuality = airQuality,
                humidity = humidity,
                twoHour = twoHour,
                twentyFourHour = twentyFourHour,
                temperatureMap = temperatureMap,
                healthAdvisory = healthAdvisory,
                fourDaySource = fourDay
            )
        }
    }

    /**
     * Same pattern for one static-content entry, requested with the device platform; fetching
     * depends on network availability.
     */
    inner class TemperatureNotesFetcher : ResourceFetcher<StaticContent?, StaticContent?>() {
        override fun shouldFetch() = networkChecker.isAvailable()

        /**
         * The notes key sent here must match the key loadFromDb reads back. If no row has been
         * saved yet, loadFromDb returns null.
         */
        override suspend fun loadFromNetwork() = neaApi.getStaticContent("temperature_notes", DeviceUtils.platform())

        /**
         * Nothing is inserted when the converter returns null, so an earlier notes row is left as
         * it is.
         */
        override suspend fun saveCallResult(response: StaticContent?) {
            SourcePayload.toTemperatureNotesPayload(response)?.let { areaDao.insert(it) }
        }

        override suspend fun loadFromDb(): StaticContent? {
            return areaDao.getById("temperature_notes")?.let {
                SourcePayload.parse(it.payload, StaticContent::class.java)
            }
        }
    }

    /**
     * Mirror of TemperatureNotesFetcher for the rainfall notes entry.
     */
    inner class RainfallNotesFetcher : ResourceFetcher<StaticContent?, StaticContent?>() {
        override fun shouldFetch() = networkChecker.isAvailable()

        /**
         * The notes are requested as "rainfall_notes", the same key loadFromDb reads. If no row is
         * stored, loadFromDb returns null.
         */
        override suspend fun loadFromNetwork() = neaApi.getStaticContent("rainfall_notes", DeviceUtils.platform())

        /**
         * Inserts the single notes row only when the converter returns one.
         */
        override suspend fun saveCallResult(response: StaticContent?) {
            SourcePayload.toRainfallNotesPayload(response)?.let { areaDao.insert(it) }
        }

        /**
         * Null when no "rainfall_notes" row has been stored, for example before the first
         * successful save.
         */
        override suspend fun loadFromDb(): StaticContent? {
            return areaDao.getById("rainfall_notes")?.let {
                SourcePayload.parse(it.payload, StaticContent::class.java)
            }
        }
    }

    companion object {
        // Fills in missing lists, copies map units onto their points and derives
        // combined layers before the response is stored.
        fun normalizeResponse(response: DataSourceResponse?) {
            // A null response is left as it is, so callers can pass the nullable API payload
            // directly.
            if (response == null) return
            // A null data list is replaced by fillMissingData applied to an empty list, so after
            // each of these four steps the section holds the helper's result rather than null.
            response.airQuality?.let {
                it.data = WeatherGeoUtils.fillMissingData(it.data ?: emptyList())
            }
            response.uv?.let {
                it.data = WeatherGeoUtils.fillMissingData(it.data ?: emptyList())
            }
            response.rainRadarCombined?.let {
                it.data = WeatherGeoUtils.fillMissingData(it.data ?: emptyList())
            }
            response.lightning?.let {
                it.data = WeatherGeoUtils.fillMissingData(it.data ?: emptyList())
            }
            // Each point takes the unit of its enclosing map and overwrites any unit it had
            // before. For example, a map whose unit is U gives all its points unit U, and a null
            // map unit clears them.
            response.rainfallMapOneHour?.data?.points?.forEach {
                it.unit = response.rainfallMapOneHour?.data?.unit
            }
            response.rainfallMapMidnight?.data?.points?.forEach {
                it.unit = response.rainfallMapMidnight?.data?.unit
            }
            response.temperatureMap?.data?.points?.forEach {
                it.unit = response.temperatureMap?.data?.unit
            }
            // Sorting is skipped when there are fewer than two points; otherwise points are
            // ordered by ascending value with null values first. Example: values 3, null, 1 become
            // null, 1, 3. Equal values, including two nulls, compare as 0, and sortWith is stable,
            // so such points keep their relative order.
            response.temperatureMap?.data?.points?.takeIf { it.size > 1 }?.let { points ->
                points.sortWith { left, right ->
                    val leftValue = left.value
                    val rightValue = right.value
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

            // rainLightningCombined is always overwritten with the combination of the two-minute
            // radar and the lightning source filled above, so any value the API sent for it is
            // replaced.
            response.rainLightningCombined = WeatherGeoUtils.combine(
                response.rainRadar2Min,
                response.lightning
            )

            WeatherGeoUtils.splitLightningPoints(response.lightning?.data)
            // splitCombinedLightningPoints works on the layer that combine has just produced, so
            // it has to follow the combine call.
            WeatherGeoUtils.splitCombinedLightningPoints(response.rainLightningCombined?.data)
            // preProcessData runs on each of these two sources only when it is present.
            response.mosquito?.preProcessData()
            response.wolbachia?.preProcessData()
            // genCenterPoint is called on each beach-water area; missing data or areas skip this
            // step.
            response.beachWaterSource?.data?.areas?.forEach {
                it.genCenterPoint()
            }
            // Thunderstorm data is replaced by whatever activeThunderStorms returns for the whole
            // source rather than being filtered in place.
            response.thunderstorm?.let {
                it.data = WeatherGeoUtils.activeThunderStorms(response.thunderstorm)
            }
        }
    }
}

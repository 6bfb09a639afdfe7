package o

import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FourDaySource
import sg.gov.brametro.entity.HealthAdvisorySource
import sg.gov.brametro.entity.HumiditySource
import sg.gov.brametro.entity.TemperatureMapSource
import sg.gov.brametro.entity.TwentyFourHourSource
import sg.gov.brametro.entity.TwoHourSource

    /**
     * Fetches every source section in one call and stores each section as its own row, so each one
     * can be read back on its own.
     */
    private inner class SourceCollector : ResourceFetcher<DataSourceResponse>() {
        override fun isEnabled() = safeCallRunner.canRun()

        override suspend fun fetchRemote() = neaApi.fetch()

        /**
         * A null response or a null section adds no row, and only the sections present go to
         * insertAll, so this call writes no rows for the missing ones.
         */
        override suspend fun save(response: DataSourceResponse?) {
            // Runs before any rows are built and is given the whole response, even when it is
            // null.
            cacheResponse(response)
            val rows = ArrayList<SourcePayload>()
            SourcePayload.fromAirQuality(response?.airQuality)?.let { rows += it }
            SourcePayload.fromHumidity(response?.humidity)?.let { rows += it }
            SourcePayload.fromTemperatureMap(response?.temperatureMap)?.let { rows += it }
            SourcePayload.fromTwoHour(response?.twoHour)?.let { rows += it }
            SourcePayload.fromTwentyFourHour(response?.twentyFourHour)?.let { rows += it }
            SourcePayload.fromHealthAdvisory(response?.healthAdvisory)?.let { rows += it }
            SourcePayload.fromFourDay(response?.fourDaySource)?.let { rows += it }
            areaDao.insertAll(rows)
        }

        /**
         * Each key here must match the key its row was saved under. A missing row leaves that
         * section null instead of failing, so an empty table gives a response with every field
         * null.
         */
        override suspend fun loadLocal(): DataSourceResponse {
            val airQualityRow = areaDao["air_quality"]
            val airQuality = airQualityRow?.let {
                SourcePayload.decode(it.data, AirQualitySource::class.java)
            }
            val humidityRow = areaDao["humidity"]
            val humidity = humidityRow?.let {
                SourcePayload.decode(it.data, HumiditySource::class.java)
            }
            val temperatureMapRow = areaDao["temperature_map"]
            val temperatureMap = temperatureMapRow?.let {
                SourcePayload.decode(it.data, TemperatureMapSource::class.java)
            }
            val twoHourRow = areaDao["two_hour"]
            val twoHour = twoHourRow?.let {
                SourcePayload.decode(it.data, TwoHourSource::class.java)
            }
            val healthAdvisoryRow = areaDao["health_advisory"]
            val healthAdvisory = healthAdvisoryRow?.let {
                SourcePayload.decode(it.data, HealthAdvisorySource::class.java)
            }
            val twentyFourHourRow = areaDao["twentyfour_hour"]
            val twentyFourHour = twentyFourHourRow?.let {
                SourcePayload.decode(it.data, TwentyFourHourSource::class.java)
            }
            val fourDayRow = areaDao["four_day"]
            val fourDay = fourDayRow?.let {
                SourcePayload.decode(it.data, FourDaySource::class.java)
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

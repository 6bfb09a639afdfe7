package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.HeatStressMapSource
import sg.gov.brametro.entity.HumiditySource
import sg.gov.brametro.entity.TemperatureMapSource
import sg.gov.brametro.entity.WolbachiaSource

/**
 * Reads the data sources from the on-device cache: each getter loads the cached entry for its
 * key and parses it, or returns null when nothing is cached. The media alert goes through the
 * API inside [safeCall]; [refresh] and [reload] pass through to the cache and then flush the
 * queued events.
 */
class SourceRepository(
    private val api: SourceApi,
    private val areaDao: AreaDao,
    private val eventSync: EventSync,
    private val comments: CommentRepository,
) : SafeCallRunner() {

    suspend fun getHumidity(): HumiditySource? {
        areaDao.load("humidity")?.let { return CacheEntry.parse(it.payload, HumiditySource::class.java)
        }
        return null
    }

    suspend fun getTemperatureMap(): TemperatureMapSource? {
        areaDao.load("temperature_map")?.let { return CacheEntry.parse(it.payload, TemperatureMapSource::class.java)
        }
        return null
    }

    suspend fun getBeachWater(): BeachWaterSource? {
        // The key must match the one the entry is stored under; an unmatched key comes back as
        // null, the same as an empty cache.
        areaDao.load("beach_water_v2")?.let { return CacheEntry.parse(it.payload, BeachWaterSource::class.java)
        }
        return null
    }

    suspend fun getHeatStressMap(): HeatStressMapSource? {
        areaDao.load("heat_stress_map")?.let { return CacheEntry.parse(it.payload, HeatStressMapSource::class.java)
        }
        return null
    }

    suspend fun getAirQuality(): AirQualitySource? {
        // Only this getter passes true as the extra argument to CacheEntry.parse; the other
        // getters use the two-argument call.
        areaDao.load("air_quality")?.let { return CacheEntry.parse(it.payload, AirQualitySource::class.java, true)
        }
        return null
    }

    suspend fun getWolbachia(): WolbachiaSource? {
        areaDao.load("wolbachia")?.let { return CacheEntry.parse(it.payload, WolbachiaSource::class.java)
        }
        return null
    }

    /**
     * This one reads from the API rather than the cache, and returns an ResultState instead of null.
     */
    suspend fun getMediaAlert(): ResultState<DataSourceAlert> = safeCall { api.fetchAlert() }

    /**
     * Refreshes the cached sources through the [AreaDao], then flushes the queued events.
     */
    suspend fun refresh() {
        // If this throws, the flush below is skipped.
        areaDao.refresh()
        eventSync.flush()
    }

    /**
     * Reloads the cached sources through the [AreaDao], then flushes the queued events.
     */
    suspend fun reload() {
        areaDao.reload()
        eventSync.flush()
    }

}

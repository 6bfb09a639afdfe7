/*
 * Turns raw weather, air-quality, lightning, radar and facility data into values for a given
 * point. The point is matched to the nearest of the five `Area` values, to cluster polygons
 * (inside or close to an edge) or to located items ranked by distance. Lightning frames are split
 * into per-type point lists by `splitLightningPoints`, and `updateLightningIssue` reads those
 * lists, so the split has to run first. `fillMissingData` pads gaps in time series, and `combine`
 * lays radar and lightning frames onto one 2-minute timeline. Distances come from the Maps utility
 * libraries, in metres.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.TimeUnit
import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.AirQualityPerHour
import sg.gov.brametro.entity.AirQualityValues
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.ICluster
import sg.gov.brametro.entity.IDataPerLocation
import sg.gov.brametro.entity.IMissableData
import sg.gov.brametro.entity.LightningFrame
import sg.gov.brametro.entity.LightningPoint
import sg.gov.brametro.entity.LightningSource
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.RainLightningCombined
import sg.gov.brametro.entity.RainLightningCombinedFrame
import sg.gov.brametro.entity.RainRadarSource
import sg.gov.brametro.entity.ThunderStormSource
import sg.gov.brametro.entity.TwentyFourHourForecast
import sg.gov.brametro.entity.TwentyFourHourForecastLocal
import sg.gov.brametro.entity.TwentyFourHourPartLocal
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WaterDisruption

object WeatherGeoUtils {
    // areas are tried from the nearest one; if no area has both values, the area stays CENTER
    fun airQualityFor(
        hours: List<AirQualityPerHour>?,
        point: Point,
    ) = Area.values().also { areas ->
        if (areas.size > 1) {
            // `Area.values()` returns a fresh array on every call, so sorting it in place by
            // distance to the point leaves the enum untouched.
            val comparator = compareBy<Area> {
                SphericalUtil.computeDistanceBetween(point.toLatLng(), LatLng(it.lat, it.lng))
            }
            Arrays.sort(areas, comparator)
        }
    }.let { areas ->
        hours.orEmpty().map { hour ->
            var area: Area = Area.CENTER
            var psi: Int? = null
            var pm25: Int? = null
            var psiCategory: String? = null
            var pm25Category: String? = null
            // Each value is taken from the nearest area that has it. For example, if the nearest
            // area has a PSI but no PM2.5 and the second has PM2.5, the PSI comes from the first
            // and `area` is set to the second. The category is each reading's `overall`, whichever
            // area supplied the value.
            for (a in areas) {
                if (pm25 == null) {
                    pm25 = valueFor(a, hour.pm25)
                    pm25Category = hour.pm25.overall
                }
                if (psi == null) {
                    psi = valueFor(a, hour.psi)
                    psiCategory = hour.psi.overall
                }
                if ((psi != null) && (pm25 != null)) {
                    area = a
                    break
                }
            }
            AirQuality(
                psi = psi,
                pm25 = pm25,
                time = hour.time,
                area = area,
                pm25Overall = pm25Category,
                psiOverall = psiCategory,
            )
        }
    }

    /**
     * Maps an area to the matching regional field of the readings. It may be null, which
     * `airQualityFor` takes to mean "try the next area".
     */
    fun valueFor(
        area: Area,
        values: AirQualityValues,
    ) = when (area) {
        Area.WEST -> values.west
        Area.NORTH -> values.north
        Area.EAST -> values.east
        Area.SOUTH -> values.south
        Area.CENTER -> values.central
    }

    // inside the polygon or closer than range to one of its edges
    fun isWithinRange(
        it: ICluster,
        to: Point,
        range: Double,
    ) = PolyUtil.containsLocation(
        to.toLatLng(),
        it.points.map { it.toLatLng() },
        true,
    ) || it.points.indices.any { i ->
        PolyUtil.distanceToLine(
            to.toLatLng(),
            it.points[i].toLatLng(),
            if (i == (it.points.size - 1)) {
                // The last vertex is joined back to the first, so every edge of the closed
                // polygon, including the closing one, is checked.
                it.points.first()
            } else {
                it.points[i + 1]
            }.toLatLng(),
        ) < range
    }

    fun <T : ICluster> clustersWithinRange(
        clusters: List<T>?,
        to: Point,
    ) = clusters?.filter {
        // The fixed radius is 650 metres. A null list gives null rather than an empty list.
        isWithinRange(it, to, 650.0)
    }

    fun <T:ICluster> clustersContaining(
        source: List<T>?,
        location: Point,
    ) =
        source?.filter {
            // The `true` flag makes the containment test follow geodesic edges, the same as in
            // `isWithinRange`.
            PolyUtil.containsLocation(
                location.toLatLng(),
                it.points.map { it.toLatLng() },
                true,
            )
        }

    // 0 inside the polygon, otherwise the distance to the nearest edge
    fun <T:ICluster> distanceToCluster(
        cluster: T,
        point: Point,
    ): Double {
        val size = cluster.points.size
        if (PolyUtil.containsLocation(
                point.toLatLng(),
                cluster.points.map { it.toLatLng() },
                true,
            )
        ) {
            return 0.0
        }
        var distance = Double.MAX_VALUE
        // A polygon with no points skips this loop and returns `Double.MAX_VALUE`. A single point
        // gives an edge from that point to itself, so the result is the distance to that point.
        for (i in 0 until size) {
            val start = cluster.points[i]
            val end = if (i == (size - 1)) {
                cluster.points.first()
            } else {
                cluster.points[i + 1]
            }
            val current = PolyUtil.distanceToLine(
                point.toLatLng(),
                start.toLatLng(),
                end.toLatLng(),
            )
            if (current < distance) {
                distance = current
            }
        }
        return distance
    }

    // takes the newest frame of the last 30 minutes with lightning near the point
    fun updateLightningIssue(
        frames: List<LightningFrame>?,
        point: Point,
        range: Double,
        userLocation: UserLocation,
    ) {
        if (frames == null) {
            return
        }
        val recent = frames.filter {
            // The cutoff is measured against the current clock at call time, so the same frames
            // can give different results later.
            System.currentTimeMillis() - DateTimeUtils.toMillis(it.at) <= 1800000L
        }
        val isNear = { lightning: LightningPoint ->
            SphericalUtil.computeDistanceBetween(point.toLatLng(), lightning.coordinate.toLatLng()) <= range
        }
        // Walks the recent frames from the end of the list and stops at the first one that gives a
        // lightning issue. Each pass overwrites the user's point lists, so if none qualifies, the
        // lists hold those of the first recent frame and `lightningTime` is left unchanged. With
        // no recent frames, nothing on `userLocation` changes.
        for (frame in recent.asReversed()) {
            // These per-type lists are filled by `splitLightningPoints`. Without that call they
            // are null here, and the filtered result stays null.
            userLocation.cloudToCloudPoints = frame.cloudToCloudPoints?.filter(isNear)
            userLocation.cloudToGroundPoints = frame.cloudToGroundPoints?.filter(isNear)
            if (userLocation.hasLightningIssue()) {
                userLocation.lightningTime = DateTimeUtils.toMillis(frame.at)
                return
            }
        }
    }

    /**
     * Returns the item with data that is nearest to the location, or null for a null or empty
     * source. Items without a location, or every item when `location` is null, rank as
     * `Double.MAX_VALUE`. The stable sort then keeps their input order, so a null location yields
     * the first item that has data.
     */
    fun <T:IDataPerLocation> nearestLocation(
        source: List<T>?,
        location: Point?,
    ) =
        source?.filter { it.hasData() }?.also {
            if (it.isEmpty()) {
                AppLogger.logError("No data from server")
            }
        }?.sortedWith { a0, b0 ->
                (a0.location?.let { location?.let { a -> SphericalUtil.computeDistanceBetween(a.toLatLng(), it.toLatLng()) } } ?: Double.MAX_VALUE)
                    .compareTo(b0.location?.let { location?.let { a -> SphericalUtil.computeDistanceBetween(a.toLatLng(), it.toLatLng()) } } ?: Double.MAX_VALUE)
        }?.firstOrNull()

    // inserts entries for the times missing between the known ones
    fun <T:IMissableData> fillMissingData(
        source: List<T>,
    ): List<T> {
        // The input must be in ascending time order. Gaps are measured and indexed on `source`,
        // and the new entries are inserted into `result`.
        val result = source.distinctBy { it.dataTime }.toMutableList()
        val size = source.size
        // time to the next entry; the last entry has none
        val intervals = source.mapIndexed { i, data ->
            if (i < size - 1) {
                DateTimeUtils.toMillis(source[i + 1].dataTime) - DateTimeUtils.toMillis(data.dataTime)
            } else {
                Long.MAX_VALUE
            }
        }.filter { it != 0L }.distinct()
        if (intervals.isNotEmpty()) {
            // the smallest interval is taken as the regular step
            val step = intervals.minOrNull()
            // Walks backwards so that entries inserted at `index` do not shift the positions of
            // earlier entries still to be checked.
            var index = source.size
            if (step != null && step != Long.MAX_VALUE) {
                while (--index > 0) {
                    val time = DateTimeUtils.toMillis(source[index].dataTime)
                    // This is the count of whole steps that fit strictly inside the gap. For
                    // example, with times 0, 10 and 40 min, the step is 10. The gap of 30 gives
                    // (30 − 10) / 10 = 2 missing entries, at 30 and then 20 min. Each is inserted
                    // at the same index, so the result reads 0, 10, 20, 30, 40.
                    val missing = (time - DateTimeUtils.toMillis(source[index - 1].dataTime) - step) / step
                    // A single entry, or only duplicate times, leaves the step at
                    // `Long.MAX_VALUE`, and nothing is added.
                    if (missing > 0L) {
                        var count = 0L
                        while (count < missing) {
                            // Each filler entry is built from the entry that follows the gap, with
                            // only its time changed.
                            val data = source[index]
                            count += 1L
                            @Suppress("UNCHECKED_CAST")
                            val missed = data.createMissedData(
                                DateTimeUtils.formatMillis(time - step * count),
                            ) as T
                            result.add(index, missed)
                        }
                    }
                }
            }
        }
        return result
    }

    fun <T:IDataPerLocation> withinDistance(
        source: List<T>?,
        location: Point,
        distance: Double,
    ) =
        source?.filter {
            // Items without a location are excluded. `distance` is in metres.
            it.location?.let { loc -> SphericalUtil.computeDistanceBetween(location.toLatLng(), loc.toLatLng()) <= distance } == true
        }

    /** The disruptions within [distance] metres of [location] ([withinDistance]), as a list the caller may sort. */
    fun disruptionsWithin(
        source: List<WaterDisruption>?,
        location: Point,
        distance: Double,
    ): MutableList<WaterDisruption>? = withinDistance(source, location, distance)?.toMutableList()

    fun distanceTo(
        data: IDataPerLocation,
        point: Point,
    ) = SphericalUtil.computeDistanceBetween(data.location?.toLatLng(), point.toLatLng())

    /**
     * Returns the first closure whose start and end bracket the current moment. Closures whose
     * dates do not parse to a calendar are skipped, and null closures give null.
     */
    fun currentClosure(
        source: HawkerCentre,
    ) =
        Calendar.getInstance().let { now ->
            source.closures?.firstOrNull {
                val startDate =
                    DateTimeUtils.toCalendar(it.startDate, 0)
                val endDate =
                    DateTimeUtils.toCalendar(it.endDate, 24)
                (startDate != null) &&
                    (endDate != null) &&
                    (now >= startDate) &&
                    (now <= endDate)
            }
        }
    /**
     * Sorts closures by start time and returns the earliest one that starts after now, or null if
     * none does.
     */
    fun nextClosure(
        source: HawkerCentre,
    ) =
        Calendar.getInstance().let { now ->
            source.closures?.sortedWith { row0, row1 ->
                DateTimeUtils.toMillis(row0.startDate).compareTo(DateTimeUtils.toMillis(row1.startDate))
            }?.firstOrNull {
                val startDate =
                    DateTimeUtils.toCalendar(it.startDate, 0)
                (startDate != null) && (now < startDate)
            }
        }

    // forecast parts of the area nearest to the location
    fun toLocal(
        source: TwentyFourHourForecast?,
        location: Point?,
    ) = if ((source == null) || (location == null)) {
        null
    } else {
        Area.values().also { areas ->
            if (areas.size > 1) {
                // Only the single nearest area is used for every part, unlike `airQualityFor`,
                // which falls back to farther areas.
                val comparator = compareBy<Area> {
                    SphericalUtil.computeDistanceBetween(location.toLatLng(), LatLng(it.lat, it.lng))
                }
                Arrays.sort(areas, comparator)
            }
        }.first().let { area ->
            TwentyFourHourForecastLocal(
                parts = source.parts?.map {
                    val (level, icon) = when (area) {
                        Area.WEST -> it.west to it.westIcon
                        Area.NORTH -> it.north to it.northIcon
                        Area.EAST -> it.east to it.eastIcon
                        Area.SOUTH -> it.south to it.southIcon
                        Area.CENTER -> it.central to it.centralIcon
                    }
                    val calendarFrom = DateTimeUtils.toMillis(it.from)
                    val calendarTo = DateTimeUtils.toMillis(it.to)
                    // An icon that is not a constant name uses "PC".
                    val condition = WeatherCondition.fromName(icon) ?: WeatherCondition.PC
                    // The large icon depends on the start time of the part as well as the
                    // condition. The small icon does too for `CL`, which has separate day and
                    // night images.
                    val largeIcon = WeatherIconSet.mainIcon(
                        condition,
                        calendarFrom,
                    )
                    val smallIcon = when (condition) {
                        WeatherCondition.FA -> R.drawable.ic_weather_small_fa
                        WeatherCondition.PC -> R.drawable.ic_weather_small_pc
                        WeatherCondition.WD -> R.drawable.ic_weather_small_wd
                        WeatherCondition.BR -> R.drawable.ic_weather_small_br
                        WeatherCondition.HZ -> R.drawable.ic_weather_small_hz
                        WeatherCondition.LH -> R.drawable.ic_weather_small_lh
                        WeatherCondition.LR -> R.drawable.ic_weather_small_lr
                        WeatherCondition.LS -> R.drawable.ic_weather_small_ls
                        WeatherCondition.PS -> R.drawable.ic_weather_small_ps
                        WeatherCondition.RA -> R.drawable.ic_weather_small_ra
                        WeatherCondition.SH -> R.drawable.ic_weather_small_sh
                        WeatherCondition.TL -> R.drawable.ic_weather_small_tl
                        WeatherCondition.HR -> R.drawable.ic_weather_small_hr
                        WeatherCondition.HS -> R.drawable.ic_weather_small_hs
                        WeatherCondition.HT -> R.drawable.ic_weather_small_ht
                        WeatherCondition.HG -> R.drawable.ic_weather_small_hg
                        WeatherCondition.FN -> R.drawable.ic_weather_small_fn
                        WeatherCondition.PN -> R.drawable.ic_weather_small_pn
                        WeatherCondition.CL -> if (!WeatherIconSet.isNight(calendarFrom)) R.drawable.ic_weather_small_cl_day else R.drawable.ic_weather_small_cl_night
                        else -> R.drawable.ic_weather_small_unknown
                    }
                    TwentyFourHourPartLocal(
                        from = calendarFrom,
                        to = calendarTo,
                        forecast = level,
                        icon = largeIcon,
                        smallIcon = smallIcon,
                        label = it.label ?: "",
                    )
                },
                forecastDescription = source.forecastDescription,
                forecast = source.forecast,
                humidity = source.humidity,
                temperature = source.temperature,
                sunTimes = source.sunTimes,
                wind = source.wind,
                icon = source.icon,
            )
        }
    }
    fun splitLightningPoints(
        frames: List<LightningFrame>?,
    ) {
        // Type "C" goes to the cloud-to-cloud list and "G" to the cloud-to-ground list. Any other
        // type is dropped. Both lists are always assigned, as empty lists when a frame has no
        // points, and this replaces earlier contents.
        frames?.forEach { frame ->
            val cloudToCloud = mutableListOf<LightningPoint>()
            val cloudToGround = mutableListOf<LightningPoint>()
            frame.points?.forEach {
                when (it.type) {
                    "C" -> cloudToCloud
                    "G" -> cloudToGround
                    else -> null
                }?.add(it)
            }
            frame.cloudToCloudPoints = cloudToCloud
            frame.cloudToGroundPoints = cloudToGround
        }
    }
    fun splitCombinedLightningPoints(
        frames: List<RainLightningCombinedFrame>?,
    ) {
        // Does the same split as `splitLightningPoints` on the lightning frame inside each
        // combined frame. Frames without one are left as they are.
        frames?.forEach { frame ->
            val cloudToCloud = mutableListOf<LightningPoint>()
            val cloudToGround = mutableListOf<LightningPoint>()
            frame.lightningFrame?.points?.forEach {
                when (it.type) {
                    "C" -> cloudToCloud
                    "G" -> cloudToGround
                    else -> null
                }?.add(it)
            }
            frame.lightningFrame?.cloudToCloudPoints = cloudToCloud
            frame.lightningFrame?.cloudToGroundPoints = cloudToGround
        }
    }
    /**
     * Keeps storms whose status is not 0. A null source gives null, but a source with null data
     * gives an empty list.
     */
    fun activeThunderStorms(
        source: ThunderStormSource?,
    ) = source?.let { storms ->
        storms.data?.filter {
            it.status != 0
        } ?: emptyList()
    }
    // radar and lightning frames aligned on a common 2 minute timeline
    fun combine(
        radar: RainRadarSource?,
        lightning: LightningSource?,
    ) = when {
        (radar == null).and(lightning == null) -> {
            null
        }
        else -> {
            // A time of 0 is treated as "this source has no frames". The start is then the earlier
            // of the sources that have one.
            val start0 = DateTimeUtils.toMillis(radar?.data?.firstOrNull()?.at)
            val end0 = DateTimeUtils.toMillis(radar?.data?.lastOrNull()?.at)
            val start1 = DateTimeUtils.toMillis(lightning?.data?.firstOrNull()?.at)
            val end1 = DateTimeUtils.toMillis(lightning?.data?.lastOrNull()?.at)
            val start = when {
                (start0 != 0L) && (start1 != 0L) -> {
                    minOf(start0, start1)
                }
                start0 != 0L -> {
                    start0
                }
                else -> {
                    start1
                }
            }
            val end = maxOf(end0, end1)
            val step = TimeUnit.MINUTES.toMillis(2L)
            // For example, radar from 10:00 to 10:20 and lightning from 10:04 to 10:30 give start
            // 10:00, end 10:30 and size 15. That makes 16 slots, with lightning offset by 2.
            val size = (end - start) / step
            val gap0 = when {
                // When a source is absent, its start of 0 is never after `start`, so its gap stays
                // 0. The integer division truncates any part-step offset.
                start < start0 -> {
                    (start0 - start) / step
                }
                else -> {
                    0L
                }
            }.toInt()
            val gap1 = when {
                start < start1 -> {
                    (start1 - start) / step
                }
                else -> {
                    0L
                }
            }.toInt()
            RainLightningCombined(
                data = List((size + 1).toInt()) { index ->
                    val lightningIndex = (index - gap1)
                    val radarIndex = index - gap0
                    RainLightningCombinedFrame(
                        at = (start + (step * index)).let {
                            DateTimeUtils.formatMillis(it)
                        },
                        lightningFrame = lightning?.data?.getOrNull(lightningIndex),
                        rainRadarFrame = radar?.data?.getOrNull(radarIndex),
                    )
                },
                validFrom = listOf(
                    DateTimeUtils.toMillis(radar?.validFrom),
                    DateTimeUtils.toMillis(lightning?.validFrom),
                ).filter { it != 0L }.minOrNull().let { it -> DateTimeUtils.formatMillis(it ?: 0L) },
                validTo = maxOf(
                    DateTimeUtils.toMillis(radar?.validTo),
                    DateTimeUtils.toMillis(lightning?.validTo),
                ).let { it -> DateTimeUtils.formatMillis(it) },
            )
        }
    }
}

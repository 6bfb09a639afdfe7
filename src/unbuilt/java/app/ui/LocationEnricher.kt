package app.ui

import sg.gov.brametro.entity.*

class LocationEnricher : SuspendProcessor() {
    @Throws(CloneNotSupportedException::class)
    override suspend fun process(input: Any?): Any? {
        // Any other input type throws ClassCastException here instead of returning null.
        input as EnrichmentRequest
        return enrichLocations(input)
    }

    @Throws(CloneNotSupportedException::class)
    private fun enrichLocations(payload: EnrichmentRequest): List<UserLocation> {
        val locations = payload.locations ?: arrayListOf()
        // Nothing to enrich, so the list is returned as is. A null list becomes a new empty list.
        if (locations.isEmpty() || payload.response == null) return locations
        val response = payload.response
        // This picks the reading with the latest `at` time, not the largest value. It is null when
        // there are no UV readings. Every location gets this same reading.
        val highestUVI: UVIndex? = response.uv?.data?.maxByOrNull {
            DateTimeUtils.timeOf(it.at)
        }
        // Locking on the class object means all enricher instances run one at a time. The
        // UserLocation objects below are changed in place.
        synchronized(LocationEnricher::class.java) {
            // Fields are only overwritten, so enriching the same list again replaces the earlier
            // results.
            locations.forEach { location ->
                val allFeatures = arrayListOf<Feature>()
                // Profile-wide features come first, then the location's own features. An enabled
                // id with no match in its catalogue list is dropped.
                payload.profile?.enabledFeatures?.let { enabledFeatures ->
                    allFeatures.addAll(enabledFeatures.mapNotNull { feature ->
                        payload.profileFeatures?.find { it.id == feature.id }
                    })
                }
                allFeatures.addAll(location.enabledFeatures?.mapNotNull { feature ->
                    payload.locationFeatures?.find { it.id == feature.id }
                } ?: arrayListOf())
                val sortFeatures = location.sortFeatures
                // Ordering comes from the location's sortFeatures. It also decides which issue
                // checks run before the loop below stops early.
                allFeatures.sortWith(FeatureIndexComparator(sortFeatures))
                location.allFeatures = allFeatures
                // Fallback coordinate when the location has none
                val point: Point = location.coordinate ?: Point(
                    ValueDispatch.resolve(arrayOf<Any?>(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                    ValueDispatch.resolve(arrayOf<Any?>(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
                )
                location.highestUVI = highestUVI
                location.airQualities = ProximityUtils.airQualitiesAt(response.airQuality?.data, point)
                location.twoHoursForecast = ProximityUtils.twoHourForecastAt(response.twoHour?.data, point)
                location.temperature = ProximityUtils.nearest(response.temperatureMap?.data?.points, point)
                location.humidity = ProximityUtils.humidityAt(response.humidity?.data, point)
                location.wind = ProximityUtils.windAt(response.wind?.data, point)
                location.rainfallOneHour = ProximityUtils.nearest(
                    response.rainfallMapOneHour?.data?.points,
                    point
                )
                location.nearestRainfallStation = ProximityUtils.nearest(
                    response.rainfallHourly?.data?.stations,
                    point
                )
                location.nearestTemperatureStation = ProximityUtils.nearest(
                    response.temperatureChart?.data?.stations,
                    point
                )
                response.mosquito?.data?.let { mosquitoData ->
                    location.dengueClusters =
                        ProximityUtils.clustersNear(mosquitoData.dengueClusters ?: arrayListOf(), point)
                    location.aedesClusters =
                        ProximityUtils.clustersNear(mosquitoData.aedesClusters ?: arrayListOf(), point)
                    location.zikaClusters =
                        ProximityUtils.clustersNear(mosquitoData.zikaClusters ?: arrayListOf(), point)
                }
                response.wolbachia?.data?.let { wolbachiaData ->
                    location.wolbachiaClusers =
                        ProximityUtils.wolbachiaClustersNear(wolbachiaData.wolbachiaClusters ?: arrayListOf(), point)
                    location.wolbachiaNearbyClusters =
                        ProximityUtils.clustersNear(wolbachiaData.wolbachiaClusters ?: arrayListOf(), point)
                }
                location.beachAreas =
                    ProximityUtils.clustersNear(response.beachWaterSource?.data?.areas ?: arrayListOf(), point)
                // Only the location's own lightning setting is checked, not the profile's.
                val lightningRangeFeature = location.enabledFeatures?.find { feature ->
                    feature.id == AlertType.LIGHTNING.id && feature.settings?.lightningRangeExtended == true
                }
                val lightningRange = when {
                    lightningRangeFeature != null -> ValueDispatch.resolve(
                        arrayOf<Any?>(), -203685159, 203685177, System.currentTimeMillis().toInt()
                    ) as Double
                    else -> ValueDispatch.resolve(
                        arrayOf<Any?>(), -239321998, 239322035, System.currentTimeMillis().toInt()
                    ) as Double
                }
                // applyLightning writes its results straight into the location.
                ProximityUtils.applyLightning(response.lightning?.data, point, lightningRange, location)
                location.thunderstorm =
                    ProximityUtils.withinRange(response.thunderstorm?.data, point, lightningRange)
                // Floods, drains, hawker centres, food establishments and water disruptions all
                // share this fixed 650.0 radius, while thunderstorms use the lightning range.
                location.flashFloods =
                    ProximityUtils.withinRange(response.flashFloodSource?.data, point, 650.0)
                location.drainWaters =
                    ProximityUtils.withinRange(response.waterSource?.data, point, 650.0)
                location.hawkerCentres = ProximityUtils.withinRange(
                    response.hawkerSource?.data,
                    point,
                    650.0
                )
                // Distances must be set before sorting, because HawkerDistanceComparator reads
                // them.
                location.hawkerCentres?.forEach {
                    it.distance = ProximityUtils.distanceTo(it, point)
                    it.closureInRange = ProximityUtils.closureInRange(it)
                }
                location.hawkerCentres?.sortWith(HawkerDistanceComparator())
                location.foodEstablishment = ProximityUtils.withinRange(
                    response.suspendedFoodEstabSource?.data,
                    point,
                    650.0
                )
                // Same as above: FoodDistanceComparator sorts on the distance set here.
                location.foodEstablishment?.forEach {
                    it.distance = ProximityUtils.distanceTo(it, point)
                }
                location.foodEstablishment?.sortWith(FoodDistanceComparator())
                location.waterDisruptions = ProximityUtils.withinRange(
                    response.waterDisruptionSource?.data,
                    point,
                    650.0
                )
                location.heatStressPoint = ProximityUtils.nearest(response.heatStressMapSource?.data?.points, point)
                // The result is true if any enabled feature reports an issue. return@loop leaves
                // the run block at the first one found, so later checks are skipped.
                var hasIssue = false
                run loop@{
                    location.allFeatures?.forEach {
                        hasIssue = when (it.id) {
                            AlertType.AIR_QUALITY.id -> {
                                location.hasAirQualityIssues()
                            }
                            AlertType.MOSQUITO.id -> {
                                location.hasMosquitoIssues()
                            }
                            AlertType.RAINFALL.id -> {
                                location.hasRainFallIssues()
                            }
                            AlertType.UVI.id -> {
                                // This finds the same latest-by-time reading as highestUVI.
                                response.uv?.data?.maxByOrNull {
                                    DateTimeUtils.timeOf(it.at)
                                }?.hasIssue() == true
                            }
                            AlertType.WIND.id -> {
                                location.hasWindIssues()
                            }
                            AlertType.LIGHTNING.id -> {
                                location.hasLightningIssue()
                            }
                            AlertType.FLOOD.id -> {
                                location.hasFloodIssues()
                            }
                            AlertType.DRAIN.id -> {
                                location.hasDrainWaterIssues()
                            }
                            // Any cyclone, earthquake or volcano entry counts, no matter how far
                            // it is from the location.
                            AlertType.REGIONAL_HAZARD.id -> {
                                ((response.cyclone?.data?.size ?: 0) +
                                        (response.earthquake?.data?.size ?: 0) +
                                        (response.volcano?.data?.size ?: 0)) > 0
                            }
                            AlertType.HAWKER.id -> {
                                location.hasHawkerIssues()
                            }
                            AlertType.FOOD_ESTABLISHMENT.id -> {
                                location.hasFoodEstIssues()
                            }
                            AlertType.WATER_DISRUPTION.id -> {
                                location.hasWSDIssues()
                            }
                            AlertType.HEAT_STRESS.id -> {
                                location.heatStressPoint?.hasIssue() ?: false
                            }
                            else -> {
                                // Feature ids not listed here never raise an issue.
                                false
                            }
                        }
                        if (hasIssue) return@loop
                    }
                }
                location.hasIssue = hasIssue
            }
        }
        return locations
    }

    data class EnrichmentRequest(
        val locations: List<UserLocation>? = null,
        val response: DataSourceResponse? = null,
        val profile: UserProfile? = null,
        val profileFeatures: List<Feature>? = null,
        val locationFeatures: List<Feature>? = null
    )
}

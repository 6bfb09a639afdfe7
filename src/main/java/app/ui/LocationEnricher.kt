/*
 * Takes user locations plus a data-source response, a profile and two feature catalogues, and
 * fills each location in place with its ordered features, nearest weather readings, nearby
 * clusters and facilities, and a single hasIssue flag. execute only forwards to enrichLocations,
 * which hands back the list it was given. For each location one point is chosen, every geographic
 * lookup through WeatherGeoUtils is made against that point, and only then are the features
 * checked for issues, because those checks read the fields just written. All the work runs under a
 * lock on the class object.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.*

class LocationEnricher : UseCase<LocationEnricher.EnrichmentRequest, List<UserLocation>>() {
    // Forwards straight to enrichLocations; the @Throws annotation only declares the exception to
    // Java callers.
    @Throws(CloneNotSupportedException::class)
    override suspend fun execute(params: EnrichmentRequest): List<UserLocation> {
        return enrichLocations(params)
    }

    @Throws(CloneNotSupportedException::class)
    private fun enrichLocations(payload: EnrichmentRequest): List<UserLocation> {
        // A null list counts as empty; an empty list or a null response returns the input with no
        // fields set.
        val locations = payload.locations ?: arrayListOf()
        if (locations.isEmpty() || payload.response == null) return locations
        val response = payload.response
        // The UV reading with the latest time is picked once and the same object is given to every
        // location; it is null when there is no UV data.
        val highestUVI: UVIndex? = response.uv?.data?.maxByOrNull {
            DateTimeUtils.timeOf(it.at)
        }
        // Locking on the class object means enrichment from any instance runs one call at a time
        // while the locations are changed in place.
        synchronized(LocationEnricher::class.java) {
            locations.forEach { location ->
                val allFeatures = arrayListOf<Feature>()
                // Profile features come first: each enabled profile feature is swapped for the
                // profileFeatures entry with the same id, and ids with no match are dropped.
                payload.profile?.enabledFeatures?.let { enabledFeatures ->
                    allFeatures.addAll(enabledFeatures.mapNotNull { feature ->
                        payload.profileFeatures?.find { it.id == feature.id }
                    })
                }
                // Location features are resolved the same way against locationFeatures and
                // appended, so an id enabled in both places appears twice.
                allFeatures.addAll(location.enabledFeatures?.mapNotNull { feature ->
                    payload.locationFeatures?.find { it.id == feature.id }
                } ?: arrayListOf())
                val sortFeatures = location.sortFeatures
                // The sort decides the order in which the issue checks at the end of the loop run.
                allFeatures.sortWith(FeatureIndexComparator(sortFeatures))
                location.allFeatures = allFeatures
                // Fallback coordinate when the location has none
                val point: Point = location.coordinate ?: Point(
                    ValueDecoder.decode(arrayOf<Any>(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                    ValueDecoder.decode(arrayOf<Any>(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
                )
                location.highestUVI = highestUVI
                // Each reading below is looked up against the same point, so every field reflects
                // one position.
                location.airQualities = WeatherGeoUtils.airQualityFor(response.airQuality?.data, point)
                location.twoHoursForecast = WeatherGeoUtils.nearestLocation(response.twoHour?.data, point)
                location.temperature = WeatherGeoUtils.nearestLocation(response.temperatureMap?.data?.points, point)
                location.humidity = WeatherGeoUtils.nearestLocation(response.humidity?.data, point)
                location.wind = WeatherGeoUtils.nearestLocation(response.wind?.data, point)
                location.rainfallOneHour = WeatherGeoUtils.nearestLocation(
                    response.rainfallMapOneHour?.data?.points,
                    point
                )
                location.nearestRainfallStation = WeatherGeoUtils.nearestLocation(
                    response.rainfallHourly?.data?.stations,
                    point
                )
                location.nearestTemperatureStation = WeatherGeoUtils.nearestLocation(
                    response.temperatureChart?.data?.stations,
                    point
                )
                // Mosquito clusters are reassigned only when mosquito data exists; otherwise the
                // location keeps whatever values it already held.
                response.mosquito?.data?.let { mosquitoData ->
                    location.dengueClusters =
                        WeatherGeoUtils.clustersWithinRange(mosquitoData.dengueClusters ?: arrayListOf(), point)
                    location.aedesClusters =
                        WeatherGeoUtils.clustersWithinRange(mosquitoData.aedesClusters ?: arrayListOf(), point)
                    location.zikaClusters =
                        WeatherGeoUtils.clustersWithinRange(mosquitoData.zikaClusters ?: arrayListOf(), point)
                }
                // The same wolbachia list feeds two results: clusters containing the point and
                // clusters within range of it.
                response.wolbachia?.data?.let { wolbachiaData ->
                    location.wolbachiaClusers =
                        WeatherGeoUtils.clustersContaining(wolbachiaData.wolbachiaClusters ?: arrayListOf(), point)
                    location.wolbachiaNearbyClusters =
                        WeatherGeoUtils.clustersWithinRange(wolbachiaData.wolbachiaClusters ?: arrayListOf(), point)
                }
                location.beachAreas =
                    WeatherGeoUtils.clustersWithinRange(response.beachWaterSource?.data?.areas ?: arrayListOf(), point)
                // The extended lightning setting is read from the location's own enabledFeatures,
                // not from the resolved allFeatures list.
                val lightningRangeFeature = location.enabledFeatures?.find { feature ->
                    feature.id == AlertType.LIGHTNING.id && feature.settings?.lightningRangeExtended == true
                }
                val lightningRange = when {
                    lightningRangeFeature != null -> ValueDecoder.decode(
                        arrayOf<Any>(), -203685159, 203685177, System.currentTimeMillis().toInt()
                    ) as Double
                    else -> ValueDecoder.decode(
                        arrayOf<Any>(), -239321998, 239322035, System.currentTimeMillis().toInt()
                    ) as Double
                }
                // updateLightningIssue writes its result onto the location itself; the same range
                // then limits the thunderstorm search.
                WeatherGeoUtils.updateLightningIssue(response.lightning?.data, point, lightningRange, location)
                location.thunderstorm =
                    WeatherGeoUtils.withinDistance(response.thunderstorm?.data, point, lightningRange)
                // A fixed radius of 650.0 is used for floods, drains, hawker centres, food
                // establishments and water disruptions.
                location.flashFloods =
                    WeatherGeoUtils.withinDistance(response.flashFloodSource?.data, point, 650.0)
                location.drainWaters =
                    WeatherGeoUtils.withinDistance(response.waterSource?.data, point, 650.0)
                location.hawkerCentres = WeatherGeoUtils.withinDistance(
                    response.hawkerSource?.data,
                    point,
                    650.0
                )
                // Distance and current closure are stored on each hawker centre so the comparator
                // and later checks can read them.
                location.hawkerCentres?.forEach {
                    it.distance = WeatherGeoUtils.distanceTo(it, point)
                    it.closureInRange = WeatherGeoUtils.currentClosure(it)
                }
                // sortedWith returns a new list, so the field is replaced rather than sorted in
                // place.
                location.hawkerCentres = location.hawkerCentres?.sortedWith(HawkerDistanceComparator())
                location.foodEstablishment = WeatherGeoUtils.withinDistance(
                    response.suspendedFoodEstabSource?.data,
                    point,
                    650.0
                )
                location.foodEstablishment?.forEach {
                    it.distance = WeatherGeoUtils.distanceTo(it, point)
                }
                location.foodEstablishment = location.foodEstablishment?.sortedWith(FoodDistanceComparator())
                location.waterDisruptions = WeatherGeoUtils.withinDistance(
                    response.waterDisruptionSource?.data,
                    point,
                    650.0
                )
                location.heatStressPoint = WeatherGeoUtils.nearestLocation(response.heatStressMapSource?.data?.points, point)
                // hasIssue is overwritten on each feature, and the loop stops at the first true;
                // for example, a flag of false, then true, stops at the second feature with true.
                // An empty feature list leaves it false.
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
                                // The latest UV reading is found again here with the same rule as
                                // highestUVI; no data gives false.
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
                            // Any cyclone, earthquake or volcano entry counts, whatever the point:
                            // for example, 0 + 1 + 0 = 1 > 0 gives true.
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
                                // A location with no heat stress point reports no issue.
                                location.heatStressPoint?.hasIssue() ?: false
                            }
                            else -> {
                                // Unrecognised feature ids report no issue, so the loop moves on
                                // to the next feature.
                                false
                            }
                        }
                        // return@loop leaves only the run block, not enrichLocations, so the flag
                        // is still stored below.
                        if (hasIssue) return@loop
                    }
                }
                location.hasIssue = hasIssue
            }
        }
        // The same list instance comes back, with each entry already updated.
        return locations
    }

    // Every field is optional: null locations give an empty result, a null response skips
    // enrichment, and null feature catalogues mean those features are left out.
    data class EnrichmentRequest(
        val locations: List<UserLocation>? = null,
        val response: DataSourceResponse? = null,
        val profile: UserProfile? = null,
        val profileFeatures: List<Feature>? = null,
        val locationFeatures: List<Feature>? = null
    )
}

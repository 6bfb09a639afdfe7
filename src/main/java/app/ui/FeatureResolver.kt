/*
 * Resolves a user location and a feature id to one of that location's Feature entries, and turns a
 * Feature into a navigation action for its detail screen. The two functions share no state.
 * buildLogEvent switches on the feature's id. Where a feature covers many items (mosquito and
 * Wolbachia clusters, floods, drain stations, hawker centres, water disruptions), an id taken from
 * the tapped object is used if that object has the right type. Otherwise the id of the first
 * matching item stored on the location is used. A feature id that no branch handles gives null.
 */
package app.ui

import android.os.Parcelable
import androidx.navigation.NavDirections
import sg.gov.brametro.entity.BeachArea
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FlashFlood
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.MosquitoCluster
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile
import sg.gov.brametro.entity.WaterDisruption
import sg.gov.brametro.entity.WaterStation
import sg.gov.brametro.entity.WolbachiaCluster

object FeatureResolver {

    // Sub-feature ids (mosquito types, air quality indices, tide and sky events) resolve to their parent feature
    @JvmStatic
    fun findFeature(location: UserLocation, featureId: String?): Feature? {
        // Returns null when allFeatures is null or nothing matches, and only the first match when
        // several do. For example, a featureId equal to PM25's id returns the feature whose id
        // equals AIR_QUALITY's id. A null featureId reaches the else branch, so it matches only a
        // feature whose id is also null.
        return location.allFeatures?.firstOrNull {
            when (featureId) {
                AlertType.DENGUE.id, AlertType.ZIKA.id, AlertType.AEDES.id -> it.id == AlertType.MOSQUITO.id
                AlertType.PM25.id, AlertType.PSI24H.id -> it.id == AlertType.AIR_QUALITY.id
                AlertType.LOW_TIDE.id, AlertType.HIGH_TIDE.id, AlertType.MOON_RISE.id, AlertType.MOON_SET.id,
                AlertType.SUN_RISE.id, AlertType.SUN_SET.id, AlertType.MOON_FRACTION.id -> it.id == AlertType.ASTRONOMICAL_TIDAL.id
                else -> it.id == featureId
            }
        }
    }

    /**
     * The when below has no else branch, so any feature id not listed leaves destination null and
     * the caller gets no navigation. The mosquitoClusterType argument holds a sub-feature id and
     * is read by both the air quality and mosquito branches.
     */
    @JvmStatic
    fun buildLogEvent(
        profile: UserProfile?,
        feature: Feature,
        location: UserLocation,
        clickedObject: Parcelable?,
        mosquitoClusterType: String?
    ): NavDirections? {
        var destination: NavDirections? = null
        when (feature.id) {
            AlertType.AIR_QUALITY.id -> {
                // The band index is derived from the sub-feature id. PM25 gives 0, PSI24H gives 1,
                // and anything else, including null, gives -1.
                val band = when (mosquitoClusterType) {
                    AlertType.PM25.id -> 0
                    AlertType.PSI24H.id -> 1
                    else -> -1
                }
                destination = AppDirections.toAirQualityDetailFragment(
                    location.id,
                    location,
                    feature,
                    band
                )
            }

            AlertType.RAINFALL.id -> {
                destination = AppDirections.toRainFallDetailFragment(
                    location,
                    feature
                )
            }

            AlertType.WIND.id -> {
                destination = AppDirections.toWindDetailFragment(
                    location,
                    feature
                )
            }

            AlertType.UVI.id -> {
                destination = AppDirections.toUviDetailFragment(
                    feature
                )
            }

            AlertType.MOSQUITO.id -> {
                // A tapped MosquitoCluster takes priority. Otherwise the sub-feature id chooses
                // which cluster list to read its first entry from. A missing list, an empty list
                // or an unknown type leaves clusterId null.
                val clusterId = if (clickedObject is MosquitoCluster) {
                    clickedObject.id
                } else {
                    when (mosquitoClusterType) {
                        AlertType.DENGUE.id -> location.dengueClusters?.firstOrNull()?.id
                        AlertType.ZIKA.id -> location.zikaClusters?.firstOrNull()?.id
                        AlertType.AEDES.id -> location.aedesClusters?.firstOrNull()?.id
                        else -> null
                    }
                }
                // A null cluster id is replaced with an empty string before navigating.
                destination = AppDirections.toMosquitoDetailFragment(
                    clusterId ?: "",
                    location.id,
                    location,
                    feature
                )
            }

            AlertType.WOLBACHIA.id -> {
                // Unlike the mosquito branch, no sub-feature id is consulted here. The fallback is
                // always the first entry of wolbachiaClusers.
                val clusterId = if (clickedObject is WolbachiaCluster) {
                    clickedObject.id
                } else {
                    location.wolbachiaClusers?.firstOrNull()?.id
                }
                destination = AppDirections.toWolbachiaDetailFragment(
                    clusterId ?: "",
                    location.id,
                    location,
                    feature
                )
            }

            AlertType.FLOOD.id -> {
                // Resolve clicked specific flood id
                val clickedFlooding = clickedObject as? FlashFlood
                // The safe cast turns a tapped object of another type into null, so the first
                // flash flood of the location is used instead. If there is none, floodLocId stays
                // null and is passed on as null, not as an empty string.
                val floodLocId = clickedFlooding?.id ?: location.flashFloods?.firstOrNull()?.id
                // The enabled-feature array is null when there is no profile or it has no
                // enabledFeatures list.
                destination = AppDirections.toFlashFloodDetailFragment(
                    location,
                    feature,
                    profile?.enabledFeatures?.toTypedArray(),
                    floodLocId
                )
            }

            AlertType.DRAIN.id -> {
                val clickedWaterStation = clickedObject as? WaterStation
                // Same fallback rule as the flood branch, applied to the location's drainWaters
                // list.
                val drainLocId = clickedWaterStation?.id ?: location.drainWaters?.firstOrNull()?.id
                destination = AppDirections.toDrainWaterDetailFragment(
                    lid = location.id,
                    userLocation = location,
                    feature = feature,
                    generalEnableFeatures = profile?.enabledFeatures?.toTypedArray(),
                    waterId = drainLocId,
                )
            }

            AlertType.REGIONAL_HAZARD.id -> {
                destination = AppDirections.toRegionalHazards(
                    location,
                    feature
                )
            }

            AlertType.ASTRONOMICAL_TIDAL.id -> {
                destination = AppDirections.toAstronomical(
                    feature
                )
            }

            AlertType.HAWKER.id -> {
                val clickedHawker = clickedObject as? HawkerCentre
                // A tapped HawkerCentre wins, then the first hawker centre of the location. The id
                // may be null.
                val hawkerLocId = clickedHawker?.id ?: location.hawkerCentres?.firstOrNull()?.id
                destination = AppDirections.toHawker(
                    id = hawkerLocId,
                    feature = feature,
                    userLocation = location
                )
            }

            AlertType.FOOD_ESTABLISHMENT.id -> {
                destination = AppDirections.toFoodEstablishmentDetailFragment(
                    feature = feature,
                    userLocation = location
                )
            }

            AlertType.WATER_DISRUPTION.id -> {
                val clickedWaterDisruption = clickedObject as? WaterDisruption
                // A null disruption id is sent as an empty string, as in the cluster branches.
                val disruptionIdentifier =
                    clickedWaterDisruption?.id ?: location.waterDisruptions?.firstOrNull()?.id
                destination = AppDirections.toWaterDisruption(
                    disruptionIdentifier ?: "",
                    location.id,
                    location,
                    feature
                )
            }

            AlertType.LIGHTNING.id -> {
                destination = AppDirections.toLightningDetailFragment(
                    location.id,
                    location,
                    feature
                )
            }

            AlertType.SUMMARY_24h.id -> {
                destination = AppDirections.toWeatherForecastFragment(
                    location
                )
            }

            AlertType.TEMPERATURE.id -> {
                destination = AppDirections.toTemperatureDetailFragment(
                    location,
                    feature
                )
            }

            AlertType.BEACH_WATER.id -> {
                // This branch has no fallback. If nothing was tapped, or the tapped object is not
                // a BeachArea, a null id is passed.
                destination = AppDirections.toBeachWaterDetails(
                    (clickedObject as? BeachArea)?.id,
                    location,
                    feature
                )
            }

            AlertType.HEAT_STRESS.id -> {
                destination = AppDirections.toHeatStressDetails(
                    location.id,
                    location,
                    feature
                )
            }
        }
        return destination
    }
}

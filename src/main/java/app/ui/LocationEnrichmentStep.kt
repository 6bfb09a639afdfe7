/*
 * Looks up a location by name and code through FeatureRepository.LocationFetcher, then enriches it
 * for each requested alert id. A default location first takes the request's coordinate when one is
 * given, so the alert lookups measure from that point. Each matching alert id reads one
 * SourceRepository source and stores clusters or the nearest point on the location. The location
 * is changed in place, and the lookup's own ResultState is returned, so those changes show in the
 * result.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import sg.gov.brametro.entity.*

class LocationEnrichmentStep @Inject constructor(
    private val featureService: FeatureRepository,
    private val sourceRepository: SourceRepository
) : UseCase<LocationEnrichmentStep.Request, ResultState<UserLocation>>() {

    // name and code drive the lookup, alerts holds ids compared with AlertType ids, and coordinate
    // is used only for a default location.
    data class Request(
        val name: String,
        val code: String,
        val alerts: List<String>? = null,
        val coordinate: Point? = null
    )

    /** Looks up and enriches the location in [scope]; [onResult] gets it on the main thread. */
    fun enrich(scope: CoroutineScope, request: Request, onResult: (ResultState<UserLocation>) -> Unit) =
        execute(scope, request, onResult)

    companion object {
        /** The request under the names the heat stress screen gives its parts. */
        fun Params(idToken: String, locationId: String, enrichTags: List<String>?, point: Point?) =
            Request(idToken, locationId, enrichTags, point)
    }

    override suspend fun execute(params: Request): ResultState<UserLocation> {
        val lookup = FeatureRepository.LocationFetcher(
            featureService,
            params.name,
            params.code
        )

        // step1 look up the location
        val result1 = lookup.fetch()

        // A lookup without data, such as an error, is returned unchanged and no enrichment runs.
        if (result1.data == null) return result1 as ResultState<UserLocation>

        val location = result1.data!!

        // A non-default location keeps its own coordinate even when the request carries one.
        if (location.isDefault && params.coordinate != null) {
            location.coordinate = params.coordinate
        }

        // step2 enrich location
        params.alerts?.let { types ->
            for (type in types) {
                // An id matching no case is skipped, and a repeated id fetches again and
                // overwrites the same fields.
                when (type) {
                    AlertType.BEACH_WATER.id -> {
                        val source = sourceRepository.getBeachWater()
                        val beachAreas = source?.data?.areas
                        // By this point the location needs a coordinate, from the lookup or the
                        // request, otherwise the !! throws.
                        location.beachAreas = WeatherGeoUtils.clustersWithinRange(
                            beachAreas,
                            location.coordinate!!
                        )
                    }

                    // heat stress
                    AlertType.HEAT_STRESS.id -> {
                        val source = sourceRepository.getHeatStressMap()
                        location.heatStressPoint =
                            WeatherGeoUtils.nearestLocation(
                                source?.data?.points,
                                location.coordinate
                            )
                    }

                    // Wolbachia clusters
                    AlertType.WOLBACHIA.id -> {
                        val source = sourceRepository.getWolbachia()
                        val data = source?.data
                        // A missing source or cluster list becomes an empty list, so both cluster
                        // queries below still run on no clusters.
                        val wolbachiaClusters = data?.wolbachiaClusters ?: arrayListOf()
                        location.wolbachiaClusers = WeatherGeoUtils.clustersContaining(
                            wolbachiaClusters,
                            location.coordinate!!
                        )

                        // Unlike clustersContaining above, this stores the clusters within range
                        // of the coordinate, read again from the same source data.
                        location.wolbachiaNearbyClusters = WeatherGeoUtils.clustersWithinRange(
                            data?.wolbachiaClusters ?: arrayListOf(),
                            location.coordinate!!
                        )
                    }
                }
            }
        }

        return result1 as ResultState<UserLocation>
    }

}

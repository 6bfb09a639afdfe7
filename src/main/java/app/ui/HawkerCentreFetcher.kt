/*
 * Loads the hawker centre list and marks each centre with its distance, closure information and
 * whether the user follows it. The followed list comes from the params or is fetched by the stored
 * profile id. Error and Loading states from the source fetch are passed on, and any other state
 * fills in the centres in place before returning them as Success.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.HawkerSource
import sg.gov.brametro.entity.Point

class HawkerCentreFetcher(
    private val sourceRepository: SourceRepository,
    private val userRepository: UserRepository,
    private val preferences: ProfilePreferences,
) : UseCase<HawkerCentreFetcher.HawkerFetchParams, ResultState<HawkerSource>>() {

    override suspend fun execute(params: HawkerFetchParams): ResultState<HawkerSource> {
        // If the followed-list fetch fails, profile.data is null, so followed is null and every
        // centre ends up with following set to false.
        val followed = params.centres ?: run {
            val userId = preferences.profileId
            val profile = UserRepository.HawkerListFetcher(userRepository, userId).fetch()
            profile.data?.data
        }

        return when (val sources = HawkerSourceResource(sourceRepository).fetch()) {
            is ResultState.Error -> ResultState.Error(sources.error)
            is ResultState.Loading -> ResultState.Loading()
            else -> {
                val centres = sources.data?.hawkerSource
                centres?.data?.forEach { centre ->
                    if (params.point != null) {
                        centre.distance = WeatherGeoUtils.distanceTo(centre, params.point)
                    }
                    centre.closureInRange = WeatherGeoUtils.currentClosure(centre)
                    centre.nextClosure = WeatherGeoUtils.nextClosure(centre)
                    // Matches by id, so with followed ids 3 and 7 only centres 3 and 7 become
                    // followed.
                    centre.following = followed?.find { centre.id == it.id } != null
                }
                // Wraps null when the response has no hawkerSource.
                ResultState.Success(centres)
            }
        }
    }

    data class HawkerFetchParams(
        val point: Point? = null,
        val centres: List<HawkerCentre>? = null
    )
}

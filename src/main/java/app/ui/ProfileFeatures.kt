/*
 * Works out which data-source keys a user's profile needs, fetches them in concurrent groups and
 * returns what the repository then loads. collectFeatures merges the profile's top-level and
 * per-location features. execute turns each feature id into extra keys in one of several groups
 * and starts one fetchAndStore per non-empty group, plus a fixed haze group. It waits for every
 * fetch before calling load, so load sees what they stored. One failed fetch makes the result an
 * Error, which still carries the loaded response.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserProfile

class ProfileFeatures(
    private val accountService: SourceRepository
) : UseCase<ProfileFeatures.Params, ResultState<DataSourceResponse>>() {

    companion object {
        /**
         * Collect unique features from top-level enabledFeatures + all location enabledFeatures.
         * Dedupes by feature id.
         */
        fun collectFeatures(profile: UserProfile): List<ProfileFeature> {
            // The id check applies only to location features, against everything added so far;
            // top-level features are added as they are.
            val all = ArrayList<ProfileFeature>()

            // Default top-level enabled features
            profile.enabledFeatures?.let { all.addAll(it) }

            // Per-location enabled features (deduped)
            profile.locations?.forEach { location ->
                location.enabledFeatures?.forEach { feature ->
                    if (all.none { it.id == feature.id }) {
                        // The first copy of an id wins and order is kept: if the top level has id
                        // X and a location also lists X, the location's copy is skipped.
                        all.add(feature)
                    }
                }
            }

            return all
        }
    }

    override suspend fun execute(params: Params): ResultState<DataSourceResponse> =
        coroutineScope {
            val userProfile = params.userProfile

            // Collect features from the profile and its locations
            val allFeatures = collectFeatures(userProfile)

            // These keys are requested whatever the profile holds; the list is mutable so matching
            // features can append to it.
            val initialKeys = mutableListOf(
                "air_quality",
                "rain_radar_combined",
                "rain_radar_2min",
                "temperature_map",
                "rainfall_map_onehour",
                "two_hour",
                "flood",
                "water",
                "cctv_image",
                "lightning_2min",
                "thunderstorm",
                "humidity",
                "health_advisory",
                "wind"
            )

            // The 24-hour group always holds two keys, so it is always fetched, while the
            // mosquito, wolbachia and hawker groups start empty and are fetched only when a
            // matching feature appears.
            val twentyFourHourFeatures = mutableListOf("twentyfour_hour", "four_day")
            val mosquitoFeatures = mutableListOf<String>()
            val wolbachiaFeatures = mutableListOf<String>()
            val hawkerFeatures = mutableListOf<String>()

            // An id that matches no branch adds no keys; the when is a statement, so it needs no
            // else.
            allFeatures.forEach { feature ->
                when (feature.id) {
                    AlertType.UVI.id -> initialKeys += "uv"
                    AlertType.RAINFALL.id -> {
                        initialKeys += "rainfall_map_midnight"
                        initialKeys += "rainfall_stats"
                        initialKeys += "hourly_rainfall"
                    }
                    AlertType.FOOD_ESTABLISHMENT.id -> initialKeys += "suspended_establishment"
                    AlertType.WATER_DISRUPTION.id -> initialKeys += "water_disruption"
                    AlertType.TEMPERATURE.id -> {
                        initialKeys += "temperature_chart"
                        initialKeys += "temperature_stats"
                    }
                    AlertType.BEACH_WATER.id -> {
                        initialKeys += "beach_water_v2"
                        initialKeys += "beach_water_advisory"
                    }
                    AlertType.HEAT_STRESS.id -> initialKeys += "heat_stress_map"
                    // For example, an ASTRONOMICAL_TIDAL feature grows the 24-hour group to five
                    // keys, all sent in one request.
                    AlertType.ASTRONOMICAL_TIDAL.id -> twentyFourHourFeatures.addAll(listOf("sun", "moon", "tide"))
                    AlertType.REGIONAL_HAZARD.id -> twentyFourHourFeatures.addAll(listOf("cyclone", "earthquake", "volcano"))
                    AlertType.MOSQUITO.id -> mosquitoFeatures += "mosquito"
                    AlertType.WOLBACHIA.id -> wolbachiaFeatures += "wolbachia"
                    AlertType.HAWKER.id -> hawkerFeatures += "hawker_centre"
                }
            }

            // Starts a fetch for the given keys, or nothing when there are none
            fun fetchAsync(
                keys: List<String>
            ) = if (keys.isNotEmpty()) {
                async {
                    // Every key maps to "1", so ["uv", "wind"] is sent as {uv=1, wind=1}.
                    accountService.fetchAndStore(keys.associateWith { "1" })
                }
            } else null

            val deferred = fetchAsync(initialKeys)
            val twentyFourHourDeferred = fetchAsync(twentyFourHourFeatures)
            val mosquitoDeferred = fetchAsync(mosquitoFeatures)
            val wolbachiaDeferred = fetchAsync(wolbachiaFeatures)
            // The haze map is always requested, in a request of its own.
            val hazeDeferred = fetchAsync(listOf("haze_map"))
            val hawkerDeferred = fetchAsync(hawkerFeatures)

            // All the async fetches have already started, so awaiting them one by one does not run
            // them in turn; an exception thrown inside one cancels the coroutineScope and is
            // rethrown from execute.
            val result = deferred?.await()
            val twentyFourHourResult = twentyFourHourDeferred?.await()
            val hazeMapResult = hazeDeferred?.await()
            val mosquitoResult = mosquitoDeferred?.await()
            val wolbachiaResult = wolbachiaDeferred?.await()
            val hawkerResult = hawkerDeferred?.await()
            // Called only after every await, so it reads data that every fetch has finished
            // storing.
            val response = accountService.load()

            // Any failed fetch turns the whole result into an error (a fetch fails as a Failure,
            // an Error being one kind of Failure), carrying the first failure's reason.
            if (
                result is ResultState.Failure ||
                twentyFourHourResult is ResultState.Failure ||
                mosquitoResult is ResultState.Failure ||
                wolbachiaResult is ResultState.Failure ||
                hazeMapResult is ResultState.Failure ||
                hawkerResult is ResultState.Failure
            ) {
                // first cannot throw, because the condition guarantees a Failure in the list;
                // groups that were never fetched are null and are passed over.
                val failed = listOf(result, twentyFourHourResult, mosquitoResult, wolbachiaResult, hazeMapResult, hawkerResult)
                    .first { it is ResultState.Failure } as ResultState.Failure
                // The loaded response goes with the error, so callers still get whatever the other
                // fetches stored.
                ResultState.Error(failed.error, response)
            } else {
                // The fetches only store; the result carries the stored response.
                ResultState.Success(response)
            }
        }

    /**
     * The profile whose features decide which keys execute fetches.
     */
    data class Params(val userProfile: UserProfile)
}

/*
 * Builds a GeneralData from a user profile, a feature list and a data-source response, loading the
 * profile and the features when the caller leaves them null. execute runs both lookups at once,
 * awaits them and returns an error unless the profile state is usable and all three pieces are
 * present. Otherwise it splits the features by isGeneral into a general list and a support list.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.UserProfile

class FeatureDataLoader(
    private val preferences: ProfilePreferences,
    private val userRepository: UserRepository,
    private val locationFeatureService: FeatureRepository,
) : UseCase<FeatureDataLoader.Sources, ResultState<Any>>() {

    override suspend fun execute(params: Sources): ResultState<Any> = coroutineScope {
        // Both async blocks start before either is awaited, so a fetch for one runs alongside the
        // other; coroutineScope returns only after both finish and cancels the sibling if one
        // throws.
        val profileJob = async { resolveProfile(params.userProfile) }
        val featuresJob = async { resolveFeatures(params.featureResponse) }

        val profile = profileJob.await()
        val features = featuresJob.await()
        val sources = params.dataSourceResponse

        val ready = profile.data != null && features.data != null && sources != null
        // The error returned is always mapped from the profile state, even when the profile
        // succeeded and only the features or sources are missing; for example, a Success profile
        // with a null sources value yields the generic failure.
        if (!profile.isUsable() || !ready) {
            return@coroutineScope profile.toOutcome()
        }

        val general = mutableListOf<Feature>()
        val support = mutableListOf<Feature>()
        (features.data as FeatureResponse?)?.data?.partition(general, support)
        // The not-null assertion and cast hold here because the ready check above requires
        // profile.data to be non-null.
        val data = GeneralData(
            profile.data!! as UserProfile,
            general,
            support
        )
        ResultState.Success(data)
    }

    private suspend fun resolveProfile(profile: UserProfile?): ResultState<*> {
        if (profile != null) return ResultState.Success(profile)
        // Without a supplied profile, it is fetched by the profile id kept in preferences.
        val userId = preferences.profileId
        return UserRepository.ProfileFetcher(userRepository, userId).fetch()
    }

    private suspend fun resolveFeatures(response: FeatureResponse?): ResultState<*> {
        if (response != null) return ResultState.Success(response)
        return locationFeatureService.getFeatures()
    }

    data class Sources(
        val dataSourceResponse: DataSourceResponse?,
        val featureResponse: FeatureResponse?,
        val userProfile: UserProfile?
    )

    companion object {
        /**
         * Adds to the given lists without clearing them first, so each feature lands in exactly
         * one of them, in the original order.
         */
        private fun List<Feature>.partition(
            general: MutableList<Feature>,
            other: MutableList<Feature>
        ) {
            forEach { feature ->
                if (feature.isGeneral) {
                    general.add(feature)
                } else {
                    other.add(feature)
                }
            }
        }

        // A success, or an error other than an empty result, counts as usable.
        private fun ResultState<*>.isUsable(): Boolean = when {
            this is ResultState.Success -> true
            this is ResultState.Error -> error !is Failure.EmptyResponse
            else -> false
        }

        /**
         * An empty result maps to Failure.NotFound; any other state, including Success, maps to a
         * generic failure.
         */
        private fun ResultState<*>.toOutcome(): ResultState<Any> = when {
            this is ResultState.Error && error is Failure.EmptyResponse ->
                ResultState.Error(Failure.NotFound, null)

            else -> ResultState.Error(Failure.fromThrowable(Throwable("TODO")), null)
        }
    }
}

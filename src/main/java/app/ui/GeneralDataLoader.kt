/*
 * Builds one GeneralData from the stored user's profile and the feature list, fetching both in
 * parallel and combining them once both finish. The profile's state decides the result: a Success,
 * or a Loading that carries a profile, produces data with the features split by partition.
 * Features only need non-null data; their state is not checked.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.UserProfile

class GeneralDataLoader(
    private val profilePreferences: ProfilePreferences,
    private val userRepository: UserRepository,
    private val locationFeatureService: FeatureRepository
) : UseCase<UseCase.None, ResultState<GeneralData>>() {

    override suspend fun execute(parameter: UseCase.None): ResultState<GeneralData> = coroutineScope {
        // Profile and features are requested concurrently.
        val profileDeferred = async {
            val userId = profilePreferences.profileId
            UserRepository.ProfileFetcher(userRepository, userId).fetch()
        }
        val featuresDeferred = async {
            locationFeatureService.getFeatures()
        }

        // Both are awaited inside coroutineScope, so an exception thrown by either fetch cancels
        // the other and propagates out of execute.
        val profileResponse: ResultState<UserProfile?> = profileDeferred.await()
        val featuresResponse: ResultState<FeatureResponse?> = featuresDeferred.await()

        // Even a Success with a null profile, or features with null data, falls through to the
        // Empty or Loading branch below.
        if (
            (profileResponse is ResultState.Success ||
                    (profileResponse is ResultState.Loading && profileResponse.data != null)) &&
            profileResponse.data != null && featuresResponse.data != null
        ) {
            val generalFeatures = mutableListOf<Feature>()
            val otherFeatures = mutableListOf<Feature>()
            // A null feature list leaves both lists empty, so GeneralData is still built.
            partition(featuresResponse.data?.data, generalFeatures, otherFeatures)
            // The !! is guarded by the profile null check in the condition above.
            val generalData = GeneralData(profileResponse.data!!, generalFeatures, otherFeatures)

            // Refreshing (a Loading that carries data) keeps the Loading state yet still carries
            // the combined data.
            if (profileResponse is ResultState.Loading) {
                return@coroutineScope ResultState.Loading<GeneralData>(generalData)
            }
            return@coroutineScope ResultState.Success(generalData)
        }
        // Without data, a loading profile stays Loading; any other case, including a features
        // failure, reports Empty.
        return@coroutineScope if (profileResponse is ResultState.Loading) {
            ResultState.Loading<GeneralData>(null)
        } else {
            ResultState.Empty<GeneralData>()
        }
    }

    companion object {
        @JvmStatic
        fun partition(
            data: List<Feature>?,
            generalFeatures: MutableList<Feature>,
            otherFeatures: MutableList<Feature>
        ) {
            // Appends without clearing, keeping input order; null data adds nothing.
            data?.forEach {
                // Only true goes to generalFeatures; every other value goes to otherFeatures.
                when (it.isGeneral) {
                    true -> generalFeatures.add(it)
                    else -> otherFeatures.add(it)
                }
            }
        }
    }
}

/*
 * Builds a grouped, sorted feature list with per-feature alert counts. It fetches the features
 * and, when the Params carry no profile, the user profile concurrently. buildFeatureList then
 * orders the features and inserts empty separator wrappers between groups. It returns Success with
 * that flat list, or re-wraps the Failure's error.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.FeatureWrapper
import sg.gov.brametro.entity.UserProfile

class FeatureListBuilder(
    private val preferences: ProfilePreferences,
    private val userRepository: UserRepository,
    private val locationFeatureService: FeatureRepository
) : UseCase<Any?, Any>() {
    data class Params(val userProfile: UserProfile?)

    /**
     * Both fetches run inside one coroutineScope, so if either throws, the other is cancelled and
     * the exception leaves execute.
     */
    override suspend fun execute(input: Any?): Any = coroutineScope {
        val (userProfile) = input as Params
        // The profile is only loaded when the caller did not supply one
        var profileRequest: Deferred<ResultState<*>>? = null
        if (userProfile == null) {
            profileRequest = async {
                UserRepository.ProfileFetcher(userRepository, preferences.profileId).fetch()
            }
        }
        val featuresRequest = async {
            FeatureRepository.FeaturesFetcher(locationFeatureService).fetch()
        }

        val featureResult = featuresRequest.await()
        /**
         * If the profile fetch returns null data, the list is still built with a null profile, so
         * every alert count is 0.
         */
        val profile = if (profileRequest == null) userProfile else profileRequest.await().data as UserProfile?
        buildFeatureList(featureResult, profile)
    }

    private fun buildFeatureList(result: ResultState<*>, userProfile: UserProfile?): ResultState<List<FeatureWrapper>> {
        if (result is ResultState.Success) {
            val featureList = mutableListOf<FeatureWrapper>()
            // group is seeded from the first feature of the unsorted data, so if sorting brings
            // another group to the front, the first iteration adds a separator before it.
            var group = (result.data as FeatureResponse?)?.data?.firstOrNull()?.group
            val features = (result.data as FeatureResponse?)?.data?.sortedWith(object : Comparator<Feature> {
                override fun compare(first: Feature, second: Feature): Int {
                    // A missing order sorts as 0, and sortedWith is stable, so features with equal
                    // order keep their response order.
                    val firstOrder = first.order?.toInt() ?: 0
                    val secondOrder = second.order?.toInt() ?: 0
                    return firstOrder.compareTo(secondOrder)
                }
            })
            features?.forEach { feature ->
                if (feature.isGeneral) {
                    FeatureAlertHelper.setFeatureEnabled(feature, userProfile?.enabledFeatures)
                } else {
                    FeatureAlertHelper.updateFeatureFromLocations(feature, userProfile?.locations)
                }
                val alerts = if (feature.isGeneral || userProfile == null) {
                    0
                } else {
                    // Counts the locations whose enabledFeatures include this feature's id; for
                    // example, three locations of which two list it give 2.
                    userProfile.locations?.count { loc ->
                        loc.enabledFeatures?.any { it.id == feature.id } == true
                    } ?: 0
                }
                val wrapper = FeatureWrapper(feature, alerts)
                if (feature.group != group) {
                    group = feature.group
                    // An empty wrapper separates feature groups
                    featureList.add(FeatureWrapper())
                }
                featureList.add(wrapper)
            }
            // Closes the last group with a separator, while an empty feature list stays empty.
            if (featureList.lastOrNull()?.feature != null) {
                featureList.add(FeatureWrapper())
            }
            return ResultState.Success(featureList)
        }
        // Any non-Success result is treated as a Failure, and its error is re-wrapped for the list
        // type.
        return ResultState.Failure((result as ResultState.Failure<*>).error)
    }
}

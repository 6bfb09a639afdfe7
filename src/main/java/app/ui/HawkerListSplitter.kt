/*
 * Loads the hawker list for the stored profile id and splits it into hawkers the user follows and
 * hawkers suggested to them.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.UserHawkerListResponse

class HawkerListSplitter(
    private val userRepository: UserRepository,
    private val preferences: ProfilePreferences,
) : UseCase<UseCase.None, HawkerListSplitter.Out>() {
    data class Out(val followingHawkers: List<HawkerCentre>, val suggestedHawkers: List<HawkerCentre>)

    override suspend fun execute(params: UseCase.None): Out = split()

    suspend fun split(): Out {
        val userId = preferences.profileId
        val listResponse = UserRepository.HawkerListFetcher(userRepository, userId).fetch()
        val following = mutableListOf<HawkerCentre>()
        val suggested = mutableListOf<HawkerCentre>()
        /**
         * A null response body or a null inner list leaves both lists empty.
         */
        val data = (listResponse.data as UserHawkerListResponse?)?.data
        data?.forEach { hawker ->
            if (hawker.isSuggested == true) {
                suggested.add(hawker)
            } else {
                hawker.following = true
                following.add(hawker)
            }
        }
        return Out(following, suggested)
    }
}

package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.FeedBackCategoriesResponse
import sg.gov.brametro.entity.FeedBackListResponse

/** The report categories, fresh from the server when online, else as last stored. */
class CacheOnlyBinding(private val repository: FeedbackRepository) :
    UseCase<UseCase.None, ResultState<FeedBackCategoriesResponse>>() {
    // A state's data is nullable whatever its type argument, so the fetcher's state is this one.
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: None) =
        FeedbackRepository.CategoriesFetcher(repository).fetch() as ResultState<FeedBackCategoriesResponse>

    fun load(scope: CoroutineScope, params: None, onResult: (ResultState<FeedBackCategoriesResponse>) -> Unit): Job =
        execute(scope, params, onResult)
}

/** The user's reports, fresh from the server when online, else as last stored. */
class CacheConfigPair(private val repository: FeedbackRepository, private val preferences: ProfilePreferences) :
    UseCase<UseCase.None, ResultState<FeedBackListResponse>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: None) =
        FeedbackRepository.FeedbackListFetcher(repository, preferences.profileId).fetch() as ResultState<FeedBackListResponse>

    fun fetch(scope: CoroutineScope, params: None, onResult: (ResultState<FeedBackListResponse>) -> Unit): Job =
        execute(scope, params, onResult)
}

/** Files a report under the user's profile. */
class CacheConfigHolder(private val repository: FeedbackRepository, private val preferences: ProfilePreferences) :
    UseCase<UserRequest, ResultState<FeedBack>>() {
    override suspend fun execute(params: UserRequest) = repository.getFeedback(preferences.profileId, params)

    fun submit(scope: CoroutineScope, params: UserRequest, onResult: (ResultState<FeedBack>) -> Unit): Job =
        execute(scope, params, onResult)
}

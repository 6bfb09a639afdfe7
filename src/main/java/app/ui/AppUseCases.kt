package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import sg.gov.brametro.R
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.ToolTipGroup

/** The About page's content, fresh from the server when online, else as last stored. */
class SessionWrapper(private val appRepository: AppRepository) : UseCase<UseCase.None, ResultState<StaticContent?>>() {
    override suspend fun execute(params: None) = appRepository.AboutFetcher().fetch()

    fun getStaticContent(scope: CoroutineScope, params: None, onResult: (ResultState<StaticContent?>) -> Unit): Job =
        execute(scope, params, onResult)
}

/** The feature guides (tooltip groups) of this app, by the app's identifier. */
class SessionBundle(private val appRepository: AppRepository, private val cacheCleaner: CacheCleaner) :
    UseCase<UseCase.None, ResultState<List<ToolTipGroup>>>() {
    override suspend fun execute(params: None) =
        appRepository.getToolTipGroups(cacheCleaner.context.getString(R.string.development_app_identifier))

    fun observe(scope: CoroutineScope, params: None, onResult: (ResultState<List<ToolTipGroup>>) -> Unit): Job =
        execute(scope, params, onResult)
}

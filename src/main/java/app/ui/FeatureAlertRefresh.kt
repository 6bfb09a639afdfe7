/*
 * Asks the source repository to refresh, then reports success with Unit without inspecting the
 * refresh result; an exception thrown by refresh propagates to the caller.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState

class FeatureAlertRefresh(private val sourceRepository: SourceRepository) :
    UseCase<UseCase.None, ResultState<Unit>>() {

    override suspend fun execute(params: UseCase.None): ResultState<Unit> = refresh()

    suspend fun refresh(): ResultState<Unit> {
        sourceRepository.refresh()
        return ResultState.Success(kotlin.Unit)
    }
}

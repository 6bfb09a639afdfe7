/*
 * Ignores the result's state and posts a success with no data, so observers see an announcement
 * load that finished empty.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

class AnnouncementsEmptyCallback(private val viewModel: StartupViewModel) : (ResultState<Unit>) -> Unit {
    override fun invoke(resource: ResultState<Unit>) {
        viewModel.announcements.postValue(ResultState.Success(null))
    }
}

package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

/**
 * The result is not inspected; any completion marks the centre as followed.
 */
internal class FollowCallback(private val viewModel: HawkerDetailViewModel) : (ResultState<Void>) -> Unit {
    override fun invoke(result: ResultState<Void>) = viewModel.setFollowing(true)
}

package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

/**
 * The result is not inspected; any completion marks the centre as not followed.
 */
internal class UnfollowCallback(private val viewModel: HawkerDetailViewModel) : (ResultState<Void>) -> Unit {
    override fun invoke(result: ResultState<Void>) = viewModel.setFollowing(false)
}

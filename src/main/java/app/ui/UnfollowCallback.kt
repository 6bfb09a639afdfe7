package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

/**
 * Only a successful result marks the centre as not followed.
 */
internal class UnfollowCallback(private val viewModel: HawkerDetailViewModel) : (ResultState<Void>) -> Unit {
    override fun invoke(result: ResultState<Void>) {
        if (result is ResultState.Success) viewModel.setFollowing(false)
    }
}

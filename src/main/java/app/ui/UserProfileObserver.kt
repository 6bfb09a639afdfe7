/*
 * Forwards every ResultState of a profile load unchanged into UserProfileViewModel.userProfile,
 * loading and error included.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

class UserProfileObserver(private val viewModel: UserProfileViewModel) : (ResultState<UserProfile>) -> Unit {

    override fun invoke(result: ResultState<UserProfile>) {
        viewModel.userProfile.value = result
    }
}

/*
 * First step of the feature chain: once a user profile result arrives, it runs the view model's
 * actionHandler with no parameters and passes the response, with that profile, to
 * FeatureResponseHandler.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import app.ui.wrap
import sg.gov.brametro.entity.UserProfile

internal class UserProfileHandler(
    private val viewModel: FeatureViewModel
) : (ResultState<UserProfile>) -> Unit {

    override fun invoke(value: ResultState<UserProfile>) {
        viewModel.actionHandler.execute(
            wrap.write(viewModel),
            UseCase.None(),
            FeatureResponseHandler(viewModel, value)
        )
    }
}

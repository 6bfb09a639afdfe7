package app.ui

import app.ui.wrap
import sg.gov.brametro.entity.UserProfile

internal class UserProfileHandler(
    private val viewModel: FeatureViewModel
) : (Resource<UserProfile>) -> Unit {

    /**
     * The profile is kept and passed on to FeatureResponseHandler, which gets the next result.
     */
    override fun invoke(value: Resource<UserProfile>) {
        viewModel.actionHandler.execute(
            wrap.write(viewModel),
            UseCase.NoParams(),
            FeatureResponseHandler(viewModel, value)
        )
    }
}

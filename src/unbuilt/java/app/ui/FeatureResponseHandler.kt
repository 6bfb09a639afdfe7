package app.ui

import app.ui.wrap
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.UserProfile

internal class FeatureResponseHandler(
    private val viewModel: FeatureViewModel,
    private val userProfile: Resource<UserProfile>
) : (Resource<FeatureResponse>) -> Unit {

    /**
     * When either Resource carries no data, the matching parameter is passed as null.
     */
    override fun invoke(value: Resource<FeatureResponse>) {
        viewModel.featureEnabler.execute(
            wrap.write(viewModel),
            FeatureEnabler.Params(
                value.data?.data,
                userProfile.data?.enabledFeatures
            ),
            FeatureListHandler(userProfile, viewModel)
        )
    }
}

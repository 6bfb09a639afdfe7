/*
 * Second step of a chain: the feature response, together with the user profile result captured at
 * construction, goes to the view model's featureEnabler, whose outcome is handled by
 * FeatureListHandler.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import app.ui.wrap
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.UserProfile

internal class FeatureResponseHandler(
    private val viewModel: FeatureViewModel,
    private val userProfile: ResultState<UserProfile>
) : (ResultState<FeatureResponse>) -> Unit {

    /**
     * When either ResultState carries no data, the matching parameter is passed as null.
     */
    override fun invoke(value: ResultState<FeatureResponse>) {
        // The profile is forwarded again so FeatureListHandler can set the enabled flag against
        // it.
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

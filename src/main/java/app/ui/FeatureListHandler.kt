/*
 * Takes a feature list result, picks the food establishment entry and hands it to the view model's
 * feature after setting its enable flag; results without data, or lists without that entry, are
 * ignored.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

internal class FeatureListHandler(
    private val userProfile: ResultState<UserProfile>,
    private val viewModel: FeatureViewModel
) : (ResultState<List<Feature>>) -> Unit {

    override fun invoke(value: ResultState<List<Feature>>) {
        val features = value.data ?: return
        val feature = features.firstOrNull { item -> item.id == AlertType.FOOD_ESTABLISHMENT.id }
            ?: return
        val enabled =
            userProfile.data?.enabledFeatures?.firstOrNull { item -> item.id == feature.id }
        // A missing profile, or one with no feature of the same id, leaves the feature disabled.
        feature.enable = enabled != null
        viewModel.feature.IconCompatParcelizer(feature)
    }
}

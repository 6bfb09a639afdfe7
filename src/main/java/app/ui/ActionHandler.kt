/*
 * A use case with no parameters whose result is exactly what the injected repository's getFeatures
 * returns, including any error state it carries.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeatureResponse

/** Loads the list of features the app offers. */
class ActionHandler(private val locationFeatureService: FeatureRepository) :
    UseCase<UseCase.None, ResultState<FeatureResponse?>>() {

    override suspend fun execute(params: UseCase.None): ResultState<FeatureResponse?> =
        locationFeatureService.getFeatures()
}

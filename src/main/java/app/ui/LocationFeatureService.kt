package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeatureResponse

/**
 * The app's features from the server. Only the member the map screens' feature loading
 * (ActionHandler) calls so far.
 */
class LocationFeatureService(private val api: NeaApi) {

    suspend fun getFeatures(): ResultState<FeatureResponse> = api.getFeatures()
}

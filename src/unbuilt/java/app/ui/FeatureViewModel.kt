package app.ui

import app.ui.ApiException
import app.ui.ObjectWrapper
import app.ui.wrap
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FoodEstablishmentNotice

class FeatureViewModel(
    internal val actionHandler: ActionHandler,
    val pushRegistrationUseCase: PushRegistrationUseCase,
    stringQuery: StringQuery,
    internal val featureEnabler: FeatureEnabler,
    featureId: String,
    ) : ObjectWrapper() {

    val feature = ApiException<Feature>()
    val notice = ApiException<Resource<FoodEstablishmentNotice>>()

    /**
     * The query starts at construction for featureId, and each value it delivers is handed to
     * notice unchanged.
     */
    init {
        stringQuery.query(wrap.write(this), featureId) { value: Resource<FoodEstablishmentNotice> ->
            notice.IconCompatParcelizer(value)
        }
    }
}

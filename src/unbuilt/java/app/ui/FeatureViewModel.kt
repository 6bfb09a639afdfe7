package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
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

    val feature = LiveValue<Feature>()
    val notice = LiveValue<ResultState<FoodEstablishmentNotice>>()

    /**
     * The query starts at construction for featureId, and each value it delivers is handed to
     * notice unchanged.
     */
    init {
        stringQuery.execute(wrap.write(this), featureId) { value: ResultState<FoodEstablishmentNotice> ->
            notice.IconCompatParcelizer(value)
        }
    }
}

package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.ViewModel
import app.ui.wrap
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FoodEstablishmentNotice
import sg.gov.brametro.entity.FeatureResponse

class FeatureViewModel(
    internal val actionHandler: ActionHandler,
    val pushRegistrationUseCase: PushRegistrationUseCase,
    stringQuery: StringQuery,
    internal val featureEnabler: FeatureEnabler,
    featureId: String,
    ) : ViewModel() {

    val feature = LiveValue<Feature>()
    val notice = LiveValue<ResultState<FoodEstablishmentNotice>>()

    /**
     * The query starts at construction for featureId, and each value it delivers is handed to
     * notice unchanged.
     */
    init {
        stringQuery.execute(wrap.write(this), featureId) { value ->
            @Suppress("UNCHECKED_CAST")
            notice.IconCompatParcelizer(value as ResultState<FoodEstablishmentNotice>)
        }
    }

    /** The features request the notice screen starts; its result goes to [onNoticeResult]. */
    val fetchNotice: ActionHandler get() = actionHandler

    /** Keeps the food establishment feature, whose settings the notice's menu opens. */
    fun onNoticeResult(result: ResultState<FeatureResponse?>) {
        result.data?.data?.find { it.id == AlertType.FOOD_ESTABLISHMENT.id }?.let { feature.value = it }
    }
}

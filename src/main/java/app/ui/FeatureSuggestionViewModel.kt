/*
 * Holds the use case and the status stream the settings fragment drives when saving a change.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

internal class FeatureSuggestionViewModel(
    val geocodeUseCase: GeocodeUseCase,
) : BooleanResultHolder() {
    val statusState = LiveValue<ResultState<UserProfile>>()
}

/*
 * Requests a user profile through the injected use case on the view model's scope and publishes
 * each result into status, where observers receive it.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

internal class GeneralSuggestionViewModel(
    val updateFeedbackUpdates: ProfileStatusUseCase,
) : BooleanResultHolder() {
    val status = LiveValue<ResultState<UserProfile>>()

    /**
     * Each call starts a new request, and its result is pushed into status through
     * StatusCallback.
     */
    fun getStatus() {
        updateFeedbackUpdates.execute(
            scope = viewModelScope,
            params = Unit,
            onResult = StatusCallback(this)
        )
    }

    /**
     * A named callback class stands in for a lambda; it keeps a reference to the view model and
     * forwards every result unchanged.
     */
    private class StatusCallback(private val viewModel: GeneralSuggestionViewModel) :
        Function1<ResultState<UserProfile>, Unit> {

        override fun invoke(result: ResultState<UserProfile>) {
            viewModel.status.setValue(result)
        }
    }
}

package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

internal class GeneralSuggestionViewModel(
    private val profileStatusUseCase: ProfileStatusUseCase,
) : BooleanResultHolder() {
    val statusState = LiveValue<ResultState<UserProfile>>()

    /**
     * Each call starts a new request, and its result is pushed into statusState through
     * StatusCallback.
     */
    fun getStatus() {
        profileStatusUseCase.execute(
            scope = scopeOf(this),
            params = Unit,
            onResult = StatusCallback(this)
        )
    }

    private class StatusCallback(private val viewModel: GeneralSuggestionViewModel) :
        Function1<ResultState<UserProfile>, Unit> {

        /**
         * Every state, including Loading and Error, is forwarded unchanged so observers see the
         * whole sequence.
         */
        override fun invoke(result: ResultState<UserProfile>) {
            viewModel.statusState.setValue(result)
        }
    }
}

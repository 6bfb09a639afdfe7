/*
 * Builds a GeneralSuggestionViewModel for Koin from a single scope lookup and ignores any caller
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlertFactory :
    (Scope, ParametersHolder) -> GeneralSuggestionViewModel {
    override fun invoke(extras: Scope, args: ParametersHolder): GeneralSuggestionViewModel {
        // Resolution fails if the scope has no ProfileStatusUseCase definition.
        return GeneralSuggestionViewModel(
            updateFeedbackUpdates = extras.get(ProfileStatusUseCase::class, null, null) as ProfileStatusUseCase,
        )
    }
}

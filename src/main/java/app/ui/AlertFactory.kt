package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds a GeneralSuggestionViewModel from a single scope lookup and ignores args.
 */
internal object AlertFactory :
    (amH, amB) -> GeneralSuggestionViewModel {
    override fun invoke(extras: amH, args: amB): GeneralSuggestionViewModel {
        return GeneralSuggestionViewModel(
            updateFeedbackUpdates = extras.RemoteActionCompatParcelizer(ProfileStatusUseCase::class, null, null) as ProfileStatusUseCase,
        )
    }
}

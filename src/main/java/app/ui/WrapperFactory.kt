package app.ui

import kotlin.jvm.internal.Lambda

/**
 * This factory reads no caller arguments, and each call returns a new FeatureSuggestionViewModel
 * around the resolved GeocodeUseCase.
 */
internal object WrapperFactory : Lambda<FeatureSuggestionViewModel>(2), Function2<CreationExtras, ArgumentReader, FeatureSuggestionViewModel> {
    override fun invoke(
        args: CreationExtras,
        i: ArgumentReader
    ): FeatureSuggestionViewModel {
        val geocodeUseCase = args.buildFeatureNetwork(GeocodeUseCase::class, null, null)
        return FeatureSuggestionViewModel(
            geocodeUseCase = geocodeUseCase
        )
    }
}

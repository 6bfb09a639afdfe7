/*
 * Builds a FeatureSuggestionViewModel around the GeocodeUseCase, resolved by type without a
 * qualifier from the Koin scope. Parameters passed at injection time are never read.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WrapperFactory : Lambda<FeatureSuggestionViewModel>(2), Function2<Scope, ParametersHolder, FeatureSuggestionViewModel> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): FeatureSuggestionViewModel {
        val geocodeUseCase = args.get<GeocodeUseCase>(GeocodeUseCase::class, null, null)
        return FeatureSuggestionViewModel(
            geocodeUseCase = geocodeUseCase
        )
    }
}

/*
 * Builds a LifecycleHolder for Koin from two scope-resolved services, with a BitmapToUriFunction
 * passed as lc and SetFoodDistances as foodDistances. Parameters are unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairHolderReader : (Scope, ParametersHolder) -> LifecycleHolder {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): LifecycleHolder = LifecycleHolder(
        lc = resolver.get(BitmapToUriFunction::class, null, null),
        foodDistances = resolver.get(SetFoodDistances::class, null, null)
    )
}

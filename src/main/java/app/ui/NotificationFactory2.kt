/*
 * Builds a FeatureListViewModel for Koin from a ToggleFeaturesAction and ProfilePreferences
 * resolved in the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationFactory2 :
    (Scope, ParametersHolder) -> FeatureListViewModel {
    override fun invoke(extras: Scope, args: ParametersHolder): FeatureListViewModel {
        // Parameters from the caller are ignored, so any values passed have no effect.
        return FeatureListViewModel(
            toggleFeaturesAction = extras.get(ToggleFeaturesAction::class, null, null) as ToggleFeaturesAction,
            preferences = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}

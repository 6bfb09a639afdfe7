package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds a FeatureListViewModel only from scope lookups. Args are ignored, so any caller
 * parameters are dropped.
 */
internal object NotificationFactory2 :
    (amH, amB) -> FeatureListViewModel {
    override fun invoke(extras: amH, args: amB): FeatureListViewModel {
        return FeatureListViewModel(
            toggleFeaturesAction = extras.RemoteActionCompatParcelizer(ToggleFeaturesAction::class, null, null) as ToggleFeaturesAction,
            preferences = extras.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}

/*
 * Builds a FeatureViewModel2 for Koin from three scope-resolved services. The
 * PushRegistrationUseCase goes into the updatePushToken slot, and no parameters are read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceTripleReader : (Scope, ParametersHolder) -> FeatureViewModel2 {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): FeatureViewModel2 = FeatureViewModel2(
        profilePreferences = resolver.get(ProfilePreferences::class, null, null),
        updatePushToken = resolver.get(PushRegistrationUseCase::class, null, null),
        featureListBuilder = resolver.get(FeatureListBuilder::class, null, null),
    )
}

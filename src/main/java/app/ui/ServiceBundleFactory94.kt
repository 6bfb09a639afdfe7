/*
 * Builds a GeneralDataLoader from ProfilePreferences, UserRepository and FeatureRepository
 * resolved from the scope, in the same order as FeatureDataLoader's definition.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory94 : Lambda<GeneralDataLoader>(2),
    Function2<Scope, ParametersHolder, GeneralDataLoader> {

    override fun invoke(extras: Scope, args: ParametersHolder): GeneralDataLoader {
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        // The FeatureRepository binding is held as locationFeatureService and goes in as the third
        // argument; a missing binding throws before construction.
        val locationFeatureService: FeatureRepository = extras.get(FeatureRepository::class, null, null)
        return GeneralDataLoader(profilePreferences, userRepository, locationFeatureService)
    }
}

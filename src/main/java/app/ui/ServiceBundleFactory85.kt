/*
 * Builds a FeatureDataLoader from ProfilePreferences, UserRepository and the FeatureRepository
 * binding, all pulled from the scope without qualifiers.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory85 : Lambda<FeatureDataLoader>(2),
    Function2<Scope, ParametersHolder, FeatureDataLoader> {

    override fun invoke(extras: Scope, args: ParametersHolder): FeatureDataLoader {
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        // The FeatureRepository instance is held as locationFeatureService and passed as the third
        // constructor argument; GeneralDataLoader in ServiceBundleFactory94 is wired with the same
        // three lookups.
        val locationFeatureService: FeatureRepository = extras.get(FeatureRepository::class, null, null)
        return FeatureDataLoader(profilePreferences, userRepository, locationFeatureService)
    }
}

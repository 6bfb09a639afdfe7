/*
 * Builds a UserProfileSync for Koin from ProfilePreferences, UserRepository and
 * BackupProfileManager, resolved from the scope in that order and passed to the constructor in the
 * same order.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackerBundleFactory : Function2<Scope, ParametersHolder, UserProfileSync> {
  override fun invoke(source: Scope, target: ParametersHolder): UserProfileSync {
    val location = source.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val accuracy = source.get<UserRepository>(UserRepository::class, null, null)
    val accuracy2 = source.get<BackupProfileManager>(BackupProfileManager::class, null, null)
    return UserProfileSync(location, accuracy, accuracy2)
  }
}

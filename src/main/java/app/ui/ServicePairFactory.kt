/*
 * Builds an AnnouncementRepository from an AnnouncementRepository2 and ProfilePreferences, both
 * resolved out of the given Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServicePairFactory : (Scope, ParametersHolder) -> AnnouncementRepository {
    override fun invoke(extras: Scope, reader: ParametersHolder): AnnouncementRepository {
        val firstArg = extras.get(AnnouncementRepository2::class, null, null) as AnnouncementRepository2
        val secondArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // Both lookups finish before construction, so a missing definition for either stops the
        // build before any AnnouncementRepository exists.
        return AnnouncementRepository(firstArg, secondArg)
    }
}

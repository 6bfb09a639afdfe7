/*
 * Koin factory for HawkerCentreFetcher that resolves SourceRepository, UserRepository and
 * ProfilePreferences from the scope in that order; if any lookup throws, no fetcher is built.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileBundleFactory : Function2<Scope, ParametersHolder, HawkerCentreFetcher> {
  override fun invoke(clientId: Scope, clientSecret: ParametersHolder): HawkerCentreFetcher {
    val centreRepository = clientId.get<SourceRepository>(SourceRepository::class, null, null)
    val userRepository = clientId.get<UserRepository>(UserRepository::class, null, null)
    val profilePreferences = clientId.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    return HawkerCentreFetcher(centreRepository, userRepository, profilePreferences)
  }
}

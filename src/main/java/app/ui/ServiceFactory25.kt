/*
 * Assembles a WolbachiaSyncUseCase from seven dependencies, each resolved by type from the scope;
 * the parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory25 : (Scope, ParametersHolder) -> WolbachiaSyncUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WolbachiaSyncUseCase {
        // Arguments are positional, so this order must follow the constructor's parameter list.
        return WolbachiaSyncUseCase(
            scope.get<ProfilePreferences>(),
            scope.get<AppRepository>(),
            scope.get<BackupProfileManager>(),
            scope.get<FcmTokenProvider>(),
            scope.get<CacheCleaner>(),
            scope.get<SourceRepository>(),
            scope.get<AnnouncementRepository2>(),
        )
    }
}

/*
 * Constructs a PushRegistrationUseCase from the Android Context, ProfilePreferences,
 * FcmTokenProvider, AppRepository and UserRepository, all resolved by type from the scope and
 * passed positionally in that order; the parameters are ignored.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory37 : (Scope, ParametersHolder) -> PushRegistrationUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushRegistrationUseCase {
        return PushRegistrationUseCase(
            scope.get<Context>(),
            scope.get<ProfilePreferences>(),
            scope.get<FcmTokenProvider>(),
            scope.get<AppRepository>(),
            scope.get<UserRepository>(),
        )
    }
}

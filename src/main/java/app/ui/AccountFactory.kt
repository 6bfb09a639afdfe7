/*
 * Builds a SplashViewModel for Koin from the scope's default PushRegistrationUseCase, and ignores
 * any parameters passed at injection time.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountFactory : Lambda<SplashViewModel>(2), Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): SplashViewModel {
        // A null qualifier and null parameters select the unqualified definition and pass it
        // nothing.
        val pushRegistrationUseCase =
            args.get<PushRegistrationUseCase>(PushRegistrationUseCase::class, null, null)
        return SplashViewModel(
            pushRegistrationUseCase = pushRegistrationUseCase
        )
    }
}

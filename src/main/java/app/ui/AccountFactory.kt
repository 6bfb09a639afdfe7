package app.ui

import kotlin.jvm.internal.Lambda

/**
 * This factory needs no caller arguments, because SplashViewModel depends only on the resolved
 * PushRegistrationUseCase.
 */
object AccountFactory : Lambda<SplashViewModel>(2), Function2<CreationExtras, ArgumentReader, SplashViewModel> {
    override fun invoke(
        args: CreationExtras,
        i: ArgumentReader
    ): SplashViewModel {
        val pushRegistrationUseCase =
            args.buildFeatureNetwork(PushRegistrationUseCase::class, null, null)
        return SplashViewModel(
            pushRegistrationUseCase = pushRegistrationUseCase
        )
    }
}

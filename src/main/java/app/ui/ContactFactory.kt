/*
 * Builds an OtpVerificationViewModel from three dependencies resolved by type from the Koin scope.
 * The injection parameters are never read, so anything passed there is ignored.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactFactory : Lambda<OtpVerificationViewModel>(2), Function2<Scope, ParametersHolder, OtpVerificationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OtpVerificationViewModel {
        val profilePreferences = p1.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val profileWriteUseCase = p1.get<ProfileWriteUseCase>(ProfileWriteUseCase::class, null, null)
        val apiCallHandler = p1.get<ApiCallHandler>(ApiCallHandler::class, null, null)
        // The arguments are positional, so their order must match the constructor signature.
        val viewModel = OtpVerificationViewModel(profilePreferences, profileWriteUseCase, apiCallHandler)
        return viewModel
    }
}

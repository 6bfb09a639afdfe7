/*
 * Builds a PhoneVerificationViewModel whose only dependency is the ApiCallHandler resolved by type
 * from the Koin scope. Injection parameters are ignored.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionFactory : Lambda<PhoneVerificationViewModel>(2), Function2<Scope, ParametersHolder, PhoneVerificationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PhoneVerificationViewModel {
        val apiCallHandler = p1.get<ApiCallHandler>(ApiCallHandler::class, null, null)
        val viewModel = PhoneVerificationViewModel(apiCallHandler)
        return viewModel
    }
}

/*
 * Builds a VerificationRequest around the ProfilePreferences resolved by type from the Koin scope.
 * Any injection parameters passed are ignored.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReviewFactory : Lambda<VerificationRequest>(2), Function2<Scope, ParametersHolder, VerificationRequest> {
    override fun invoke(p1: Scope, p2: ParametersHolder): VerificationRequest {
        val profilePreferences = p1.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val request = VerificationRequest(profilePreferences)
        return request
    }
}

package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Caller arguments are ignored, and the only input is the resolved ProfilePreferences.
 */
internal object ReviewFactory : Lambda<VerificationRequest>(2), Function2<CreationExtras, ArgumentReader, VerificationRequest> {
    override fun invoke(p1: CreationExtras, p2: ArgumentReader): VerificationRequest {
        val profilePreferences = p1.buildFeatureNetwork(ProfilePreferences::class, null, null)
        val request = VerificationRequest(profilePreferences)
        return request
    }
}

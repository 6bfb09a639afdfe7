package app.ui

import kotlin.jvm.internal.Lambda

/**
 * This factory ignores p2, and all three dependencies come from p1.
 */
internal object ContactFactory : Lambda<OtpVerificationViewModel>(2), Function2<CreationExtras, ArgumentReader, OtpVerificationViewModel> {
    override fun invoke(p1: CreationExtras, p2: ArgumentReader): OtpVerificationViewModel {
        val profilePreferences = p1.buildFeatureNetwork(ProfilePreferences::class, null, null)
        val profileWriteUseCase = p1.buildFeatureNetwork(ProfileWriteUseCase::class, null, null)
        val apiCallHandler = p1.buildFeatureNetwork(ApiCallHandler::class, null, null)
        // This is a positional call, so the order must match the OtpVerificationViewModel
        // constructor.
        val viewModel = OtpVerificationViewModel(profilePreferences, profileWriteUseCase, apiCallHandler)
        return viewModel
    }
}

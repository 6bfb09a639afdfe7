package app.ui

import kotlin.jvm.internal.Lambda

/**
 * This factory takes no caller arguments and builds a new PhoneVerificationViewModel around the
 * resolved ApiCallHandler.
 */
internal object SessionFactory : Lambda<PhoneVerificationViewModel>(2), Function2<CreationExtras, ArgumentReader, PhoneVerificationViewModel> {
    override fun invoke(p1: CreationExtras, p2: ArgumentReader): PhoneVerificationViewModel {
        val apiCallHandler = p1.buildFeatureNetwork(ApiCallHandler::class, null, null)
        val viewModel = PhoneVerificationViewModel(apiCallHandler)
        return viewModel
    }
}

/*
 * A callback that restarts profile loading on the splash view model: it posts Loading, runs the
 * push-registration use case and posts its result.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.FeatureResponse

@Suppress("PropertyName")
internal class ProfileResultHandler(
    private val fragment: SplashFragment,
) : kotlin.jvm.functions.Function1<ResultState<FeatureResponse>, kotlin.Unit> {
    /**
     * The incoming feature state is ignored; only the elapsed milliseconds until the use case
     * answers are logged.
     */
    override fun invoke(address: ResultState<FeatureResponse>) {
        val kx = SplashFragment.viewModelOf(fragment)
        val currentTimeMillis = System.currentTimeMillis()
        kx.profileResult.post(ResultState.Loading())

        kx.pushRegistrationUseCase(
            kx.viewModelScope,
            UseCase.None()
        ) {
            AppLogger.d("Get profile time ${System.currentTimeMillis() - currentTimeMillis}")

            kx.profileResult.post(it)
        }
    }
}

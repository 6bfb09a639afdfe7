/*
 * Hands every load result, whatever its state, to the view model's settingsEvent unchanged.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

class LoadEventForwarder(private val viewModel: StartupViewModel) : (ResultState<Unit>) -> Unit {
    override fun invoke(resource: ResultState<Unit>) {
        viewModel.settingsEvent.value = resource
    }
}

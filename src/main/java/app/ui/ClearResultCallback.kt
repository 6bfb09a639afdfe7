/*
 * Resets the view model's clear state to an empty success each time it is invoked.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

internal class ClearResultCallback(private val viewModel: LocationSearchViewModel2) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.clearData.value = ResultState.Success(null)
    }
}

/*
 * On invoke, posts a null-data Success result to the view model's clear stream.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

internal class ClearCallback(private val viewModel: LocationSearchViewModel3) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        viewModel._clear.value = ResultState.Success(null)
    }
}

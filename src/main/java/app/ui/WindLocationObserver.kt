/*
 * Forwards each WindPerLocation it receives into the view model's windPerLocationData, so
 * observers of windPerLocation get the new value.
 */
package app.ui

import sg.gov.brametro.entity.WindPerLocation

internal class WindLocationObserver(
    private val viewModel: WindViewModel
) : (WindPerLocation) -> Unit {
    override fun invoke(location: WindPerLocation) {
        viewModel.windPerLocationData.setValue(location)
    }
}

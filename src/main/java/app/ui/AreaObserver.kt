/*
 * Posts each widget's area to the view model, or null when no widget arrives.
 */
package app.ui

import sg.gov.brametro.entity.AirQualityWidget

internal class AreaObserver(private val viewModel : AirQualityViewModel) : (AirQualityWidget?) -> Unit {
    override fun invoke(it: AirQualityWidget?) {
        viewModel.mutableArea.postValue(it?.area)
    }
}

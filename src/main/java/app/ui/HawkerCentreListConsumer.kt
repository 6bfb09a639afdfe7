/*
 * Callback that publishes a received list of hawker centres as the view model's hawkerCentres
 * value.
 */
package app.ui

import sg.gov.brametro.entity.HawkerCentre

internal class HawkerCentreListConsumer(private val viewModel: HawkerListViewModel) : (List<HawkerCentre>) -> Unit {

    override fun invoke(hawkerCentreList: List<HawkerCentre>) {
        viewModel.hawkerCentres.value = hawkerCentreList
    }
}

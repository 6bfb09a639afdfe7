/*
 * Callback that publishes the hawker centres from a HawkerListSplitter.Out to the view model's
 * hawkerCentres.
 */
package app.ui

internal class LocationUpdateHandler(private val viewModel: HawkerListViewModel) : (HawkerListSplitter.Out) -> Unit {

    override fun invoke(locationUpdate: HawkerListSplitter.Out) {
        viewModel.hawkerCentres.value = locationUpdate.hawkerCentres
    }
}

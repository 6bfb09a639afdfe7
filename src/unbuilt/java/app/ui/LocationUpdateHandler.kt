package app.ui

internal class LocationUpdateHandler(private val viewModel: HawkerListViewModel) : (HawkerListSplitter.Result) -> Unit {

    override fun invoke(locationUpdate: HawkerListSplitter.Result) {
        // Only the hawkerCentres part of the result is published.
        viewModel.hawkerCentres.value = locationUpdate.hawkerCentres
    }
}

package app.ui

internal class WidgetUpdateObserver(private val viewModel : AirQualityViewModel) : (Unit) -> Unit {
    override fun invoke(it : Unit) {
        // A Success with no payload serves as a refresh signal. Several posts made before delivery
        // collapse into one.
        viewModel.mutableRefresh.postValue(DataResult.Success(null))
    }
}

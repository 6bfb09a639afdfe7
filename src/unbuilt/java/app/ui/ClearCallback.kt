package app.ui

internal class ClearCallback(private val viewModel: LocationSearchViewModel3) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // A Unit result carries no payload, so Success holds null.
        viewModel._clear.value = Resource.Success(null)
    }
}

package app.ui

// Passes every received value on to the repository's delegate.
class SuspendDelegateWrapper(private val service: WidgetRepository) : SuspendValueHandler<Int>() {
    override suspend fun invoke(value: Int) {
        // The value is passed on unchanged, with nothing filtered or buffered here.
        service.delegate.dispatch(value)
    }
}

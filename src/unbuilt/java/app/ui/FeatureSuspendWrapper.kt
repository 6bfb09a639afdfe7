package app.ui

// Passes every received value on to the repository's store.
class FeatureSuspendWrapper(private val service: WidgetRepository) : SuspendValueHandler<Int>() {
    override suspend fun invoke(value: Int) {
        // Each value is saved unchanged, so repeated values are saved again.
        service.store.save(value)
    }
}

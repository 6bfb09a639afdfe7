package app.ui

class DelayedAction(private val widgetRepository: WidgetRepository) : UseCase<Unit, Int>() {

    override suspend fun run(params: Int) = perform(params)

    /**
     * The value is saved as given, with no range check.
     */
    suspend fun perform(value: Int) {
        widgetRepository.store.save(value)
    }
}

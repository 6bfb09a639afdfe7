package app.ui

internal object DelayedActionFactory : (CreationExtras, ArgumentReader) -> DelayedAction {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): DelayedAction {
        // A null or non-WidgetRepository result makes this cast throw immediately.
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return DelayedAction(dep)
    }
}

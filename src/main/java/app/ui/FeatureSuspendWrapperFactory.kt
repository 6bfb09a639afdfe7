package app.ui

internal object FeatureSuspendWrapperFactory : (CreationExtras, ArgumentReader) -> FeatureSuspendWrapper {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): FeatureSuspendWrapper {
        // A null or non-WidgetRepository result makes this cast throw immediately.
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return FeatureSuspendWrapper(dep)
    }
}

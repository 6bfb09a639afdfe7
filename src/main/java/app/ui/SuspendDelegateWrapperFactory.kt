package app.ui

internal object SuspendDelegateWrapperFactory : (CreationExtras, ArgumentReader) -> SuspendDelegateWrapper {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): SuspendDelegateWrapper {
        // A null or non-WidgetRepository result makes this cast throw immediately.
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return SuspendDelegateWrapper(dep)
    }
}

package app.ui

internal object WidgetHolderFactory : (CreationExtras, ArgumentReader) -> WidgetHolder {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): WidgetHolder {
        // A null or non-WidgetRepository result makes this cast throw at creation.
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return WidgetHolder(dep)
    }
}

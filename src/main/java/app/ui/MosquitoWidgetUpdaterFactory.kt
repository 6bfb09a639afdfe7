package app.ui

internal object MosquitoWidgetUpdaterFactory : (CreationExtras, ArgumentReader) -> MosquitoWidgetUpdater {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): MosquitoWidgetUpdater {
        // A null or non-WidgetRepository result makes this cast throw immediately.
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return MosquitoWidgetUpdater(dep)
    }
}

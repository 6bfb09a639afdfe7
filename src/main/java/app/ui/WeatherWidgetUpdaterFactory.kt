package app.ui

internal object WeatherWidgetUpdaterFactory : (CreationExtras, ArgumentReader) -> WeatherWidgetUpdater {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): WeatherWidgetUpdater {
        // A null or non-WidgetRepository result makes this cast throw immediately.
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return WeatherWidgetUpdater(dep)
    }
}

package app.ui

import sg.gov.brametro.entity.WeatherWidget

class WeatherWidgetUpdater(
    private val widgetRepository: WidgetRepository
) : SuspendFunction<Unit, WeatherWidget>() {

    override suspend fun invoke(params: WeatherWidget) = update(params)

    /**
     * Both invoke and update save the widget unchanged.
     */
    suspend fun update(params: WeatherWidget) {
        widgetRepository.saveWeatherWidget(params)
    }
}

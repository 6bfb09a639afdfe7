/*
 * Saves the given weather widget through the widget repository; execute and update do the same
 * thing.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.WeatherWidget

class WeatherWidgetUpdater(
    private val widgetRepository: WidgetRepository
) : UseCase<WeatherWidget, Unit>() {

    override suspend fun execute(params: WeatherWidget) = update(params)

    suspend fun update(params: WeatherWidget) {
        widgetRepository.saveWeatherWidget(params)
    }
}

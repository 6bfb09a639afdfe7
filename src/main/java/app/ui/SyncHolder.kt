package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.WeatherWidget

/** Gives the stored weather widget of an app-widget id, or null. */
class SyncHolder(private val widgetRepository: WidgetRepository) : UseCase<Int, WeatherWidget?>() {
    override suspend fun execute(params: Int): WeatherWidget? = widgetRepository.getWeatherWidget(params)
}

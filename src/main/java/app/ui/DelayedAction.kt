package app.ui

import com.buuuk.android.core.domain.base.UseCase

class DelayedAction(private val widgetRepository: WidgetRepository) : UseCase<Int, Unit>() {

    override suspend fun execute(params: Int) = perform(params)

    /**
     * Deletes the stored air-quality widget of this app-widget id, with no range check.
     */
    suspend fun perform(value: Int) {
        widgetRepository.deleteAirQualityWidget(value)
    }
}

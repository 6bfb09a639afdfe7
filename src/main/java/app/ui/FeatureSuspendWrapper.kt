package app.ui

import com.buuuk.android.core.domain.base.UseCase

// Deletes the stored weather widget of each received app-widget id.
class FeatureSuspendWrapper(private val service: WidgetRepository) : UseCase<Int, Unit>() {
    override suspend fun execute(value: Int) {
        service.deleteWeatherWidget(value)
    }
}

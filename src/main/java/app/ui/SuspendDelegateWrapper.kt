package app.ui

import com.buuuk.android.core.domain.base.UseCase

// Deletes the stored mosquito widget of each received app-widget id.
class SuspendDelegateWrapper(private val service: WidgetRepository) : UseCase<Int, Unit>() {
    override suspend fun execute(value: Int) {
        service.deleteMosquitoWidget(value)
    }
}

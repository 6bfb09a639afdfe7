package app.ui

import com.buuuk.android.core.domain.base.UseCase

class DelayedAction(private val widgetRepository: WidgetRepository) : UseCase<Int, Unit>() {

    override suspend fun execute(params: Int) = perform(params)

    /**
     * The value is saved as given, with no range check.
     */
    suspend fun perform(value: Int) {
        widgetRepository.store.save(value)
    }
}

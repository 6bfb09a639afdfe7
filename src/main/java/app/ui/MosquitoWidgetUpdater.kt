/*
 * Saves the given mosquito widget state through the widget repository and does nothing more.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.MosquitoWidget

class MosquitoWidgetUpdater(
    private val widgetRepository: WidgetRepository
) : UseCase<MosquitoWidget, Unit>() {

    override suspend fun execute(params: MosquitoWidget) {
        widgetRepository.saveMosquitoWidget(params)
    }
}

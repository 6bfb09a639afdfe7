package app.ui

import sg.gov.brametro.entity.MosquitoWidget

class MosquitoWidgetUpdater(
    private val widgetRepository: WidgetRepository
) : SuspendFunction<Unit, MosquitoWidget>() {

    /**
     * Saves the given widget unchanged and returns nothing.
     */
    override suspend fun invoke(params: MosquitoWidget) {
        widgetRepository.saveMosquitoWidget(params)
    }
}

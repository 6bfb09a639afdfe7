/*
 * Publishes the given widget to the view model, or a new MosquitoWidget built from widgetId when
 * none is given.
 */
package app.ui

import sg.gov.brametro.entity.MosquitoWidget

internal class WidgetSaveCallback(
    private val viewModel: LocationSearchViewModel2,
    private val widgetId: Int
) : (MosquitoWidget?) -> Unit {
    override fun invoke(widget: MosquitoWidget?) {
        widget?.apply {
            viewModel.widgetData.value = this
        } ?: run {
            viewModel.widgetData.value = MosquitoWidget(widgetId)
        }
    }
}

/*
 * Publishes a received widget to the view model, or a new WeatherWidget built from the stored id
 * when none arrives.
 */
package app.ui

import sg.gov.brametro.entity.WeatherWidget

internal class WeatherWidgetCallback(private val viewModel: LocationSearchViewModel3, private val id: Int) : Function1<WeatherWidget?, Unit> {
    override fun invoke(widget: WeatherWidget?) {
        if (widget != null) {
            viewModel._weatherWidget.value = widget
        } else {
            viewModel._weatherWidget.value = WeatherWidget(id)
        }
    }
}

/*
 * Pushes a local 24-hour forecast, or null, into the presenter's source; setValue needs the main
 * thread.
 */
package app.ui

import sg.gov.brametro.entity.TwentyFourHourForecastLocal

internal class ForecastLocalForwarder(
    private val presenter: LocationForecastPresenter,
) : Function1<TwentyFourHourForecastLocal?, Unit> {
    override fun invoke(it: TwentyFourHourForecastLocal?) {
        presenter.localForecastMutable.setValue(it)
    }
}

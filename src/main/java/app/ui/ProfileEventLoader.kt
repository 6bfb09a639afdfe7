/*
 * Loads weather for a calendar event once a profile is available. It fetches the event by uuid and
 * enriches it with forecast data. It then publishes the 24-hour forecast and the two-hour entry.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.UserProfile

internal class ProfileEventLoader(
    private val presenter: LocationForecastPresenter,
    private val event: CalendarEvent,
) : Function1<ResultState<UserProfile>, Unit> {
    override fun invoke(resource: ResultState<UserProfile>) {
        // A result with no profile does nothing, so nothing is fetched or published.
        resource.data?.let { profile ->
            presenter.settingsCache.invoke(
                presenter.viewModelScope,
                event.uuid.orEmpty(),
            ) { fetched ->
                val location = (fetched as? ResultState<*>)?.data as? CalendarEvent ?: event
                // Uses the reloaded event when the fetched value is a ResultState holding a
                // CalendarEvent; otherwise the event passed in is enriched.
                presenter.eventWeatherEnricher.invoke(
                    presenter.viewModelScope,
                    EventWeatherEnricher.Params(location),
                ) { enrichment ->
                    presenter.forecastMutable.setValue(enrichment.dataSourceResponse?.twentyFourHour?.data)
                    // The 24-hour forecast is written just before this, and any missing link
                    // writes null, which clears it; the icon comes from the enriched event's
                    // two-hour forecast.
                    presenter.twoHourMutable.setValue(
                        LocationForecastPresenter.TwoHourData(
                            enrichment.event,
                            profile,
                            WeatherIconSet.fromCondition(
                                WeatherCondition.fromName(enrichment.event.twoHoursForecast?.icon),
                            ),
                        ),
                    )
                }
            }
        }
    }
}

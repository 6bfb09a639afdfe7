/*
 * Once a profile is available, resolves the default location from the saved preferences and moves
 * it to the device's position when that is known. It then loads forecast data for it. Finally it
 * publishes the 24-hour forecast, the two-hour entry and the four-day source, in that order.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

internal class ProfileRegistrar(
    private val presenter: LocationForecastPresenter,
) : Function1<ResultState<UserProfile>, Unit> {
    override fun invoke(resource: ResultState<UserProfile>) {
        // When the step yields no location, a current-location placeholder is built at the default
        // point, with the saved default name as its address.
        resource.data?.let { profile ->
            presenter.enrichmentStep.load(
                presenter.viewModelScope,
                LocationEnrichmentStep.Request(
                    locationName = presenter.profilePreferences.defaultLocationName,
                    locationCoordinate = presenter.profilePreferences.defaultLocationCoordinate,
                ),
            ) { fetched ->
                val location = fetched.data ?: UserLocation(
                    locationName = PlaceCategory.CURRENT.lbl,
                    locationCoordinate = Point.default__2(),
                    locationAddress = presenter.profilePreferences.defaultLocationName,
                )
                (presenter.currentLatLngSource().getValue() as LatLng?)?.let {
                    // Runs only when the position source holds a non-null LatLng; a value of
                    // another type fails the cast above.
                    location.setCoordinate(Point.fromLatLng(it))
                }
                presenter.dataLoader.load(
                    presenter.viewModelScope,
                    location,
                ) { enrichment ->
                    presenter.forecastMutable.setValue(enrichment.response?.twentyFourHour?.data)
                    // The icon comes from the loader's returned location, while the entry shows
                    // the location resolved here.
                    presenter.twoHourMutable.setValue(
                        LocationForecastPresenter.TwoHourData(
                            location,
                            profile,
                            WeatherIconSet.fromCondition(
                                enrichment.location?.twoHoursForecast?.icon
                                    ?.let { WeatherCondition.valueOf(it) },
                            ),
                        ),
                    )
                    // Written last, so observers of the two-hour entry still see the previous
                    // four-day value when they are notified.
                    presenter.fourDayMutable.setValue(enrichment.response?.fourDaySource)
                }
            }
        }
    }
}

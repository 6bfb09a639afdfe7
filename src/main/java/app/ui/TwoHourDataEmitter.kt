/*
 * Turns a profile into the two-hour entry for one location, and a null profile emits nothing.
 */
package app.ui

import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

internal class TwoHourDataEmitter(
    private val presenter: LocationForecastPresenter,
    private val location: UserLocation,
) : Function1<UserProfile?, Unit> {
    override fun invoke(userProfile: UserProfile?) {
        // The icon comes from the presenter's own userLocation, not from the location argument,
        // and with no userLocation a null name is passed on.
        userProfile?.let { profile ->
            presenter.twoHourMutable.setValue(
                LocationForecastPresenter.TwoHourData(
                    location,
                    profile,
                    WeatherIconSet.fromCondition(
                        WeatherCondition.fromName(presenter.userLocation?.twoHoursForecast?.icon),
                    ),
                ),
            )
        }
    }
}

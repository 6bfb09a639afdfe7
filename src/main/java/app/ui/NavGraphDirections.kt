package app.ui

import androidx.navigation.NavDirections
import sg.gov.brametro.entity.UserLocation

/** The main graph's global actions, under the names their callers use. */
class NavGraphDirections private constructor() {
    companion object {
        /** The weather forecast of [userLocation] (action_to_weatherForecastFragment). */
        fun actionGlobalWeatherDetails(userLocation: UserLocation): NavDirections =
            AppDirections.toWeatherForecastFragment(userLocation)

        /** The guide, opened on the tooltip [tooltipId] (-1: the menu guide). */
        fun actionToGuide(tooltipId: Int): NavDirections = AppDirections.toGuide(tooltipId)
    }
}

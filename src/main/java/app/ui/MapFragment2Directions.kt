package app.ui

import androidx.navigation.NavDirections
import sg.gov.brametro.entity.UserLocation

/** The map search's actions: the graph's global actions it opens. */
class MapFragment2Directions private constructor() {
    companion object {
        /** The forecast of a found place's card (action_to_weatherForecastFragment). */
        fun actionToLocationDetail(userLocation: UserLocation): NavDirections =
            AppDirections.toWeatherForecastFragment(userLocation)

        /** The regional haze outlook (action_to_dialogRegionalHaze). */
        fun actionToHazeOutlook(): NavDirections = AppDirections.toDialogRegionalHaze()
    }
}

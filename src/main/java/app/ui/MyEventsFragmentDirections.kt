package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

/** Where My events navigates: the weather forecast, which shows the forecast for an event. */
class MyEventsFragmentDirections private constructor() {
    companion object {
        fun gotoMyEvent(): NavDirections = ActionOnlyNavDirections(R.id.action_to_weatherForecastFragment)
    }
}

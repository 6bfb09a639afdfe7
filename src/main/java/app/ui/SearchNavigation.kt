/*
 * Supplies navigation directions for the action from weather location selection to search.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class SearchNavigation {
    companion object {
        fun searchAction(): NavDirections = ActionOnlyNavDirections(R.id.action_weather_select_to_search)
    }
}

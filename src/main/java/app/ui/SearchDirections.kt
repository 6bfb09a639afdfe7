/*
 * Supplies the argument-free navigation action from the search screen to its results screen.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class SearchDirections private constructor() {
    companion object {
        fun actionSearchToSearchResult(): NavDirections = ActionOnlyNavDirections(R.id.action_search_to_search_result)
    }
}

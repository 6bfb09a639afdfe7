/*
 * Builds the navigation action from the search screen to the result screen.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

object MosquitoNavActions {
    fun toResult(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_mosquito_search_to_result)
    }
}

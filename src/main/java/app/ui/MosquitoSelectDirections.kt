/*
 * Supplies the navigation action from the mosquito selection screen to search, carrying no
 * arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class MosquitoSelectDirections private constructor() {
    companion object {
        fun actionMosquitoSelectToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_mosquito_select_to_search)
    }
}

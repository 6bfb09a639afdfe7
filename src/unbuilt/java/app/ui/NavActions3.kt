package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

object NavActions4 {
    /**
     * Carries no arguments; the action must start from the current destination.
     */
    fun toAreas(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_select_to_areas)
    }
}

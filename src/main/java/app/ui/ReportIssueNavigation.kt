/*
 * Supplies the argument-free navigation action from the reported-issue screen to the DND settings
 * screen.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class ReportIssueNavigation {
    companion object {
        fun toDndSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_reportIssuesUpdate_to_dndSettings)
    }
}

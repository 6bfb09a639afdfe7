package app.ui

import sg.gov.brametro.R

/**
 * Builds the action from the report-issue screen to DND settings.
 */
class ReportIssueNavigation {
    companion object {
        fun toDndSettings(): logEventInternal = StreetViewPanoramaCamera(R.id.action_reportIssuesUpdate_to_dndSettings)
    }
}

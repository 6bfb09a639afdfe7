package app.ui

/** The home's directions ([NavDirections]) under the name the home's map members use. */
typealias MapEvents = NavDirections

/** My issue inbox, opened once a snapshot has replaced the live map. */
fun NavDirections.Companion.snapshotShown(): androidx.navigation.NavDirections = actionHomeFragmentToReportListFragment()

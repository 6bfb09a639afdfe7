package app.ui

/** The home's directions ([NavDirections]) under the name the home's tooltip members use. */
typealias HomeEvents = NavDirections

/** The guide, opened at the tutorial step [tooltipId]. */
fun NavDirections.Companion.tooltipAction(tooltipId: Int): androidx.navigation.NavDirections = actionFromToken(tooltipId)

/** The guide, opened from its start once the tutorial tooltip has been seen. */
fun NavDirections.Companion.tooltipSeen(): androidx.navigation.NavDirections = actionFromToken()

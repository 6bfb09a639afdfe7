package app.ui

import androidx.navigation.NavArgs

/** Names the Safe-Args argument classes give [NavArgs]. */
typealias generateEventId = NavArgs

typealias NavigationArgs = NavArgs

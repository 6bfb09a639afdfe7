package app.ui

import androidx.navigation.NavDirections

/** Names the hand-written directions classes give [NavDirections]. */
typealias NavigationDirection = NavDirections

typealias VerificationDirections = NavDirections

package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Opens the screen that a home action leads to, through the screen's navigation controller. */
object EventLogger {
    fun log(navController: NavController, directions: NavDirections) = navController.safeNavigate(directions)
}

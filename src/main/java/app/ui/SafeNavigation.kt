package app.ui

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator

/**
 * Navigates by [actionId] only when the current destination (or its graph) has that action, so a
 * repeated tap or a screen that has already moved on does nothing instead of throwing.
 */
fun NavController.safeNavigate(@IdRes actionId: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(actionId) != null) navigate(actionId, args)
}

fun NavController.safeNavigate(directions: NavDirections) = safeNavigate(directions.actionId, directions.arguments)

/** As [safeNavigate], handing [extras] (shared elements) to the navigator. */
fun NavController.navigateWithExtras(directions: NavDirections, extras: Navigator.Extras) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions, extras)
}

// Other names callers use for safeNavigate.
fun NavController.navigateSafely(@IdRes actionId: Int) = safeNavigate(actionId)

fun NavController.navigateSafely(directions: NavDirections) = safeNavigate(directions)

@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, directions: NavDirections) = navController.safeNavigate(directions)

fun NavController.navigateSafe(@IdRes actionId: Int) = safeNavigate(actionId)

fun NavController.navigateSafe(directions: NavDirections) = safeNavigate(directions)

fun NavController.navigateTo(directions: NavDirections) = safeNavigate(directions)

fun NavController.safeNavigateTo(@IdRes actionId: Int) = safeNavigate(actionId)

fun NavController.navigateToAction(@IdRes actionId: Int) = safeNavigate(actionId)

fun NavController.navigateToDestination(@IdRes actionId: Int) = safeNavigate(actionId)

fun NavController.navigateToId(@IdRes actionId: Int) = safeNavigate(actionId)

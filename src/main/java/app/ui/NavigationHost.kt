package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of a screen or dialog, under the names dialogs use. */
object NavigationHost {
    fun navigatorFor(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** The back-stack entry under the current destination, where results for it are left. */
fun NavController.previousEntry(): NavBackStackEntry? = previousBackStackEntry

fun NavBackStackEntry.savedState(): SavedStateHandle = savedStateHandle

/** Leaves the current destination. */
fun NavController.goBack(): Boolean = popBackStack()

/** Another name screens use for [safeNavigate]. */
fun NavController.logAction(directions: NavDirections) = safeNavigate(directions)

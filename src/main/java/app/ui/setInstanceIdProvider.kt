package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment

/** [NavHostFragment]'s controller lookup under the names its callers use. */
class setInstanceIdProvider private constructor() {
    companion object IconCompatParcelizer {
        fun AudioAttributesCompatParcelizer(fragment: Fragment): NavController =
            NavHostFragment.findNavController(fragment)
    }
}

// NavController, NavBackStackEntry and SavedStateHandle members under the names callers use.
fun NavController.MediaBrowserCompatMediaItem(): Boolean = navigateUp()

fun NavController.RemoteActionCompatParcelizer(): Boolean = popBackStack()

/** [saveState] is not kept: this navigation version has no saved back stacks. */
fun NavController.RemoteActionCompatParcelizer(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean =
    popBackStack(destinationId, inclusive)

fun NavController.AudioAttributesImplApi26Parcelizer(): NavBackStackEntry? = previousBackStackEntry

fun NavController.AudioAttributesImplBaseParcelizer(): NavBackStackEntry? = currentBackStackEntry

fun NavController.Dy_(resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
    navigate(resId, args, navOptions, navigatorExtras)

fun NavBackStackEntry.AudioAttributesImplApi21Parcelizer(): SavedStateHandle = savedStateHandle

fun <T> SavedStateHandle.IconCompatParcelizer(key: String, value: T) = set(key, value)

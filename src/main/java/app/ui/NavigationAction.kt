package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/** [NavDirections] whose arguments its classes give as [getExtras]. */
interface NavigationAction : NavDirections {
    fun getExtras(): Bundle

    override fun getArguments(): Bundle = getExtras()
}

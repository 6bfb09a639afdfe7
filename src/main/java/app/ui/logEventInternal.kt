package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * [NavDirections] whose action id and arguments its classes give as [IconCompatParcelizer] and
 * [aCh_].
 */
interface logEventInternal : NavDirections {
    fun IconCompatParcelizer(): Int

    fun aCh_(): Bundle

    override fun getActionId(): Int = IconCompatParcelizer()

    override fun getArguments(): Bundle = aCh_()
}

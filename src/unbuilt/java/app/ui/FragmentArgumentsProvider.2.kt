package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments and throws if they are null.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
}

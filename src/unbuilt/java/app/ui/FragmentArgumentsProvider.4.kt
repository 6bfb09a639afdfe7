package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return getArgumentsBundle()
    }

    fun getArgumentsBundle(): Bundle {
        // If the fragment has no arguments, this throws IllegalStateException with the fragment in
        // the message.
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}

package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Lazy source of a non-null Bundle: null arguments become an IllegalStateException.
 * Supplies the fragment's arguments and throws if they are null.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = requireArguments()

    fun requireArguments(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    /**
     * Throws IllegalStateException rather than returning an empty bundle when arguments are null.
     */
    fun getArguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    fun getArgumentsBundle(): Bundle {
        // If the fragment has no arguments, this throws IllegalStateException with the fragment in
        // the message.
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}

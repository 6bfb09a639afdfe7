package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The obfuscated name the call below uses for the fragment's arguments. */
private fun Fragment.AR_(): Bundle? = arguments

/**
 * Lazy source of a non-null Bundle: a null result from AR_ becomes an IllegalStateException.
 * Supplies the fragment's arguments and throws if they are null.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = requireArguments()

    fun requireArguments(): Bundle {
        return fragment.AR_()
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

package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Lazy source of a non-null Bundle: a null result from AR_ becomes an IllegalStateException.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = requireArguments()

    fun requireArguments(): Bundle {
        return fragment.AR_()
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

/*
 * Supplies a fragment's arguments Bundle on demand and reads it at each call rather than at
 * construction. Both invoke and getArguments throw IllegalStateException when the fragment has no
 * arguments.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
class FragmentArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    fun getArguments(
    ): Bundle = fragment.arguments ?: throw fun(): Nothing {
        throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }.invoke()
}

package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment's arguments bundle, failing when the fragment has none. */
class FragmentArguments(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // A missing bundle fails fast, with the fragment named in the message, instead of falling
        // back to an empty one.
        if (args == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return args
    }
}

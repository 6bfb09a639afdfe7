/*
 * Supplies a fragment's arguments Bundle as a function, throwing IllegalStateException when the
 * fragment has none.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
	private val fragment: Fragment
) : () -> Bundle {
	fun requireArguments(): Bundle {
		return fragment.arguments
			?: throw IllegalStateException("Fragment $fragment has null arguments")
	}

	override fun invoke(): Bundle {
		return requireArguments()
	}
}

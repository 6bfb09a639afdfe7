/*
 * Builds navigation directions to the label picker destination, passing the optional label to it
 * as a Bundle argument.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class LabelNavigation {
	companion object {
		@JvmStatic
		fun create(
			label: String?
		): NavDirections {
			return LabelAction(label)
		}
	}

	private data class LabelAction (
		var label: String? = null
	) : NavDirections {
		override fun getActionId() =
			R.id.action_locationDetailsFragment_to_labelPickerFragment

		override fun getArguments(): Bundle = Bundle().apply {
			// A null label is still put, stored as null under the "label" key.
			putString("label", label)
		}
	}
}

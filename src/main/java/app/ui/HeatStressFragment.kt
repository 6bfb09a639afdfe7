/*
 * Shows the heat stress dialog, builds its view binding by hand from the inflated layout, closes
 * when the close button is tapped, and on any dismissal leaves a flag for the screen beneath it.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

class HeatStressFragment :
    BaseBindingDialogFragment<NavBarBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): NavBarBinding {
        // Inflation fails fast: a missing close button raises an exception naming the resource,
        // and a root that is not a ConstraintLayout fails the cast below.
        val view = inflater.inflate(R.layout.dialog_heat_stress, container, false)
        val btnClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.btnClose)
        if (btnClose == null) {
            val resourceName = view.resources.getResourceName(R.id.btnClose)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as ConstraintLayout
        val binding = NavBarBinding(root, btnClose, root)
        return binding
    }

    override fun insetPaddingView(): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { onCloseClicked() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs before the base dismissal so the previous back stack entry can read "legend"
        // as true when it resumes; with no previous entry, nothing is stored.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("legend", true)
        super.onDismiss(dialog)
    }

    companion object {
        private fun HeatStressFragment.onCloseClicked() {
            dismiss()
        }
    }
}

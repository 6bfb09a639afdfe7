package app.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import sg.gov.brametro.R

/**
 * A plain notice with a title, a message and an OK button (e.g. the home's expired-data notice).
 * The texts are kept in the arguments, so the dialog comes back the same after a recreation.
 */
class AlertDialogFragment() : DialogFragment() {

    constructor(title: String?, message: String?) : this() {
        arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(ARG_TITLE))
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setPositiveButton(R.string.generic_ok, null)
            .create()

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
    }
}

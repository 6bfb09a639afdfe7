package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import sg.gov.brametro.R

/**
 * Explains why the app asks for the device's location before the system asks: "Allow" goes on to
 * the system request ([Callback.onPermissionRequest]); "Not now" leaves the permission alone
 * ([Callback.onPermissionGranted], after which the screen goes on without a location fix).
 */
class PermissionRequester() : DialogFragment() {

    interface Callback {
        fun onPermissionRequest()

        fun onPermissionGranted()
    }

    private var callback: Callback? = null

    constructor(callback: Callback) : this() {
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Re-created by the system, the dialog has lost its callback; the screen asks again with
        // a new one, so this copy is closed.
        if (callback == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.location_permission_title)
            .setMessage(R.string.location_permission_message)
            .setPositiveButton(R.string.location_permission_allow) { _, _ -> callback?.onPermissionRequest() }
            .setNegativeButton(R.string.location_permission_not_now) { _, _ -> callback?.onPermissionGranted() }
            .create()
}

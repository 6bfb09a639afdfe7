/*
 * Base for dialog fragments that use view binding. They all share one theme and have their window
 * set up by WindowUtils when the dialog is built. Bottom padding follows the system bars, on a
 * view that subclasses choose by overriding insetPaddingView. showDialog turns the two known
 * failure kinds into a plain alert and reports whether it showed one.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import sg.gov.brametro.R

abstract class BaseBindingDialogFragment<Binding : ViewBinding> : BindingDialogFragment<Binding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, and then the dialog is returned without window setup.
        dialog.window?.let {
            WindowUtils.configure(it)
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BroadcastCommon
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the bottom window inset as bottom padding of the inset view
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With the default null from insetPaddingView, no padding changes and the insets are
            // returned as they came.
            insetPaddingView()?.run {
                updatePadding(bottom = systemBars.bottom)
            }
            insets
        }
    }


    protected open fun insetPaddingView(): View? = null

    /**
     * Returns true only when an alert was shown. NoConnection uses fixed strings and BackendError
     * shows its own message; null or any other failure shows nothing and returns false, leaving it
     * to the caller.
     */
    fun showDialog(param: Failure?): Boolean {
        when {
            param is Failure.NoConnection -> {
                val title = getString(R.string.generic_no_internet_title)
                val message = getString(R.string.generic_no_internet_description)
                showMessage(title, message)
            }
            param is Failure.BackendError -> {
                val title = getString(R.string.generic_unable_to_proceed)
                val message = param.message
                showMessage(title, message)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * requireContext throws if the fragment is not attached, so this must only run while it is.
     */
    private fun showMessage(title: String, message: String) {
        AlertDialog.Builder(
                requireContext()
        ).setTitle(title).apply {
            setMessage(message)
            // With a null listener the OK button only dismisses the alert.
            setPositiveButton(R.string.generic_ok, null)
            create().show()
        }
    }
}

package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** Base of dialogs whose content is a view binding, kept while the dialog's view exists. */
abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    /** The dialog's binding; only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding of $this used outside its view's lifetime")

    /** Inflates the dialog's binding. */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).also { _binding = it }.root

    /** Leaves this dialog; the screen below it shows what comes next. */
    fun navigateNext() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

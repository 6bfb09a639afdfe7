package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sg.gov.brametro.R

/** Base of the bottom sheets whose content is a view binding, kept while the sheet's view exists. */
abstract class SourenceFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /** The sheet's binding; only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding of $this used outside its view's lifetime")

    /** Inflates the sheet's binding. */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Closes the sheet. */
    fun dismissPicker() = dismiss()
}

/**
 * Base of the full-height sheets that list something: the sheet opens expanded, its back button
 * (R.id.imgBack) closes it, and [scrollingView] is padded clear of the navigation bar.
 */
abstract class SourenceDialogFragment<VB : ViewBinding> : SourenceFragment<VB>() {

    /** The sheet's scrolling content, if any. */
    open fun scrollingView(): View? = null

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrolling = scrollingView() ?: return
        ViewCompat.setOnApplyWindowInsetsListener(scrolling) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
    }

    /** The back button closes the sheet. */
    fun setupToolbar() {
        binding.root.findViewById<View>(R.id.imgBack)?.setOnClickListener { dismiss() }
    }

    /** Tells the user what went wrong: no connection, or the server's message. */
    fun showError(error: Failure?) {
        when (error) {
            is Failure.NoConnection -> BaseBindingFragment.showMessage(
                this, getString(R.string.generic_no_internet_title), getString(R.string.generic_no_internet_description))
            is Failure.BackendError -> BaseBindingFragment.showMessage(this, getString(R.string.generic_unable_to_proceed), error.message)
            else -> BaseBindingFragment.showMessage(this, getString(R.string.generic_unable_to_proceed), null)
        }
    }
}

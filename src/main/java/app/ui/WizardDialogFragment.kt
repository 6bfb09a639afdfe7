package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import sg.gov.brametro.R

/**
 * Host of wizard pages (screens such as LocationPermissionFragment2, MessageFragment and
 * LinksFragment), shown as a dialog with one page at a time. A page's navigateNext shows the next
 * page, or closes the dialog after the last; back returns to the previous page, or closes the
 * dialog from the first, where the page allows going back.
 * Re-created by the system, it shows its restored page alone, so next and back close it.
 */
class WizardDialogFragment(private val pages: List<BaseBindingFragment<*>> = emptyList()) : DialogFragment() {

    private var current = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) showPage(current)
    }

    // A plain dialog wraps its content, and pages lay their views out across the width they are given.
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            @Deprecated("Dialog back handling of this API level")
            override fun onBackPressed() = back()
        }

    /** Shows the page after the current one, or closes the wizard after the last. */
    fun next() {
        if (current + 1 < pages.size) showPage(current + 1) else dismiss()
    }

    private fun back() {
        if (!(childFragmentManager.findFragmentById(requireView().id) as BaseBindingFragment<*>).isBackEnabled()) return
        if (current > 0) showPage(current - 1) else dismiss()
    }

    private fun showPage(index: Int) {
        current = index
        childFragmentManager.beginTransaction().replace(requireView().id, pages[index]).commit()
    }
}

/** Shows this page in a wizard of its own, as a dialog. */
fun BaseBindingFragment<*>.show(manager: FragmentManager, tag: String?) =
    WizardDialogFragment(listOf(this)).show(manager, tag)

/*
 * Gives bottom-sheet dialog fragments a view binding that exists only between onCreateView and
 * onDestroyView, and makes the sheet's background transparent once the dialog is shown. A subclass
 * supplies inflateBinding; onCreateView stores its result and returns the root, and onDestroyView
 * clears it.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sg.gov.brametro.R

abstract class BaseBottomSheetFragment<Binding : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: Binding? = null

    protected abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Binding

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no reference to views that have already been
        // torn down.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet container is only looked up once the dialog is shown; if the lookup
            // returns null, the background is left as it is.
            setOnShowListener {
                if (it is BottomSheetDialog) {
                    val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }
}

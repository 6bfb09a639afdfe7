/*
 * Lets the user clear the app's data: a button asks for confirmation in an AlertDialog, and OK
 * calls ClearDataViewModel.clearData. The fragment observes the view model's result stream.
 * Loading swaps the button for a progress view. Error restores the button and shows a toast.
 * Success restores the button and shows a ConfirmDialogFragment that closes itself after one
 * second; its dismissal then restarts the app at MainActivity.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.ui.MainActivity

class ClearDataFragment : BaseBindingFragment<ViewBinding>(), View.OnClickListener {

    private val viewModel: ClearDataViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The binding is created as LoadingBinding, so every accessor below casts binding!! back
        // to that type and throws if binding is null at that moment.
        return LoadingBinding.inflate(inflater, container, false)
    }

    override fun toolbarView(): View =
        (binding!! as LoadingBinding).toolbar

    override fun contentView(): View =
        (binding!! as LoadingBinding).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up only when the hasToolbar boolean resource is true, so resource
        // qualifiers decide this per configuration.
        if (resources.getBoolean(R.bool.hasToolbar)) {
            setupToolbar((binding!! as LoadingBinding).toolbar)
        }
        (binding!! as LoadingBinding).btnClear.setOnClickListener(this)
        // Each ResultState the view model publishes is passed to handleClearDataResult.
        observe(viewModel.result, ::handleClearDataResult)
    }

    override fun onClick(v: View?) {
        when (v) {
            (binding!! as LoadingBinding).btnClear -> {
                // Nothing is cleared until the user taps OK; Cancel only closes the dialog.
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.content_dialog_clean_data)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        clearData()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show()
            }
        }
    }

    private fun clearData() {
        viewModel.clearData()
    }

    private fun handleClearDataResult(result: ResultState<Unit>) {
        when (result) {
            is ResultState.Success -> {
                (binding!! as LoadingBinding).btnClear.isVisible = true
                (binding!! as LoadingBinding).progress.isInvisible = true
                val dialog = ConfirmDialogFragment()
                // finallyView dismisses the dialog. autoClose wraps it in a Runnable so the same
                // instance can be posted to the view and later removed.
                val finallyView: () -> Unit = {
                    dialog.dismiss()
                }
                val autoClose = Runnable { finallyView() }

                // Runs on any dismissal, whether by the timer or otherwise. It removes the pending
                // autoClose, finishes this activity and the ones below it in the task with
                // finishAffinity, and starts MainActivity afresh. The context check skips all of
                // this once the fragment is detached.
                val feedBackNavigation: () -> Unit = {
                    if (context != null) {
                        view?.removeCallbacks(autoClose)
                        requireActivity().finishAffinity()
                        startActivity(
                                Intent(
                                    requireContext(),
                                    MainActivity::class.java
                                )
                        )

                    }

                }

                // The callback is set before show, so it is in place however the dialog is
                // dismissed.
                dialog.onDismissCallback = feedBackNavigation

                dialog.show(parentFragmentManager, ConfirmDialogFragment::class.java.simpleName)
                // Close the confirmation dialog automatically after one second
                view?.postDelayed(
                    autoClose,
                    1000
                )

            }
            is ResultState.Error -> {
                (binding!! as LoadingBinding).btnClear.isVisible = true
                (binding!! as LoadingBinding).progress.isInvisible = true
                Toast.makeText(requireContext(), "Opps!!! Something wrong.", Toast.LENGTH_SHORT)
                    .show()
            }
            is ResultState.Loading -> {
                (binding!! as LoadingBinding).btnClear.isInvisible = true
                (binding!! as LoadingBinding).progress.isVisible = true
            }
            else -> {}
        }
    }
}

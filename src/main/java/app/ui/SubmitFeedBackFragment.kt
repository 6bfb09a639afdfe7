/*
 * Shows a non-cancelable dialog confirming a submitted feedback item, filling category, parent
 * category, optional creation time and optional address from the navigation arguments. While the
 * fragment is started, two flows are collected: the startup view model's user profile sets a
 * warning value on the local view model, and that warning value sets the warning title, text and
 * settings button. Close puts "submit_feedback_success" into the previous back stack entry's saved
 * state and dismisses. Settings puts "submit_feedback_rebind" there and navigates to a settings
 * screen chosen by the current warning. After each warning bind, the content is shifted so it sits
 * centred in its wrapper.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R

class SubmitFeedBackFragment :
    BaseBindingDialogFragment<SettingsFormBinding>() {
    private val feedBackArgs: FeedBackDetailsArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): SettingsFormBinding =
        SettingsFormBinding.inflate(inflater, container, false)
    override fun insetPaddingView(): View = binding.root
    private val viewModel: SubmitFeedBackSuccessViewModel by viewModel()
    private val startupViewModel: StartupViewModel by lazy {
        requireActivity().getViewModel<StartupViewModel>()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val feedBack = feedBackArgs.feedback
        binding.tvCat.bindText(feedBack.categoryTitle)
        binding.tvParentCat.bindText(feedBack.parentCategoryTitle)

        // A null or blank createdAt hides the whole issued-at group; a null result from format
        // becomes an empty string.
        if (feedBack.createdAt?.isNotBlank() == true) {
            binding.groupIssuedAt.visibility = View.VISIBLE
            binding.tvDateTimeVal.text =
                DateTimeUtils.format(feedBackArgs.feedback.createdAt, "dd MMMM yyyy, hh:mm a", null)
                    .orEmpty()
        } else {
            binding.groupIssuedAt.visibility = View.GONE
        }

        if (feedBack.address?.isNotBlank() == true) {
            binding.groupAddress.visibility = View.VISIBLE
            binding.tvAddressVal.text = feedBackArgs.feedback.address.orEmpty()
        } else {
            binding.groupAddress.visibility = View.GONE
        }

        binding.btnClose.setOnClickListener(::onCloseClicked)
        binding.btnSettings.setOnClickListener(::onSettingsClicked)
        binding.wrapper.clipToOutline = true
        binding.content.clipToOutline = true
        collectWhenStarted(viewModel.warning) { warning ->
            bindWarning(warning)
        }
        // A null profile, or one with feedbackUpdatesEnabled false, gives ALERT. Updates on with
        // dndEnabled gives DISTURB. Updates on without dndEnabled leaves the warning unchanged.
        collectWhenStarted(startupViewModel.userProfile) { startup ->
            if (startup?.feedbackUpdatesEnabled == true) {
                if (startup.dndEnabled) {
                    viewModel.warning.value = SubmitFeedBackSuccessViewModel.Warning.DISTURB
                }
            } else {
                viewModel.warning.value = SubmitFeedBackSuccessViewModel.Warning.ALERT
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Turning off both back-press and outside-touch cancelling means the dialog closes only
        // through btnClose (showSuccess) or through navigation from btnSettings.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Each branch sets the settings button's visibility along with the texts, so rebinding to a
     * new warning never leaves a stale state. Other warning values fall into the empty else and
     * change no views.
     */
    private fun bindWarning(status: SubmitFeedBackSuccessViewModel.Warning): Unit = with(binding) {
        when (status) {
            SubmitFeedBackSuccessViewModel.Warning.OFF -> {
                btnSettings.visibility = View.GONE
                tvWarningTitle.text = "Stay notified"
                tvWarningText.text =
                    "Keep a look out for status updates on the issue in your Alert inbox and push notifications."
            }

            SubmitFeedBackSuccessViewModel.Warning.DISTURB -> {
                btnSettings.visibility = View.VISIBLE
                tvWarningTitle.text = "Do Not Disturb is active"
                tvWarningText.text =
                    "Alerts and Notifications will be silenced during the scheduled time and sent to your Alert inbox only."
            }

            SubmitFeedBackSuccessViewModel.Warning.ALERT -> {
                btnSettings.visibility = View.VISIBLE
                tvWarningTitle.text =
                    "Turn on notifications"
                tvWarningText.text =
                    "We’ll keep you notified as soon as there are updates on your reported issue."
            }

            else -> {}
        }
        // Center the content vertically when it is shorter than the scroll wrapper
        content.post {
            // Runs inside post, after layout, so both heights are measured values rather than
            // zero.
            ThrowableChecks.log(
                "Update position ${content.height} ${wrapper.height}"
            )
            if (content.height < wrapper.height) {
                // Example: wrapper 800 px and content 500 px gives an offset of 150 px. Content of
                // 900 px takes the else branch, which resets any earlier offset to 0.
                val dimen = (wrapper.height - content.height) / 2
                content.scroll(dimen)
            } else {
                content.scroll(0)
            }
        }

    }

    private fun onCloseClicked(view: View) {
        showSuccess(this)
    }

    private fun onSettingsClicked(view: View) {
        navigateAfterStatus(this)
    }

    // Passes the result back to the previous screen
    private fun submitSuccessAnalytics() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("submit_feedback_rebind", true)
    }

    companion object {
        private fun navigateAfterStatus(fragment: SubmitFeedBackFragment) {
            with(fragment) {
                // Reads the warning at click time, so the destination follows the latest profile.
                // OFF hides the button, and any value other than ALERT or DISTURB does nothing.
                when (viewModel.warning.value) {

                    SubmitFeedBackSuccessViewModel.Warning.ALERT -> {
                        // The rebind flag is set on the previous entry before navigating away,
                        // while previousBackStackEntry still points at the screen that opened this
                        // dialog.
                        submitSuccessAnalytics()
                        findNavController().navigate(
                            R.id.action_submitFeedBack_to_reportUpdatesSettings,
                            Bundle().apply {
                                putBoolean(
                                    "status",
                                    startupViewModel.userProfile.value?.feedbackUpdatesEnabled
                                        ?: false
                                )
                                putString("defaultNav", "report_feedbacks")
                            },
                            null,
                            null
                        )
                    }

                    SubmitFeedBackSuccessViewModel.Warning.DISTURB -> {
                        submitSuccessAnalytics()
                        findNavController().navigate(
                            R.id.action_submitFeedBack_to_doNotDisturbSettings,
                            Bundle().apply {
                                putString("defaultNav", "dnd")
                            },
                            null,
                            null
                        )
                    }

                    else -> {

                    }
                }
            }
        }

        /**
         * Unlike navigateAfterStatus, this is reachable from outside the class. It sets the
         * success flag before dismiss so the previous screen can read it when it resumes.
         */
        fun showSuccess(fragment: SubmitFeedBackFragment) {
            with(fragment) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("submit_feedback_success", true)
                dismiss()
            }
        }
    }
}

/** Moves the dialog's content down by [offset] pixels inside its scroll wrapper. */
private fun View.scroll(offset: Int) {
    // Only translationY changes, so the view moves on screen without a new layout pass, and the
    // measured heights used for centring stay the same.
    translationY = offset.toFloat()
}

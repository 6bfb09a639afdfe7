/*
 * Runs the screen where a user types a six-character one-time code to verify the name, phone
 * number and email passed in through navigation arguments. The layout's views are bound by hand,
 * and a missing view fails fast with its resource name. Typing six characters calls verifyOtp, and
 * the resend button clears the pin and calls sendOtp. Results come back through the view model's
 * failure, resendEvent and verifyResult streams, which update the progress bar, the pin state and
 * the result text. On success, a main-thread handler waits 1000 ms, flags "verification" on the
 * previous back stack entry and navigates up; onDestroyView cancels that pending step.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R

class OtpVerificationFragment : BaseBindingFragment<ProgressItemBinding>(), View.OnClickListener {
    private val viewModel: OtpVerificationViewModel by viewModel()
    private val args: OtpVerificationFragmentArgs by navArgs()
    /**
     * Used only for the delayed navigation in showSuccess, and cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // A null token removes every pending callback and message, so the delayed navigation
        // posted by showSuccess does not run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only when all of them
     * are found; the first lookup that returns null ends the chain and falls through to the
     * exception below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ProgressItemBinding {
        val view = inflater.inflate(R.layout.fragment_otp_verification, container, false)
        // Id of the view currently looked up, reported if it is missing
        var id = R.id.btnResend
        val btnResend = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnResend)
        if (btnResend != null) {
            // The inflated root itself must be a ConstraintLayout, otherwise this cast throws
            // before any other check.
            val root = view as ConstraintLayout
            id = R.id.groupButtons
            val groupButtons = ViewBindings.findChildViewById<Group>(view, R.id.groupButtons)
            if (groupButtons != null) {
                id = R.id.imgClose
                val imgClose = ViewBindings.findChildViewById<ImageView>(view, R.id.imgClose)
                if (imgClose != null) {
                    id = R.id.leftGuideline
                    val leftGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.leftGuideline)
                    if (leftGuideline != null) {
                        id = R.id.pinEtOTP
                        val pinEtOTP = ViewBindings.findChildViewById<PinEditText>(view, R.id.pinEtOTP)
                        if (pinEtOTP != null) {
                            id = R.id.progress
                            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                            if (progress != null) {
                                id = R.id.rightGuideline
                                val rightGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.rightGuideline)
                                if (rightGuideline != null) {
                                    id = R.id.tvDesc
                                    val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tvDesc)
                                    if (tvDesc != null) {
                                        id = R.id.tvNotReceiveSMS
                                        val tvNotReceiveSMS = ViewBindings.findChildViewById<TextView>(view, R.id.tvNotReceiveSMS)
                                        if (tvNotReceiveSMS != null) {
                                            id = R.id.tvResultState
                                            val tvResultState = ViewBindings.findChildViewById<TextView>(view, R.id.tvResultState)
                                            if (tvResultState != null) {
                                                id = R.id.tvTitle
                                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                                                if (tvTitle != null) {
                                                    return ProgressItemBinding(
                                                        root, btnResend, root, groupButtons, imgClose, leftGuideline,
                                                        pinEtOTP, progress, rightGuideline, tvDesc, tvNotReceiveSMS,
                                                        tvResultState, tvTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the one whose lookup failed; for example,
        // if btnResend is found but groupButtons is not, the message names groupButtons.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun contentView(): View {
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnResend.setOnClickListener(this)
        binding!!.imgClose.setOnClickListener(this)

        // Every failure goes to bindFailure, while a completed resend only hides the progress bar,
        // because onClick has already cleared the pin.
        observe(viewModel.failure, ::bindFailure)
        observe(viewModel.resendEvent) {
            hideProgress()
        }
        observe(viewModel.verifyResult) {
            showSuccess()
        }

        // Called with the pin's current text; only a length of exactly 6 starts verification, so
        // with 5 characters nothing happens, and nothing runs while the fragment has no context.
        binding!!.pinEtOTP.onPinEnteredListener = { str: CharSequence ->
            context?.apply {
                if(str.length == 6) {
                    KeyboardUtil.hideKeyboard(this@apply, binding!!.pinEtOTP)
                    binding!!.progress.visibility = View.VISIBLE
                    binding!!.tvResultState.visibility = View.GONE
                    // Each argument may be null, because all three navigation arguments default to
                    // null.
                    viewModel.verifyOtp(str.toString(), args.name, args.phoneNumber, args.email)
                }
            }
        }
    }

    /**
     * Matches the clicked view against the bound button and close icon; clicks from any other view
     * are ignored.
     */
    override fun onClick(view: View?) {
        when(view) {
            binding!!.btnResend -> {
                binding!!.progress.visibility = View.VISIBLE
                binding!!.tvResultState.visibility = View.GONE
                // Clearing the old digits means the new code is entered from empty, and the pin
                // listener fires again only at six new characters.
                binding!!.pinEtOTP.text?.clear()
                viewModel.sendOtp(args.phoneNumber)
                KeyboardUtil.showKeyboard(requireContext(), binding!!.pinEtOTP)
                EventTracker.track(EventTracker.Event.OTP_SEND_BUTTON)
            }
            binding!!.imgClose -> {
                findNavController().navigateUp()
                EventTracker.track(EventTracker.Event.OTP_CLOSE_BUTTON)
            }
        }
    }

    private fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    /**
     * Hides the progress bar for every failure, but only a mismatch is shown inline; any other
     * failure goes to showError with no second argument.
     */
    private fun bindFailure(failure: Failure) {
        binding!!.progress.visibility = View.GONE
        when(failure) {
            is Failure.OTP_MISMATCH -> {
                binding!!.pinEtOTP.apply {
                    // Setting the state alone is not enough, so invalidate forces the pin field to
                    // redraw in its error look.
                    state = PinEditText.State.ERROR
                    invalidate()
                }
                binding!!.tvResultState.visibility = View.VISIBLE
                binding!!.tvResultState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_state, 0, 0, 0)
                binding!!.tvResultState.text = getString(R.string.otp_invalid_error)
            }
            else -> showError(failure, null)
        }
    }

    /**
     * Shows the success state at once, hiding groupButtons, then posts navigation on the shared
     * handler so the message stays on screen for 1000 ms.
     */
    private fun showSuccess() {
        binding!!.apply {
            progress.visibility = View.GONE
            pinEtOTP.apply {
                state = PinEditText.State.SUCCESS
                invalidate()
            }
            tvResultState.visibility = View.VISIBLE
            tvResultState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success_state, 0, 0, 0)
            tvResultState.text = getString(R.string.otp_valid_message)
            groupButtons.visibility = View.GONE
        }
        handler.postDelayed({
            val navController = findNavController()
            // Tells the previous screen that the OTP was verified before going back
            navController.previousBackStackEntry?.savedStateHandle?.set("verification", true)
            navController.navigateUp()
        }, 1000)
    }

    companion object
}

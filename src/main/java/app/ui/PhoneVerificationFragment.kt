/*
 * Fragment that collects a name, a mobile number and an optional email, then asks the view model
 * to send a one-time code. The typed values are stored on the view model before the send. On
 * success it navigates using those stored values. On failure it re-enables the button and shows
 * the error.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R

/**
 * First step of identity verification: the user gives a name, a mobile number and optionally an
 * email; a one-time code is sent to the number and the OTP screen checks it. Details passed in
 * (when re-verifying) are filled in.
 */
class PhoneVerificationFragment : BaseBindingFragment<FragmentPhoneVerificationBinding>(), View.OnClickListener {

    private val viewModel: PhoneVerificationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneVerificationBinding =
        FragmentPhoneVerificationBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        // The fields are filled from the arguments only on first creation, so text restored after
        // a configuration change is not overwritten.
        if (savedInstanceState == null) {
            binding.etName.setText(arguments?.getString("name"))
            binding.etPhone.setText(arguments?.getString("phoneNumber"))
            binding.etEmail.setText(arguments?.getString("email"))
        }
        binding.btnSendOtp.setOnClickListener(this)
        // On success, navigation reads the name, phone and email stored on the view model in
        // onClick, not the current field text.
        observe(viewModel.emptyResult) {
            binding.progress.visibility = View.GONE
            findNavController().navigateTo(VerificationModels.of(viewModel.name, viewModel.phoneNumber, viewModel.email))
        }
        // On failure the button is enabled again so the user can retry.
        observe(viewModel.sendState) { failure ->
            binding.progress.visibility = View.GONE
            binding.btnSendOtp.isEnabled = true
            showError(failure)
        }
    }

    override fun onClick(view: View?) {
        // Taps on any view other than the send button are ignored.
        if (view != binding.btnSendOtp) return
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        // Name and phone are required after trimming, so a field holding only spaces counts as
        // empty. The email may stay blank.
        if (name.isEmpty() || phone.isEmpty()) {
            binding.tvError.setText(R.string.phone_verification_missing)
            binding.tvError.visibility = View.VISIBLE
            return
        }
        binding.tvError.visibility = View.GONE
        KeyboardUtil.hideKeyboard(requireContext(), binding.etPhone)
        // The values are stored before sendOtp so the success observer can navigate with them.
        viewModel.name = name
        viewModel.phoneNumber = phone
        viewModel.email = binding.etEmail.text.toString().trim()
        binding.progress.visibility = View.VISIBLE
        // The button is disabled to block a second send until a failure re-enables it.
        binding.btnSendOtp.isEnabled = false
        viewModel.sendOtp()
        EventTracker.track(EventTracker.Event.OTP_SEND_BUTTON)
    }
}

/*
 * Shows the user's verification details (name, mobile number and an optional email) and lets them
 * start verification again. onCreateView builds the view holder by hand from the inflated layout.
 * onViewCreated wires the toolbar and reset button and observes the view model's verification
 * LiveData. It then checks the current back stack entry's saved state for a "verification" result.
 * When that result is present, the data is reloaded from preferences into the same LiveData, so
 * bindVerification redraws the screen.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.Verification

class VerificationFragment2 : BaseBindingFragment<SummaryRowHolder>(), View.OnClickListener {

    private val viewModel: VerificationRequest by viewModel()

    override fun toolbarView(): View = binding.toolbar

    /**
     * Each named view is looked up under the inflated root, and the holder is built from the root
     * plus these views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): SummaryRowHolder {
        val root = inflater.inflate(R.layout.fragment_verification, container, false)

        // Every view of the layout is required; a missing one fails with the name of its ID
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        @Suppress("UNCHECKED_CAST")
        fun <T : View> rootAs(): T = root as T

        return SummaryRowHolder(
            rootAs(),
            findRequired(R.id.appbar),
            findRequired(R.id.btnReset),
            findRequired(R.id.divider1),
            findRequired(R.id.divider2),
            findRequired(R.id.divider3),
            findRequired(R.id.divider4),
            findRequired(R.id.groupEmail),
            findRequired(R.id.leftGuideline),
            findRequired(R.id.rightGuideline),
            findRequired(R.id.toolbar),
            findRequired(R.id.tvCurrentCredential),
            findRequired(R.id.tvDesc),
            findRequired(R.id.tvEmail),
            findRequired(R.id.tvMobileNumber),
            findRequired(R.id.tvName)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        binding.btnReset.setOnClickListener(this)

        observe(viewModel.verification, ::bindVerification)
        // The current back stack entry's saved state is read again on each view creation, so a
        // result left there by the verification screen is picked up on return. With no back stack
        // entry, null is passed and nothing happens.
        onResult(findNavController().currentBackStackEntry?.savedStateHandle?.let(::FragmentResult))
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnReset -> {
                // The current values are forwarded as arguments. Each is null if the verification
                // has not been loaded yet.
                findNavController().navigateTo(
                    VerificationFragmentDirections.toVerification(
                        viewModel.verification.value?.name,
                        viewModel.verification.value?.phone,
                        viewModel.verification.value?.email
                    )
                )
            }
        }
    }

    private fun onResult(result: FragmentResult?) {
        result?.resolve("verification") {
            // Writing the LiveData fires the observer registered in onViewCreated, so the JSON
            // stored in preferences is shown at once.
            viewModel.verification.value = DateTimeUtils.fromJson(
                viewModel.preferences.verificationData,
                Verification::class.java
            )
        }
    }

    private fun bindVerification(profile: Verification?) {
        // A null verification leaves the views as they are.
        if (profile == null)
            return

        binding.tvName.text = profile.name
        binding.tvMobileNumber.text =
            "${getString(R.string.prompt_mobile_number)} ${profile.phone}"

        // A null, empty or whitespace-only email hides the whole email group instead of showing an
        // empty row.
        if (!profile.email.isNullOrBlank()) {
            binding.emailGroup.visibility = View.VISIBLE
            binding.tvEmail.text = profile.email
        } else {
            binding.emailGroup.visibility = View.GONE
        }
    }
}

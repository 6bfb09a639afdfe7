/*
 * Onboarding screen that lets the user link a Google account with access to the Drive app-data
 * folder, or skip. Linking signs out any cached account and launches the sign-in intent. Any
 * returned result triggers a profile load, and the observed profile state decides the next screen.
 * On success the profile goes into the activity-shared startup view model and the user goes home.
 * A recoverable auth error opens the consent screen, and approving it restarts sign-in. Connection
 * or server failures lead to the recommended-features screen.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentSyncSettingsBinding
import sg.gov.brametro.entity.UserProfile

class SyncSettingsFragment : BaseBindingFragment<FragmentSyncSettingsBinding>(), View.OnClickListener {

    private val viewModel: UserProfileViewModel2 by viewModel()

    private val startupViewModel: StartupViewModel by sharedViewModel()

    /**
     * Both launchers are field initializers because activity-result launchers must be registered
     * before the fragment is started. A result with no data intent leaves the screen unchanged and
     * loads nothing.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                handleSignInResult(data)
            }
        }

    // Result of the user's consent screen for the requested Drive scope
    private val recoverAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Consent granted, so sign-in runs again from the start, which leads to a fresh
                // profile load.
                launchSignIn()
            } else {
                findNavController().navigateSafely(R.id.action_syncSettingsFragment_to_recommendedFeaturesFragment)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSyncSettingsBinding {
        return FragmentSyncSettingsBinding.inflate(inflater, container, false)
    }

    override fun contentView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLinkAccount.setOnClickListener(this)

        binding.btnThanks.setOnClickListener(this)

        val description = binding.tvSyncDesc
        description.movementMethod = LinkMovementMethod.getInstance()
        // The string is parsed as HTML, and the movement method set above makes its links
        // tappable.
        description.text = Html.fromHtml(
            description.context.getString(R.string.description_link_drive_account),
            Html.FROM_HTML_MODE_LEGACY
        )

        // After a sign-in attempt, every screen change goes through the profile states handled in
        // bindUserProfile.
        observe(viewModel.userProfile, ::bindUserProfile)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnLinkAccount -> {
                launchSignIn()
                EventTracker.track(EventTracker.Event.ONBOARDING_LINK_ACCOUNT)
            }
            binding.btnThanks -> {
                // Skipping signs out so no account stays cached. With no attached activity the
                // sign-out is skipped, but navigation still happens.
                buildSignInClient()?.signOut()
                findNavController().navigateSafely(R.id.action_syncSettingsFragment_to_recommendedFeaturesFragment)
            }
        }
    }

    private fun handleSignInResult(data: Intent) {
        AppLogger.d("handleSignInResult")
        // The sign-in outcome is not inspected. The profile load runs either way, and its result
        // decides where to go.
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener {
                viewModel.loadUserProfile()
            }
            .addOnFailureListener {
                viewModel.loadUserProfile()
            }
    }

    private fun bindUserProfile(value: ResultState<UserProfile?>) {
        AppLogger.d("bindUserProfile $value")

        when (value) {
            is ResultState.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }

            is ResultState.Success -> {
                binding.progress.visibility = View.GONE
                // The startup view model is shared at activity scope, so later screens can read
                // this profile.
                startupViewModel.userProfile.value = value.data
                findNavController().navigateSafely(R.id.action_syncSettingsFragment_to_homeFragment)
            }

            is ResultState.Error -> {
                binding.progress.visibility = View.GONE

                // For example, a UserRecoverableAuthIOException wrapped in ExceptionError opens
                // consent, NoConnection skips to recommended features, and any other failure falls
                // through to handleErrorWithData.
                when (val error = value.error) {
                    is Failure.ExceptionError -> {
                        handleGoogleApiException(error.exception)
                    }
                    is Failure.NoConnection, is Failure.ServerUnavailable -> {
                        findNavController().navigateSafely(R.id.action_syncSettingsFragment_to_recommendedFeaturesFragment)
                    }
                    else -> {
                        handleErrorWithData(value)
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleErrorWithData(value: ResultState.Error<UserProfile?>) {
        // An error can still carry profile data. In that case the user goes home with that data
        // instead of seeing the error.
        val userProfile = value.data

        if (userProfile != null) {
            startupViewModel.userProfile.value = userProfile
            findNavController().navigateSafely(R.id.action_syncSettingsFragment_to_homeFragment)
        } else {
            showError(value.error, null)
        }
    }

    private fun handleGoogleApiException(exception: Exception) {
        when (exception) {
            is UserRecoverableAuthIOException -> {
                val intent = exception.intent
                try {
                    // If no activity can handle the consent intent, nothing happens and the screen
                    // stays with the progress hidden.
                    recoverAuthLauncher.launch(intent)
                } catch (_: ActivityNotFoundException) {
                }
            }
            else -> {
                findNavController().navigateSafely(R.id.action_syncSettingsFragment_to_recommendedFeaturesFragment)
            }
        }
    }

    private fun launchSignIn() {
        AppLogger.d("Requesting sign-in")
        // Without an attached activity, no client can be built and sign-in is silently skipped.
        val signInClient = buildSignInClient() ?: return

        // Signing out first makes the sign-in flow offer account selection again instead of
        // reusing the last chosen account.
        signInClient.signOut()
        val intent = signInClient.signInIntent
        try {
            signInLauncher.launch(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

    private fun buildSignInClient(): GoogleSignInClient? {
        val activity = activity ?: return null

        // Requests the email plus the Drive app-data scope. That scope is the consent that a
        // UserRecoverableAuthIOException later asks for.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(DRIVE_APPDATA))
            .build()

        return GoogleSignIn.getClient(activity, signInOptions)
    }

    companion object {
        /**
         * OAuth scope that limits Drive access to the app's own hidden data folder.
         */
        private const val DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata"
    }
}

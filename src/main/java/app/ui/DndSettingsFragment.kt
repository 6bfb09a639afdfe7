/*
 * Edits the do-not-disturb switch and its from and to times, keeping the edits in a view model so
 * they outlast a rebuilt view. The first view creation seeds the view model from the shared
 * profile, or from 22:00 and 07:00 where the profile has no value; later creations reuse what the
 * view model holds. The switch and both time pickers set result to true. Back and the toolbar's up
 * both go through saveAndExit, which saves only when result is true and otherwise just leaves. The
 * save's status drives the progress bar; on success the shared profile is replaced and handed back
 * before leaving.
 */
package app.ui

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.entity.UserProfile

/**
 * Do-not-disturb settings: alerts held back between two times of day. The profile's values are
 * shown; leaving the screen saves them when something changed and hands the saved profile back
 * to the previous screen under "disturb_user_profile".
 */
class DndSettingsFragment : BaseBindingFragment<FragmentDndSettingsBinding>() {

    private val viewModel: DndSettingsViewModel by viewModel()
    private val startupViewModel: StartupViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentDndSettingsBinding =
        FragmentDndSettingsBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun contentView(): View = binding.mainContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback goes away with it.
        // Every back press goes through saveAndExit instead of plain navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) { saveAndExit() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar) { saveAndExit() }
        // enabled is null only until this first seeding, so a view rebuilt after rotation keeps
        // the unsaved edits instead of rereading the profile.
        if (viewModel.enabled == null) {
            val profile = startupViewModel.userProfile.value
            viewModel.enabled = profile?.dndEnabled == true
            // A blank or missing time falls back to the default: a profile with dndFrom "" shows
            // "22:00".
            viewModel.from = profile?.dndFrom?.takeIf { it.isNotBlank() } ?: DEFAULT_FROM
            viewModel.to = profile?.dndTo?.takeIf { it.isNotBlank() } ?: DEFAULT_TO
        }
        binding.swDnd.isChecked = viewModel.enabled == true
        showTimes()
        // The listener is attached after isChecked is set above, so restoring the switch does not
        // itself count as a change.
        binding.swDnd.setOnCheckedChangeListener(SwitchListener(this))
        binding.viewFrom.setOnClickListener { pickTime(viewModel.from) { viewModel.from = it } }
        binding.viewTo.setOnClickListener { pickTime(viewModel.to) { viewModel.to = it } }
        observe(viewModel.status, ::bindStatus)
    }

    private fun showTimes() {
        binding.viewTime.isVisible = viewModel.enabled == true
        binding.tvFromValue.text = viewModel.from
        binding.tvToValue.text = viewModel.to
    }

    private fun pickTime(current: String?, onPicked: (String) -> Unit) {
        // Splits "HH:mm" into hour and minute, taking any unparsable part as 0 and a missing
        // minute as 0. For example, "22:30" gives 22 and 30, and "7" gives 7 and 0.
        val (hour, minute) = (current ?: DEFAULT_FROM).split(":").map { it.toIntOrNull() ?: 0 }.let { it[0] to it.getOrElse(1) { 0 } }
        // Opens a 24-hour picker. The picked time is written back zero-padded, so 7:05 becomes
        // "07:05".
        TimePickerDialog(requireContext(), { _, h, m ->
            onPicked(String.format("%02d:%02d", h, m))
            viewModel.result.value = true
            showTimes()
        }, hour, minute, true).show()
    }

    private fun saveAndExit() {
        // With no change nothing is sent. Otherwise leaving waits for bindStatus to see the save's
        // outcome.
        if (viewModel.result.value == true) viewModel.save() else findNavController().navigateUp()
    }

    private fun bindStatus(status: ResultState<UserProfile>?) {
        when (status) {
            is ResultState.Loading -> binding.progress.isVisible = true
            is ResultState.Success -> {
                binding.progress.isVisible = false
                // Replaces the activity's shared profile, so screens sharing the StartupViewModel
                // see the new settings.
                status.data?.let { startupViewModel.userProfile.value = it }
                // The previous screen reads the saved profile under this key from its own saved
                // state.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("disturb_user_profile", status.data)
                findNavController().navigateUp()
            }
            is ResultState.Error -> {
                binding.progress.isVisible = false
                // After a failed save, dismissing the error still leaves the screen.
                showError(status.error) { findNavController().navigateUp() }
            }
            else -> Unit
        }
    }

    companion object {
        private const val DEFAULT_FROM = "22:00"
        private const val DEFAULT_TO = "07:00"

        /** The switch changed: quiet hours on or off, to be saved on leaving. */
        @JvmStatic
        fun onSwitchChanged(fragment: DndSettingsFragment, checked: Boolean) {
            // Only marks the change; nothing is saved until the screen is left.
            fragment.viewModel.enabled = checked
            fragment.viewModel.result.value = true
            fragment.showTimes()
        }
    }
}

/** State of the do-not-disturb screen and its save to the profile's settings. */
class DndSettingsViewModel(
    private val userRepository: UserRepository,
    private val profilePreferences: ProfilePreferences,
) : BooleanResultHolder() {
    /**
     * Null means not yet seeded from the profile (see onViewCreated); it is saved as false if
     * still null.
     */
    var enabled: Boolean? = null
    var from: String? = null
    var to: String? = null
    val status = LiveValue<ResultState<UserProfile>>()

    fun save() {
        // Loading is set before the coroutine starts, so the progress shows at once.
        status.value = ResultState.Loading()
        viewModelScope.launch {
            // Whatever the repository returns, success or error, becomes the status that
            // bindStatus acts on.
            status.value = userRepository.updateProfile(
                profilePreferences.profileId,
                AppSettings2(dndEnabled = enabled == true, dndFrom = from, dndTo = to),
            )
        }
    }
}

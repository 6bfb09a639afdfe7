/*
 * Shows a switch for reported-issue updates, seeded from the profile held by the activity-scoped
 * StartupViewModel. Toggling the switch sets the result flag of GeneralSuggestionViewModel.
 * saveAndExit reads that flag on back press or toolbar navigation: when it is set, it runs
 * updateFeedbackUpdates and pushes each result into status, and otherwise it just navigates up.
 * bindStatus reacts to status by showing progress, storing the saved profile in StartupViewModel,
 * handing it to the previous back stack entry under "reported_issue_updates" and navigating up. A
 * DND warning appears only while the switch is on and the profile has DND enabled.
 */
package app.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserProfile
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

class ReportIssueFragment : BaseBindingFragment<FragmentReportIssueBinding>(), ViewModelHost {

    companion object {}

    /**
     * Inflates without attaching to group and resolves each listed child by ID, so a layout
     * lacking one of them fails here instead of at first use.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): FragmentReportIssueBinding {
        val view = inflater.inflate(R.layout.fragment_report_issue, group, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T {
            return ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val appbar = requireChild<AppBarLayout>(R.id.appbar)
        val centerGuideline = requireChild<Guideline>(R.id.centerGuideline)
        val clReportedIssues = requireChild<ConstraintLayout>(R.id.clReportedIssues)
        val divider2 = requireChild<View>(R.id.divider2)
        val dndWarning = requireChild<DndWarningView>(R.id.dndWarning)
        val generalIcon = requireChild<AppCompatImageView>(R.id.generalIcon)
        val mainContent = requireChild<ConstraintLayout>(R.id.mainContent)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val swReportIssue = requireChild<SwitchCompat>(R.id.swReportIssue)
        val toolbar = requireChild<Toolbar>(R.id.toolbar)
        val tvGeneralSuggestionDes = requireChild<TextView>(R.id.tvGeneralSuggestionDes)
        val tvReportIssue = requireChild<TextView>(R.id.tvReportIssue)

        // The views are passed by position, so their order must follow the binding's constructor
        // parameters.
        return FragmentReportIssueBinding(
            view as ConstraintLayout,
            appbar, centerGuideline, clReportedIssues, divider2, dndWarning, generalIcon, mainContent,
            progress, swReportIssue, toolbar, tvGeneralSuggestionDes, tvReportIssue
        )
    }

    override fun toolbarView(): View {
        return binding.toolbar
    }

    override fun contentView(): View {
        return binding.mainContent
    }

    /**
     * Koin scopes this one to the fragment, while startupViewModel is the activity's instance, so
     * a profile stored there outlives this screen.
     */
    private val generalSuggestionViewModel by viewModel<GeneralSuggestionViewModel>()
    /**
     * Lazy, because requireActivity throws until the fragment is attached.
     */
    private val startupViewModel by lazy {
        requireActivity().getViewModel<StartupViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, ::saveAndExit)

        // A missing profile counts as disabled. The switch is set before its listener is attached,
        // so this initial state neither marks the screen modified nor sends a tracking event.
        val userProfile = startupViewModel.userProfile.value
        val enabled = userProfile != null && userProfile.feedbackUpdatesEnabled
        binding.swReportIssue.isChecked = enabled
        setToggle(enabled)
        // Any user toggle, even one back to the starting state, sets result to true, so leaving
        // the screen afterwards always sends an update.
        binding.swReportIssue.setOnCheckedChangeListener { _, isChecked ->
            setToggle(isChecked)
            provideViewModel().result.value = true
            EventTracker.track(EventTracker.Event.SETTINGS_REPORTED_ISSUE_UPDATES)
        }
        // The DND settings screen reports back through observeNavigationResults.
        binding.dndWarning.viewBinding.settingsLink.setOnClickListener {
            val navController = NavHostFragment.findNavController(this)
            navController.navigateTo(ReportIssueNavigation.toDndSettings())
        }

        // Re-evaluates the warning whenever the shared profile changes, using the switch's current
        // state.
        observe(startupViewModel.userProfile) {
            updateDnd(binding.swReportIssue.isChecked, it)
        }
        observe(generalSuggestionViewModel.status, ::bindStatus)
        observe(provideViewModel().observableResult, ::onModifiedChanged)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go through saveAndExit so a pending toggle is saved before leaving.
        addBackPressHandler {
            saveAndExit(null)
        }
    }

    /**
     * States other than Loading, Success and Error are ignored.
     */
    private fun bindStatus(status: ResultState<UserProfile>) {
        when (status) {
            is ResultState.Loading -> binding.progress.visibility = View.VISIBLE
            is ResultState.Success -> {
                binding.progress.visibility = View.GONE
                // Null data leaves the stored profile untouched, yet null is still handed back and
                // the screen still closes.
                if (status.data != null) {
                    @Suppress("UNCHECKED_CAST")
                    (startupViewModel.userProfile as LiveValue<UserProfile?>).IconCompatParcelizer(status.data)
                }

                // Hand the saved profile back to the previous screen, then leave
                val navController = NavHostFragment.findNavController(this)
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("reported_issue_updates", status.data)
                navController.navigateUp()
            }
            is ResultState.Error -> {
                // showError gets a callback that navigates up, and progress is hidden right away.
                showError(status.error) {
                    NavHostFragment.findNavController(this).navigateUp()
                }
                binding.progress.visibility = View.GONE
            }
            else -> Unit
        }
    }

    /**
     * Example: switch on and dndEnabled true sets the warning up with dndFrom and dndTo; a null
     * profile, dndEnabled false or the switch off hides it.
     */
    private fun updateDnd(activated: Boolean, userProfile: UserProfile?) {
        if (activated && userProfile?.dndEnabled == true) {
            binding.dndWarning.setup(userProfile.dndFrom, userProfile.dndTo)
        } else {
            binding.dndWarning.visibility = View.GONE
        }
    }

    /**
     * Keeps the icon's activated state and the DND warning in step with the switch, for the
     * initial value and each toggle.
     */
    private fun setToggle(activated: Boolean) {
        binding.generalIcon.isActivated = activated
        updateDnd(activated, startupViewModel.userProfile.value)
    }

    /**
     * The returned profile is only forwarded, not written into startupViewModel.
     */
    override fun observeNavigationResults(it: SavedStateHandle?) {
        super.observeNavigationResults(it)
        // Without a back stack entry only the base handling runs.
        if (it != null) {
            // Forward the profile returned by the DND settings screen to the previous screen
            it.consumeResult("disturb_user_profile") { userProfile: UserProfile ->
                NavHostFragment.findNavController(this)
                    .previousBackStackEntry?.savedStateHandle
                    ?.set("reported_issue_updates", userProfile)
            }
        }
    }

    /**
     * The same GeneralSuggestionViewModel whose result flag the switch sets and saveAndExit reads.
     */
    override fun provideViewModel(): BooleanResultHolder {
        return generalSuggestionViewModel
    }

    override fun saveAndExit(action: (() -> Unit)?) {
        // Only an explicit true triggers a save; null or false simply navigates up.
        if (generalSuggestionViewModel.result.value == true) {
            val viewModel = generalSuggestionViewModel
            val enabled = binding.swReportIssue.isChecked
            // Loading is posted first so bindStatus shows progress; a later Success in status
            // closes the screen through bindStatus.
            viewModel.status.IconCompatParcelizer(ResultState.Loading())
            viewModel.updateFeedbackUpdates.execute(
                viewModel.viewModelScope,
                ProfileStatusUseCase.Params(enabled)
            ) {
                @Suppress("UNCHECKED_CAST")
                viewModel.status.IconCompatParcelizer(it as ResultState<UserProfile>)
            }
            // Returning here keeps the screen open until the save result arrives.
            return
        }
        NavHostFragment.findNavController(this).navigateUp()
    }
}

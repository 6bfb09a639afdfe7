/*
 * Shows the alert settings screen, with a list of alert features plus rows for do-not-disturb,
 * feature suggestions, password reset and report updates. onViewCreated observes three sources:
 * the fragment view model's user profile and feature list, and the app settings from the startup
 * view model shared with the activity. These sources drive the row labels, the group visibility
 * and the adapter items. Tapping a feature or a row navigates to another screen, and results sent
 * back through the saved state handle replace the profile in the view model and rebind the
 * matching row. The first non-null profile also triggers a one-time navigation chosen by the
 * defaultNav argument, guarded by a flag kept in the view model.
 */
package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FeatureWrapper
import sg.gov.brametro.entity.UserProfile
import androidx.viewbinding.ViewBindings

class AlertsFragment : BaseBindingFragment<ItemListViews>(), View.OnClickListener {
    private val args: FeatureFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, while startupViewModel is scoped to the hosting activity, so values
     * written to the latter outlive this view.
     */
    private val viewModel by viewModel<FeatureViewModel2>()
    private val startupViewModel by activityViewModel<StartupViewModel>()

    /**
     * Held nullable so onDestroyView can drop it with the view, and every later use goes through
     * ?., so a call after that does nothing.
     */
    private var adapter: FeatureListAdapter? = null

    companion object {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ItemListViews {
        // Inflated without attaching to container, and the root must be a ConstraintLayout or the
        // cast below throws.
        val view = inflater.inflate(R.layout.fragment_alerts, container, false)

        // Every child view is required; the first missing one is reported by its resource name
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        return ItemListViews(
                view as ConstraintLayout,
                find(R.id.appBar),
                find(R.id.centerGuideline),
                find(R.id.divider3),
                find(R.id.divider7),
                find(R.id.dividerDND),
                find(R.id.dividerReportIssue),
                find(R.id.dividerResetPw),
                find(R.id.dividerSuggestion),
                find(R.id.groupReportIssue),
                find(R.id.groupResetPassword),
                find(R.id.groupSuggest),
                find(R.id.leftGuideline),
                find(R.id.mainContent),
                find(R.id.progress),
                find(R.id.rvFeatures),
                find(R.id.scrollView),
                find(R.id.toolbar),
                find(R.id.tvFeatures),
                find(R.id.tvOthers),
                CardBinding2.bind(find(R.id.viewDoNotDisturb)),
                CardBinding2.bind(find(R.id.viewFeatureSuggestion)),
                CardBinding2.bind(find(R.id.viewReportIssue)),
                CardBinding2.bind(find(R.id.viewResetPassword))
        )
    }

    override fun toolbarView(): View = binding.toolbar

    override fun contentView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Boolean resources can differ by configuration, so some configurations skip toolbar setup
        // entirely.
        if (resources.getBoolean(R.bool.hasToolbar)) {
            setupToolbar(binding.toolbar)
        }

        // All four rows share this fragment as their listener, and onClick tells them apart by
        // comparing the clicked view with each row root.
        binding.dndRow.root.setOnClickListener(this)
        binding.suggestionRow.root.setOnClickListener(this)
        binding.resetRow.root.setOnClickListener(this)
        binding.reportRow.root.setOnClickListener(this)

        observe(viewModel.userProfile, this::bindUserProfile)
        observe(startupViewModel.appSettings, this::bindAppFeatures)

        // The saved offset is applied after the list is bound, so there is content to scroll to,
        // and because the lambda captures savedInstanceState it is reapplied on every emission.
        observe(viewModel.features) {
            bindFeatureListState(it)
            if (savedInstanceState != null) {
                binding.scrollView.scrollTo(0, savedInstanceState.getInt("_scroll_pos"))
            }
        }

        // Tapping a row opens its details, and selecting the heat-stress id also records it as
        // seen, so the next onResume no longer puts it in the suggested list.
        adapter = FeatureListAdapter(this::openFeatureDetails).apply {
            onFeatureIdSelected = {
                if (it == AlertType.HEAT_STRESS.id) {
                    viewModel.profilePreferences.seenFeatureSettingsHeatStress = true
                }
            }
        }
        binding.featuresList.layoutManager = LinearLayoutManager(binding.featuresList.context)
        binding.featuresList.addDivider(R.drawable.divider_list)
        binding.featuresList.adapter = adapter

        binding.dndRow.title.text = getString(R.string.do_not_disturb)
        binding.dndRow.icon.setImageResource(R.drawable.ic_alert_dnd)
        binding.resetRow.title.text = getString(R.string.reset_alerts)
        binding.resetRow.icon.setImageResource(R.drawable.ic_alert_reset)
        binding.suggestionRow.title.text = getString(R.string.feature_suggestions)
        binding.suggestionRow.icon.setImageResource(R.drawable.ic_alert_suggestion)
        binding.reportRow.title.text = getString(R.string.report_updates)
        binding.reportRow.icon.setImageResource(R.drawable.ic_alert_report)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read back in onViewCreated.
        outState.putInt("_scroll_pos", binding.scrollView.scrollY)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The adapter holds lambdas that reference this fragment, so it is released together with
        // the view.
        adapter = null
        super.onDestroyView()
    }

    private fun openFeatureById(featureId: String) {
        // Searches the startup view model's feature list, and if that list has not loaded or holds
        // no matching id, nothing opens.
        startupViewModel.features.value?.data?.data?.firstOrNull { it.id == featureId }?.let {
            openFeatureDetails(it)
        }
    }

    private fun openFeatureDetails(feature: Feature) {
        // Analytics events are sent only for these three feature types, and every other feature
        // navigates without tracking.
        when (feature.id) {
            AlertType.HEAT_STRESS.id -> EventTracker.track(EventTracker.Event.SETTINGS_HEAT_STRESS)
            AlertType.BEACH_WATER.id -> EventTracker.track(EventTracker.Event.SETTINGS_BEACH_WATER)
            AlertType.WOLBACHIA.id -> EventTracker.track(EventTracker.Event.SETTINGS_PROJECT_WOLBACHIA)
        }

        // General features open a detail screen, while the others open the location screen with
        // this fragment's profile or, if that is still null, the shared startup profile.
        if (feature.isGeneral) {
            findNavController().safeNavigate(FeatureFragmentDirections.toFeatureDetailFragment(feature))
        } else {
            val profile = viewModel.userProfile.value
            findNavController().safeNavigate(
                    FeatureFragmentDirections.toLocationFeaturesFragment(feature, profile ?: startupViewModel.userProfile.value)
                    )
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.dndRow.root -> openDoNotDisturb()
            // Needs a loaded profile because its suggestionEnabled flag is passed on, whereas the
            // reset row navigates by action id without checking the profile.
            binding.suggestionRow.root -> {
                viewModel.userProfile.value?.let {
                    findNavController().safeNavigate(
                            FeatureFragmentDirections.toSuggestionDetailFragment(it.suggestionEnabled)
                            )
                }
            }
            binding.resetRow.root -> findNavController().safeNavigate(
                    R.id.action_featuresAlertsFragment_to_resetPasswordFragment
                    )
            binding.reportRow.root -> openReportFeedbacks()
        }
    }

    private fun openDoNotDisturb() {
        // Does nothing until the profile has loaded, and the event is tracked only when navigation
        // is attempted.
        viewModel.userProfile.value?.let {
            findNavController().safeNavigate(FeatureFragmentDirections.toNotDisturbDetailFragment())
            EventTracker.track(EventTracker.Event.SETTINGS_DO_NOT_DISTURB)
        }
    }

    private fun openReportFeedbacks() {
        viewModel.userProfile.value?.let {
            findNavController().safeNavigate(FeatureFragmentDirections.toReportIssuesFragment())
        }
    }

    override fun observeNavigationResults(entry: SavedStateHandle?) {
        // Every key except arg_location_saved carries an updated UserProfile from a child screen,
        // which is stored in the view model before onUserProfileChanged runs. Only the row tied to
        // that screen is rebound directly here. For arg_location_saved, only a true value reloads
        // the profile.
        if (entry != null) {
            entry.consumeResult("disturb_user_profile") { it: UserProfile ->
                viewModel.userProfile.value = it
                viewModel.onUserProfileChanged()
                bindDnd(it)
            }
            entry.consumeResult("feature_suggestions") { it: UserProfile ->
                viewModel.userProfile.value = it
                viewModel.onUserProfileChanged()
                bindSuggestion(it)
            }
            entry.consumeResult("reported_issue_updates") { it: UserProfile ->
                viewModel.userProfile.value = it
                viewModel.onUserProfileChanged()
                bindFeedback(it)
            }
            entry.consumeResult("feature_user_profile") { it: UserProfile ->
                viewModel.userProfile.value = it
                viewModel.onUserProfileChanged()
            }
            entry.consumeResult("arg_location_saved") { it: Boolean ->
                if (it) {
                    viewModel.reloadUserProfile()
                }
            }
        }
    }

    private fun bindDnd(profile: UserProfile?) {
        // A null profile leaves the row unchanged, and one flag drives the label text and the
        // activated state of both label and toggle; for example, dndEnabled true shows R.string.on
        // with both activated.
        profile?.apply {
            binding.dndRow.label.text = if (dndEnabled) getString(R.string.on) else getString(R.string.off)
            binding.dndRow.label.isActivated = dndEnabled
            binding.dndRow.toggle.isActivated = dndEnabled
        }
    }

    private fun bindFeedback(profile: UserProfile?) {
        profile?.apply {
            binding.reportRow.label.text =
                    if (feedbackUpdatesEnabled) getString(R.string.on) else getString(R.string.off)
            binding.reportRow.label.isActivated = feedbackUpdatesEnabled
            binding.reportRow.toggle.isActivated = feedbackUpdatesEnabled
        }
    }

    private fun bindSuggestion(profile: UserProfile?) {
        profile?.apply {
            // The flag becomes a count of 1 or 0. With 1, the hint shows the suggestion_count
            // plural for quantity 1; with 0, the hint is hidden.
            val list = if (suggestionEnabled) 1 else 0
            val on = list > 0
            binding.suggestionRow.label.text = if (on) getString(R.string.on) else getString(R.string.off)
            binding.suggestionRow.label.isActivated = on
            binding.suggestionRow.toggle.isActivated = on
            if (on) {
                binding.suggestionRow.hint.visibility = View.VISIBLE
                binding.suggestionRow.hint.text = resources.getQuantityString(
                        R.plurals.suggestion_count, list, list
                )
            } else {
                binding.suggestionRow.hint.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Heat stress stays highlighted until it has been marked as seen
        val list = mutableListOf<String>()
        if (viewModel.profilePreferences.seenFeatureSettingsHeatStress.not()) {
            list.add(AlertType.HEAT_STRESS.id)
        }
        // Only rows whose feature id is in the suggested list are refreshed, so once heat stress
        // is seen the list is empty and no row is notified.
        adapter?.apply {
            suggestedIds = list
            items.forEachIndexed { index, wrapper ->
                if ((wrapper as FeatureWrapper).feature?.id in list) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    private fun bindAppFeatures(result: ResultState<AppSettings>?) {
        // A null result or missing features leaves both groups as they were.
        result?.data?.features?.apply {
            // Reset password is shown only when the resetOtp setting is on and verification data
            // is stored, so either one failing hides it.
            if (resetOtp && viewModel.profilePreferences.verificationData.isNotBlank()) {
                binding.resetPasswordGroup.visibility = View.VISIBLE
            } else {
                binding.resetPasswordGroup.visibility = View.GONE
            }
            if (suggestion) {
                binding.suggestionGroup.visibility = View.VISIBLE
            } else {
                binding.suggestionGroup.visibility = View.GONE
            }
        }
    }

    private fun bindFeatureListState(result: ResultState<List<FeatureWrapper>>?) {
        // The spinner shows only while loading, and an error hides it and reports through
        // showError.
        when (result) {
            is ResultState.Loading -> binding.progress.visibility = View.VISIBLE
            is ResultState.Error -> {
                binding.progress.visibility = View.GONE
                showError(result.error, null)
            }
            else -> binding.progress.visibility = View.GONE
        }
        // Any data present replaces the adapter items whatever the state, so a Loading or Error
        // result that carries data still updates the list.
        result?.data?.let {
            adapter?.items = it.toMutableList()
        }
    }

    private fun bindUserProfile(profile: UserProfile?) {
        if (profile != null) {
            // Copied into the shared startup view model, which is the fallback profile when
            // opening location features.
            startupViewModel.userProfile.value = profile
            bindDnd(profile)
            bindFeedback(profile)
            bindSuggestion(profile)
            // The flag lives in the view model and is set before navigating, so later profile
            // emissions and recreated views do not repeat the deep link. Unknown defaultNav values
            // do nothing.
            if (!viewModel.featureArgHandled) {
                viewModel.featureArgHandled = true
                when (args.defaultNav) {
                    "report_feedbacks" -> openReportFeedbacks()
                    "dnd" -> openDoNotDisturb()
                    "lightning" -> openFeatureById(AlertType.LIGHTNING.id)
                    "heat_stress" -> openFeatureById(AlertType.HEAT_STRESS.id)
                    "beach_water" -> openFeatureById(AlertType.BEACH_WATER.id)
                    "wolbachia" -> openFeatureById(AlertType.WOLBACHIA.id)
                }
            }
        }
    }
}

/*
 * Runs a side menu of TextViews that drives a nested navigation host. Tapping an entry highlights
 * it and moves the child NavController to the matching screen. The same highlight routine is
 * reused at first creation to open a screen chosen by the navigation arguments. toolbarTextViews
 * is the shared state: selectMenuItem leaves at most one entry selected, onClick skips navigation
 * when the tapped entry is already selected, and onSaveInstanceState stores that entry's index so
 * a recreated view restores the highlight without navigating again.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings
import java.util.ArrayList

class SettingsFragment2 : BaseBindingFragment<MainScreenBinding>(), View.OnClickListener {

    /**
     * Comes from the activity scope through Koin's sharedViewModel, so it is not tied to this
     * fragment's own view model scope.
     */
    private val startupViewModel: StartupViewModel by activityViewModel()

    /**
     * Fragment-scoped; its prefs hold the flags read and written by onClick and onResume.
     */
    private val sessionViewModel: SessionState by viewModel()

    /**
     * Assigned in onViewCreated. It controls the nested host R.id.navigationChildFragment, not the
     * controller that shows this fragment, which setOnBack reaches through findNavController().
     */
    private lateinit var navController: NavController

    /**
     * Order matters: the index into this list is what gets saved as "selected_position", so
     * reordering it changes which entry is restored.
     */
    private val toolbarTextViews = ArrayList<TextView>()

    private val argsLazy: HomeFragmentArgs by navArgs()

    private val mainBinding: MainScreenBinding
        get() = binding!! as MainScreenBinding

    /**
     * Inflates with attachToParent set to false, so the container only supplies layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding {
        return MainScreenBinding.inflate(inflater, container, false)
    }


    override fun toolbarView(): View =
        mainBinding.toolbar

    /**
     * Runs for each appSettings value. A null state or null features leaves both groups untouched.
     * The share-feedback group is only ever hidden here, and a null state hides it as well,
     * because the URL chain then yields null.
     */
    private fun bindAppFeatures(resultState: ResultState<AppSettings>?) {
        resultState?.data?.features?.let { features ->
            mainBinding.groupROI.bindVisibility { features.routesOfInterest }
            mainBinding.groupIntro.bindVisibility { features.onboarding }
        }

        if (resultState?.data?.shareFeedbackUrl.isNullOrBlank()) {
            mainBinding.groupShareFeedback.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(mainBinding.toolbar) { setOnBack(true) }

        navController =
            requireActivity().findNavController(R.id.navigationChildFragment)

        // A fragment instance can create its view more than once while this list survives. Without
        // clearing, it would hold stale views and shift the saved indices.
        toolbarTextViews.clear()
        toolbarTextViews.addAll(
            listOf(
                mainBinding.tvHelpUsImprove,
                mainBinding.tvLocationAlert,
                mainBinding.tvClear,
                mainBinding.tvIntro,
                mainBinding.tvAbout,
                mainBinding.tvMyEvents,
                mainBinding.tvMyLocations
            )
        )


        // Every menu entry and the three extra click areas route to onClick, which dispatches by
        // comparing view identity.
        toolbarTextViews.forEach {
            it.setOnClickListener(this)
        }
        mainBinding.shareFeedBackClickArea.setOnClickListener(this)
        mainBinding.featureAlertsClickArea.setOnClickListener(this)
        mainBinding.imgToolTips.setOnClickListener(this)

        mainBinding.imgHasToolTips.bindVisibility {
            !sessionViewModel.prefs.isTooltipsShown
        }

        // Tied to this fragment's lifecycle. An open tooltip overlay is dismissed first. Otherwise
        // setOnBack(true) either hands the pop to the child screen or pops right away.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val tooltipView: TooltipView? = activity?.findViewById(R.id.tooltips_id)
            if (tooltipView != null) {
                tooltipView.dismiss()
            } else {
                setOnBack(true)
            }
        }

        // First creation only. After recreation the nested NavController restores its own back
        // stack, so navigating here again would push duplicates; the else branch only restores the
        // highlight.
        if (savedInstanceState == null) {
            // The default highlight, replaced below when featureId names a feature.
            selectMenuItem(mainBinding.tvMyLocations)

            // For example, "lightning" highlights tvLocationAlert and navigates with
            // FeatureDirections.actionFor("lightning"). "feature_alerts" opens the alerts list
            // itself. Any other value, including an unknown id, opens My Locations.
            when (argsLazy.featureId) {
                "heat_stress" -> {
                    selectMenuItem(mainBinding.tvLocationAlert)
                    navController.safeNavigate(FeatureDirections.actionFor(argsLazy.featureId))
                }

                "beach_water" -> {
                    selectMenuItem(mainBinding.tvLocationAlert)
                    navController.safeNavigate(FeatureDirections.actionFor(argsLazy.featureId))
                }

                "wolbachia" -> {
                    selectMenuItem(mainBinding.tvLocationAlert)
                    navController.safeNavigate(FeatureDirections.actionFor(argsLazy.featureId))
                }

                "dnd" -> {
                    selectMenuItem(mainBinding.tvLocationAlert)
                    navController.safeNavigate(FeatureDirections.actionFor(argsLazy.featureId))
                }

                "lightning" -> {
                    selectMenuItem(mainBinding.tvLocationAlert)
                    navController.safeNavigate(FeatureDirections.actionFor(argsLazy.featureId))
                }

                "report_feedbacks" -> {
                    selectMenuItem(mainBinding.tvLocationAlert)
                    navController.safeNavigate(FeatureDirections.actionFor(argsLazy.featureId))
                }

                "feature_alerts" -> {
                    selectMenuItem(mainBinding.tvLocationAlert)
                    navController.safeNavigate(R.id.action_global_featuresAlertsFragment)
                }

                else -> {
                    navController.safeNavigate(R.id.action_global_myLocationsFragment)
                }
            }

            // A non-null feature adds more navigation on top. If the when block left My Locations
            // open, openFeatureAlerts first pushes the alerts list and then the feature screen
            // follows. If tvLocationAlert was already selected, openFeatureAlerts does nothing.
            // General features use the action without strings.
            val strings = argsLazy.strings
            val feature = argsLazy.feature
            if (feature != null) {
                openFeatureAlerts()
                if (feature.isGeneral) {
                    navController.safeNavigate(FeatureDirections.actionFor(feature))
                } else {
                    navController.safeNavigate(FeatureDirections.actionFor(feature, strings))
                }
            }
        } else {
            // Bundle.getInt returns 0 when no index was saved, so entry 0 is highlighted in that
            // case. getOrNull ignores indices outside the list.
            val i = savedInstanceState.getInt("selected_position")
            val selectedItem = toolbarTextViews.getOrNull(i)
            selectedItem?.run {
                isSelected = true
                // Uses the same end drawable that selectMenuItem applies to the selected entry;
                // keep the two in step.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231364, 0)
            }
        }
        // Registered after the views exist, because bindAppFeatures writes to mainBinding.
        observe(startupViewModel.appSettings, ::bindAppFeatures)
    }

    /**
     * Looks up the first fragment in the nested host. If it is a ViewModelHost, enabled gives it a
     * lambda that pops this fragment's own back stack, and disabled clears it with null, so the
     * child decides when to pop. For any other fragment, enabled pops immediately and disabled
     * does nothing.
     */
    private fun setOnBack(enabled: Boolean) {
        val fragment = childFragmentManager.findFragmentById(R.id.navigationChildFragment)
            ?.childFragmentManager?.fragments?.get(0)
        if (fragment is ViewModelHost) {
            fragment.setOnBack(if (enabled) { { findNavController().popBackStack() } } else null)
        } else {
            if (enabled) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onClick(view: View?) {

        // Shares openFeatureAlerts with the startup path, so the same already-selected guard
        // applies.
        if (view == mainBinding.featureAlertsClickArea) {
            openFeatureAlerts()
            return
        }

        val isClear = (view == mainBinding.tvClear)
        if (isClear) {
            // A second tap on the active entry does nothing, so the destination is not pushed
            // again and the event is not tracked twice. Each branch calls setOnBack(false) first,
            // clearing the back handler of the screen being left.
            if (!mainBinding.tvClear.isSelected) {
                setOnBack(false)
                selectMenuItem(mainBinding.tvClear)
                navController.safeNavigate(R.id.action_global_clearDataFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_CLEAR_MY_DATA)
            }
            return
        }
        if (view == mainBinding.tvAbout) {
            if (!mainBinding.tvAbout.isSelected) {
                setOnBack(false)
                selectMenuItem(mainBinding.tvAbout)
                navController.safeNavigate(R.id.action_global_aboutFragment)
            }
            return
        }
        if (view == mainBinding.tvIntro) {
            if (!mainBinding.tvIntro.isSelected) {
                setOnBack(false)
                selectMenuItem(mainBinding.tvIntro)
                navController.safeNavigate(R.id.action_global_onboardingListFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_INTRO_AND_VERSION_GUIDES)
            }
            return
        }

        if (view == mainBinding.tvMyEvents) {
            if (!mainBinding.tvMyEvents.isSelected) {
                setOnBack(false)
                selectMenuItem(mainBinding.tvMyEvents)
                navController.safeNavigate(R.id.action_global_myEventsFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_MY_EVENTS)
            }
            return
        }

        if (view == mainBinding.tvMyLocations) {
            if (!mainBinding.tvMyLocations.isSelected) {
                setOnBack(false)
                selectMenuItem(mainBinding.tvMyLocations)
                navController.safeNavigate(R.id.action_global_myLocationsFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_MY_LOCATIONS)
            }
            return
        }

        // Has no selection guard and leaves the highlighted entry unchanged. Setting
        // isTooltipsShown is what the imgHasToolTips visibility check reads.
        if (view == mainBinding.imgToolTips) {
            navController.safeNavigate(R.id.action_global_guideFragment)
            sessionViewModel.prefs.isTooltipsShown = true
            EventTracker.track(EventTracker.Event.SETTINGS_TOOLTIPS_ICON)
            return
        }

        // The chooser opens only once settings have loaded with a URL; helpUsImprove and tracking
        // run either way.
        if (view == mainBinding.shareFeedBackClickArea) {
            startupViewModel.appSettings.value?.data?.shareFeedbackUrl?.let { shareFeedbackUrl ->
                startActivity(IntentUtils.createViewChooser(shareFeedbackUrl))
            }
            startupViewModel.helpUsImprove(DemoScenario.TapHelpUsImprove)
            EventTracker.track(EventTracker.Event.SETTINGS_HELP_US_IMPROVE)
            return
        }

    }

    private fun openFeatureAlerts() {
        if (!mainBinding.tvLocationAlert.isSelected) {
            setOnBack(false)
            selectMenuItem(mainBinding.tvLocationAlert)
            navController.safeNavigate(R.id.action_global_featuresAlertsFragment)
        }
    }

    /**
     * One pass gives the matching entry the selected state and end drawable, and clears both on
     * every other entry. Passing a view not in the list clears them all.
     */
    private fun selectMenuItem(active: TextView) {
        toolbarTextViews.forEach { activeTextView ->
            if (active == activeTextView) {
                activeTextView.isSelected = true
                activeTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    2131231364,
                    0
                )
            } else {
                activeTextView.isSelected = false
                activeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // indexOfFirst returns -1 when nothing is selected, and then the key is left out entirely.
        val selectedPosition = toolbarTextViews.indexOfFirst { it.isSelected }
        if (selectedPosition >= 0) {
            outState.putInt("selected_position", selectedPosition)
        }
        activity?.findViewById<View>(R.id.tooltips_id)?.let { tooltipView ->
            sessionViewModel.tooltipTag = tooltipView.tag as String
        }
    }

    override fun onResume() {
        super.onResume()
        // The share feedback badge is shown only once, and only when a feedback link exists.
        if (!sessionViewModel.prefs.isRoiShown && !startupViewModel.appSettings.value?.data?.shareFeedbackUrl.isNullOrBlank()) {
            mainBinding.tvShareFeedBackNew.visibility = View.VISIBLE
            // If settings have not loaded by the first resume, the URL check fails and the flag
            // stays false, so the badge can still appear on a later resume.
            sessionViewModel.prefs.isRoiShown = true
        } else {
            mainBinding.tvShareFeedBackNew.visibility = View.GONE
        }

        // Shown while isFeatureHidden is false; this method never sets that flag.
        if (!sessionViewModel.prefs.isFeatureHidden) {
            mainBinding.tvFeatureAlertsNew.visibility = View.VISIBLE
        } else {
            mainBinding.tvFeatureAlertsNew.visibility = View.GONE
        }
    }

    companion object
}

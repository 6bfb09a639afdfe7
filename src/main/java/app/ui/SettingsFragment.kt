/*
 * Settings screen whose rows navigate to other destinations and record a tracking event for each
 * tap. Shared startup state supplies the app settings and whether location service is on, and
 * observing it drives which rows, groups and warning icons are visible. A preferences store
 * decides whether the tooltip hint and the "new" badges show, and some taps and resumes update
 * those flags. Back presses first dismiss a visible tooltip overlay before popping the navigation
 * stack.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>(), View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its app settings and location
     * state are the same instances other fragments of that activity use.
     */
    private val viewModel: StartupViewModel by sharedViewModel()

    /**
     * Only its preferences are used here, to read and write the tooltip and badge flags.
     */
    private val localData: SessionState by koinViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    override fun toolbarView(): View {
        return binding.toolbar
    }

    override fun contentView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.tvROI.setOnClickListener(this)
        binding.featureAlertsClickArea.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvIntro.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)
        binding.tvMyEvents.setOnClickListener(this)
        binding.tvMyLocation.setOnClickListener(this)
        binding.imgToolTips.setOnClickListener(this)
        binding.shareFeedBackClickArea.setOnClickListener(this)
        // Evaluated only when the view is created, so a tap on the tooltip icon hides this hint
        // the next time the view is built, not at once.
        binding.imgHasToolTips.showIf {
            !localData.preferences.isViewedSettingsTooltips
        }
        // Passing this fragment as the lifecycle owner removes the callback when the fragment's
        // lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // A visible tooltip overlay takes the back press before navigation does
            val a = activity
            // The overlay is looked up in the whole activity hierarchy; if it is absent or already
            // hidden, back navigates normally.
            val pw = a?.findViewById<TooltipView>(R.id.tooltips_id)
            if (pw != null && pw.visibility == View.VISIBLE) {
                pw.visibility = View.INVISIBLE
            } else {
                findNavController().popBackStack()
            }
        }
        observe(viewModel.appSettings, ::bindAppFeatures)
        // The icon is hidden only when the value is exactly true, so both null and false show it.
        observe(viewModel.locationServiceEnabled) { v ->
            binding.imgLocationDisabled.showIf { v != true }
        }
    }

    override fun onClick(v: View?) {
        when {
            v == binding.featureAlertsClickArea -> {
                findNavController().navigateSafe(R.id.action_settingsFragment_to_generalFeaturesFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_ABOUT_FEATURE_AND_ALERT)
            }
            v == binding.tvClear -> {
                findNavController().navigateSafe(R.id.action_settingsFragment_to_clearDataFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_CLEAR_MY_DATA)
            }
            v == binding.tvAbout -> {
                findNavController().navigateSafe(R.id.action_settingsFragment_to_aboutFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_ABOUT_MYENV)
            }
            v == binding.tvIntro -> {
                findNavController().navigateSafe(R.id.action_settings_to_intro)
                EventTracker.track(EventTracker.Event.SETTINGS_INTRO_AND_VERSION_GUIDES)
            }
            v == binding.tvMyEvents -> {
                findNavController().navigateSafe(R.id.action_settingsFragment_to_myEventsFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_MY_EVENTS)
            }
            v == binding.tvMyLocation -> {
                findNavController().navigateSafe(R.id.action_settingsFragment_to_myLocationsFragment)
                EventTracker.track(EventTracker.Event.SETTINGS_MY_LOCATIONS)
            }
            v == binding.imgToolTips -> {
                findNavController().navigateSafe(R.id.action_settingsFragment_to_guideFragment)
                // The flag is written after navigation starts and is read again only when this
                // view is next created.
                localData.preferences.isViewedSettingsTooltips = true
                EventTracker.track(EventTracker.Event.SETTINGS_TOOLTIPS_ICON)
            }
            v == binding.shareFeedBackClickArea -> {
                // This reads the current snapshot rather than observing. If settings are not
                // loaded, no chooser opens, but helpUsImprove and tracking still run.
                val address = viewModel.appSettings.value
                val url = address?.data?.shareFeedbackUrl
                if (url != null) {
                    startActivity(IntentUtils.createViewChooser(url))
                }
                viewModel.helpUsImprove(DemoScenario.TapHelpUsImprove)
                EventTracker.track(EventTracker.Event.SETTINGS_HELP_US_IMPROVE)
            }
        }
    }

    /**
     * Badges are recomputed on every resume. With a non-blank URL and the flag unset, the first
     * resume shows the share badge and sets the flag, so the next resume hides it. A null or blank
     * URL leaves the flag unset, so the badge can still appear later.
     */
    override fun onResume() {
        super.onResume()
        val prefs = localData.preferences
        if (prefs.seenShareFeedBack) {
            binding.tvShareFeedBackNew.visibility = View.GONE
        } else {
            val addresses2 = viewModel.appSettings.value
            val url2 = addresses2?.data?.shareFeedbackUrl
            if (url2 == null || url2.isBlank()) {
                binding.tvShareFeedBackNew.visibility = View.GONE
            } else {
                binding.tvShareFeedBackNew.visibility = View.VISIBLE
                prefs.seenShareFeedBack = true
            }
        }
        // The alerts flag is only read here, so this badge stays visible until something else sets
        // it.
        if (prefs.seenAlertsAlertsSettings) {
            binding.tvFeatureAlertsNew.visibility = View.GONE
        } else {
            binding.tvFeatureAlertsNew.visibility = View.VISIBLE
        }
    }

    /**
     * When features is null, both groups keep their previous visibility. The feedback group is
     * only ever hidden here, so a later non-blank URL does not bring it back.
     */
    private fun bindAppFeatures(address: ResultState<AppSettings>?) {
        val feature = address?.data?.features
        if (feature != null) {
            binding.groupROI.showIf { feature.routesOfInterest }
            binding.groupIntro.showIf { feature.onboarding }
        }
        val data = address?.data
        val url2 = data?.shareFeedbackUrl
        if (url2 == null || url2.isBlank()) {
            binding.groupShareFeedback.visibility = View.GONE
        }
    }
}

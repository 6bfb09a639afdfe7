/*
 * Shows and edits one alert feature taken from the navigation arguments, working on a deep copy so
 * edits stay local until saved. The switch and the alert listener set the view model's change
 * flag. saveAndExit, reached from the back handler or the toolbar, saves through the view model
 * only when that flag is true, and otherwise leaves at once. The save outcome arrives through
 * profileResult, where success passes the profile back and exits. For the regional hazard feature,
 * trips are requested, edited on a trip screen, returned through saved state and counted in the
 * hazard alerts view.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import sg.gov.brametro.entity.ProfileTrip
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile
import sg.gov.brametro.R

class FeatureDetailFragment : AlertSettingsBase<ArticleHeaderViews>(), ViewModelHost {
    /**
     * The arguments are resolved on first access, and that access throws if the fragment has no
     * arguments bundle.
     */
    private val argsLazy: NavArgsLazy<FeatureArgs3> = NavArgsLazy(FeatureArgs3::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Holds a deep copy of the argument feature, so the switch changes this copy rather than the
     * argument object.
     */
    private var feature: Feature? = null
    private val viewModel: TripsViewModel by koinViewModel()
    private var alertsView: HazardAlertsView? = null
    private var saveCallback: (() -> Unit)? = null
    /**
     * The view model acts as the change flag: a result value of true makes saveAndExit save
     * instead of just exiting.
     */
    override fun dataChangedState(): BooleanResultHolder = viewModel
    override fun toolbarView(): View = binding!!.toolbar
    override fun contentView(): View = binding!!.clFeature

    /**
     * Both callbacks set the change flag first, so a later exit goes down the save path.
     */
    private val alertListener = object : DetailsChangeListener {
        override fun onAlertsChanged() {
            markDataChanged(this@FeatureDetailFragment)
        }

        override fun onTripsRequested() {
            markDataChanged(this@FeatureDetailFragment)
            val tripTrips = viewModel.trips
            // Passes null to the trip screen when no trips have been loaded yet.
            val listTrips = tripTrips?.toTypedArray()
            val action = TripNavArgs.actionNavTrip(
                trips = listTrips
            )
            findNavController().safeNavigate(action)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Trips are requested only on first creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            if (hasRegionalHazard()) {
                viewModel.getAllProfileTrips()
            }
        }
        feature = argsLazy.value.feature?.deepCopy()
        addBackPressHandler {
            saveAndExit(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ArticleHeaderViews {
        return ArticleHeaderViews.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding!!.toolbar, onNavigationClick = ::saveAndExit)
        feature?.let {
            binding!!.tvFeatureTitle.text = it.title
            binding!!.tvTitle.text = it.title
            binding!!.swFeature.isChecked = it.enable
            binding!!.tvFeatureDes.text = it.description
            setFeatureEnabled(it.enable)
            binding!!.imgSampleGeneral.contentDescription = it.sampleDescription
            IconResources.fromFeatureType(it.id)?.let { icon ->
                if (icon.iconRes != 0) {
                    binding!!.imgIcon.setImageResource(icon.iconRes)
                }
                IconResources.bindIconView(binding!!.imgSampleGeneral, icon.badgeRes, feature?.id)
            }
            val alerts = it.alerts
            context?.let { ctx ->
                if (hasRegionalHazard()) {
                    // Clearing first keeps a single HazardAlertsView at index 0, which is where
                    // bindCountTrips looks for it.
                    binding!!.alertsContainer.removeAllViews()
                    alertsView = AlertViewFactory.createHazardAlertsView(ctx, alerts, alertListener)
                    binding!!.alertsContainer.addView(alertsView)
                } else {
                    binding!!.alertsContainer.setAlerts(alerts, alertListener)
                }
            }
            setFeatureEnabled(it.enable)
            if (hasRegionalHazard()) {
                observe(viewModel.tripCount, ::bindCountTrips)
            }
            // The listener is attached after isChecked is set, so the initial value does not fire
            // saveFeature.
            binding!!.swFeature.setOnCheckedChangeListener { _, isChecked -> saveFeature(it, isChecked) }
        }
        observe(viewModel.profileResult, ::bindStatus)

    }

    override fun saveAndExit(callback: (() -> Unit)?) {
        // Stored so exitSave can run it once the asynchronous save reports success or an error.
        saveCallback = callback
        if (viewModel.result.value == true) {
            if (hasRegionalHazard()) {
                // Falls back to false when the hazard view or its toggle cards are absent.
                val viewSwitch = alertsView?.toggleCards?.swAlertHazards?.isChecked ?: false
                viewModel.saveRegionalPreferences(feature, viewSwitch, viewModel.trips)
            } else {
                viewModel.savePreferences(feature)
            }
        } else {
            exitSave()
        }
    }

    fun exitSave() {
        // Runs the stored callback when one was given, and otherwise pops this screen.
        if (saveCallback != null) {
            saveCallback?.invoke()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setFeatureEnabled(enable: Boolean) {
        binding!!.cardIcon.isActivated = enable
        // The alerts section is enabled only when the feature is on and has at least one alert;
        // enable true with 0 alerts leaves it disabled.
        val enabled = (feature?.alerts?.size ?: 0) > 0
        binding!!.tvAlerts.bindEnabled { enable && enabled }
        binding!!.alertsContainer.bindEnabled { enable && enabled }
    }

    private fun hasRegionalHazard(): Boolean {
        // Checks the argument feature's id, which the copy shares, so the check gives the same
        // answer before and after the copy is made.
        val mFeature = argsLazy.value.feature
        return mFeature?.id == AlertType.REGIONAL_HAZARD.id
    }

    override fun observeNavigationResults(error: SavedStateHandle?) {
        // Picks up the trip list returned under the "trips" key when coming back from the trip
        // screen.
        error?.let { r ->
            r.consumeResult("trips") { tripTrips: List<ProfileTrip>? ->
                viewModel.trips = tripTrips
                // A null trips list counts as 0, which clears the trips text.
                viewModel.tripCount.value = viewModel.trips?.size ?: 0
            }
        }
    }

    private fun bindStatus(it: ResultState<UserProfile>) {
        // Loading shows the progress bar. Error hides it and exits once the error is dismissed.
        // Any other state is ignored.
        when (it) {
            is ResultState.Success -> {
                binding!!.progress.isVisible = false
                markShouldRefresh()

                // Hand the saved profile back to the previous screen
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set("feature_user_profile", it.data)

                exitSave()
            }
            is ResultState.Loading -> {
                binding!!.progress.isVisible = true
            }
            is ResultState.Error -> {
                binding!!.progress.isVisible = false
                showError(it.error) { exitSave() }
            }
            else -> Unit
        }
    }

    private fun saveFeature(feature: Feature, isChecked: Boolean) {
        feature.enable = isChecked
        setFeatureEnabled(isChecked)
        // Posts true to the change flag so that the next saveAndExit saves the feature.
        dataChangedState().result.postValue(true)
        trackAlertType(feature.id)
    }

    private fun bindCountTrips(integer: Int?) {
        val container = binding!!.alertsContainer
        // Acts only when the first child is a HazardAlertsView, which happens only in the regional
        // case. For example, 3 gives the plural string for 3, while 0 or null clears the text.
        if (container.childCount > 0) {
            val child = binding!!.alertsContainer.getChildAt(0)
            if (child is HazardAlertsView) {
                if (integer != null && integer > 0) {
                    child.toggleCards.tvCountTrips.text = child.resources.getQuantityString(
                        R.plurals.for_km_trips,
                        integer,
                        integer
                    )
                    return
                }
                child.toggleCards.tvCountTrips.text = ""
            }
        }
    }

    companion object
}

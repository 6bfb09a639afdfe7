package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.location.Location
import android.view.Gravity
import android.view.View
import com.google.android.gms.maps.model.LatLng
import java.lang.ref.WeakReference
import app.ui.FragmentContainerView
import app.ui.GetTargetFragmentRequestCodeUsageViolation
import com.google.android.gms.common.api.ResolvableApiException
import app.ui.setInstanceIdProvider
import app.ui.wrap
import sg.gov.brametro.R
import sg.gov.brametro.entity.ILocation
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.SuggestionDetails
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.Verification

class HomeFragment : MapFragment(),
    MessageCallback, SuggestionListener, MapCallback {

    private val viewListener = ViewListener()
    private val drawerListener = EmptyViewCallback()
    private val sheetListener = MediaItemListener()
    private val homeViewModel by lazy { HomeViewModel() }

    private var hideViewRunnable: HideViewRunnable? = null
    private var announcementAdapter: PromoAnnouncementAdapter? = null
    private var mapController: MapController? = null

    companion object

    /** Hides the view, if it still exists, when run. */
    class HideViewRunnable(view: View) : Runnable {
        /**
         * A weak reference lets a posted runnable outlive the view without keeping it in memory.
         * If the view has been collected, run does nothing.
         */
        private val viewRef = WeakReference(view)

        override fun run() {
            viewRef.get()?.visibility = View.GONE
        }
    }

    class ProgressRunnable(fragment: HomeFragment) : Runnable {
        /**
         * Held weakly for the same reason, so a pending progress tick never keeps a destroyed
         * fragment alive.
         */
        private val fragmentRef = WeakReference(fragment)

        override fun run() {
            fragmentRef.get()?.updateProgress()
        }
    }

    override fun onDestroyView() {
        refreshTimer?.stop()
        // Detach the listeners registered on the binding's views.
        (binding as PlayerBinding).slidingPanel.read?.remove(sheetListener)
        (binding as PlayerBinding).drawerLayout.RemoteActionCompatParcelizer_4?.remove(drawerListener)
        // Drops any pending hide so it cannot fire against a view that is being destroyed.
        hideViewRunnable?.let { (binding as PlayerBinding).banner.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onLocationChanged(location: Location) {

        super.onLocationChanged(location)
        val viewModel = homeViewModel
        val latLng = LatLng(location.latitude, location.longitude)
        val response = startupViewModel.dataSources.RemoteActionCompatParcelizer()?.data
        // The new position is written before the early return below, so the view model keeps the
        // latest fix even when general data has not loaded.
        viewModel.latLng.write(latLng)
        val generalData = viewModel.generalData.RemoteActionCompatParcelizer()?.data ?: return
        // Only the first default location is moved to the new fix, and it is changed in place
        // before enrichment. Nothing changes if there are no locations or none is default.
        generalData.userProfile.locations?.firstOrNull { it.isDefault }?.coordinate = Point(latLng.latitude, latLng.longitude)

        viewModel.locationsUseCase.execute(
                wrap.write(viewModel),
                LocationsUseCase.Params(
                        generalData.userProfile.locations,
                        response,
                        generalData.userProfile,
                        generalData.generalFeatures,
                        generalData.locationFeatures
                )
        ) { result -> viewModel.onLocationsEnriched(generalData, result) }
    }

    override fun onWeatherCardTapped(location: ILocation, card: HomeWeatherCard) {
        val profileData = homeViewModel.profileData.RemoteActionCompatParcelizer()
        if (profileData?.data != null) {
            // The key "ia_rv_interact" matches the observer in onDataLoaded, which turns
            // "Scenario2" into a DemoScenario.
            setInstanceIdProvider.IconCompatParcelizer.AudioAttributesCompatParcelizer(this)
                    .AudioAttributesImplBaseParcelizer()
                    ?.AudioAttributesImplApi21Parcelizer()
                    ?.IconCompatParcelizer("ia_rv_interact", "Scenario2")
            setInstanceIdProvider.IconCompatParcelizer.AudioAttributesCompatParcelizer(this)
                    .navigateSafely(NavGraphDirections.actionGlobalWeatherDetails(location as UserLocation))

            // Set only after navigation was attempted with loaded profile data.
            homeViewModel.preferences.weatherCardInteracted = true
        }

        // Tracking runs even without profile data. Regions other than these two send no event.
        if (homeViewModel.region.RemoteActionCompatParcelizer() == Region.Singapore)
            EventTracker.track(EventTracker.Event.L1_WEATHER_BANNER_TAP)
        else if (homeViewModel.region.RemoteActionCompatParcelizer() == Region.Local)
            EventTracker.track(EventTracker.Event.L2_WEATHER_BANNER)
    }

    override fun onStateChanged() {
        homeViewModel.selectedLocation?.let {
            val directions = HomeFragmentDirections.actionHomeToLocationDetails(it)
            setInstanceIdProvider.IconCompatParcelizer.AudioAttributesCompatParcelizer(this)
                    .navigateSafely(directions)
        }
    }

    override fun onSuggestionSelected(details: SuggestionDetails) {
        val viewModel = homeViewModel
        // Loading is published first so observers show progress until the callback replaces it.
        viewModel.selectedSuggestion.write(ResultState.Loading())
        viewModel.suggestionDetailsUseCase.execute(
                wrap.write(viewModel), details.id
        ) { viewModel.onSuggestionLoaded(details, it) }
    }

    override fun onSuggestionRemoved(details: SuggestionDetails) {
        val viewModel = homeViewModel
        viewModel.removedSuggestion.write(ResultState.Loading())
        viewModel.removeSuggestionUseCase.execute(
                wrap.write(viewModel), details.id
        ) { viewModel.onSuggestionRemoved(details, it) }
    }

    override fun onSearchQuery(query: String) {
        val viewModel = homeViewModel
        viewModel.recordSearchQuery(query)
        // The query is recorded even when no location is selected. The feature lookup needs one.
        val location = homeViewModel.selectedLocation ?: return
        FeatureResolver.findFeature(location, query)
                ?.let {
                    onFeatureTapped(it, location, null, query)
                }
    }

    override fun onMarkerAdded() {
        val map = mapController ?: return
        val selectedLocation = homeViewModel.selectedLocation ?: return
        // Old symbols are cleared first so only the selected location's marker remains, even if it
        // has no coordinate.
        announcementAdapter?.symbolManager?.let { SymbolManager.clearSymbols(it) }
        selectedLocation.coordinate?.let {
            MarkerFactory.addMarker(map, it.toLatLng(),
                    GetTargetFragmentRequestCodeUsageViolation.oo_(AU_(), 2131165910))
        }

    }

    override fun onTooltipRequested(view: View) {
        ((binding as PlayerBinding).tooltips
                .findViewById<View>(R.id.tooltips_2hr) as TooltipView).show(view)
    }

    private fun updateWeatherIcons(location: UserLocation?) {
        // Nothing is restyled when the location, forecast or icon is null. valueOf throws for a
        // status with no matching WeatherCondition.
        location?.twoHoursForecast?.icon?.let { status ->
            val weatherIconSet = WeatherIconSet.forCondition(WeatherCondition.valueOf(status))
            (binding as PlayerBinding).icon.setBackgroundResource(weatherIconSet.backgroundRes)
            val context = setExpandActivityOverflowButtonDrawable()
            val textColorRes: Int
            val high: Int
            val medium: Int
            val low: Int
            val selectedColorRes: Int
            val textBackgroundRes: Int
            // Each branch assigns every value, so the single set of view calls below applies
            // whichever palette is chosen.
            if (weatherIconSet.isDark) {
                textColorRes = FragmentContainerView.RemoteActionCompatParcelizer(context, 2131100321)
                high = 2131231974
                medium = 2131231837
                low = 2131231510
                selectedColorRes = 2131231958
                textBackgroundRes = 2131231067
            } else {
                textColorRes = FragmentContainerView.RemoteActionCompatParcelizer(context, 2131100320)
                high = 2131231973
                medium = 2131231836
                low = 2131231509
                selectedColorRes = 2131231957
                textBackgroundRes = 2131231066
            }
            (binding as PlayerBinding).high.setImageResource(high)
            (binding as PlayerBinding).medium.setImageResource(medium)
            (binding as PlayerBinding).low.setImageResource(low)
            (binding as PlayerBinding).text.run {
                setTextColor(textColorRes)
                setHintTextColor(textColorRes)
                // The drawable goes on the start side only. A 0 leaves the other sides empty.
                setCompoundDrawablesWithIntrinsicBounds(selectedColorRes, 0, 0, 0)
                setBackgroundResource(textBackgroundRes)
            }
        }
    }

    override fun onDataLoaded(error: ResolvableApiException?) {
        (binding as PlayerBinding).run {
            loading.visibility = View.GONE
            // Content stays hidden while the error screen is showing, so it never covers the
            // error.
            if (errorBinding!!.errorContainer.visibility != View.VISIBLE)
                content.visibility = View.VISIBLE
            // Handle results passed back from other destinations.
            error?.run {
                // These observers are registered only when an error object was passed.
                observeResult("verification") { verified: Boolean ->
                    if (verified) {
                        val verification = DateTimeUtils.fromJson(homeViewModel.preferences.verificationJson, Verification::class.java)
                        // Only the "hesa" type goes to feedback. Any other verified type goes to
                        // category selection.
                        if (verification.verifiedType == "hesa")
                            setInstanceIdProvider.IconCompatParcelizer.AudioAttributesCompatParcelizer(this@HomeFragment)
                                    .navigateToDestination(R.id.action_home_to_submitFeedback)
                        else
                            setInstanceIdProvider.IconCompatParcelizer.AudioAttributesCompatParcelizer(this@HomeFragment)
                                    .navigateToDestination(R.id.action_home_to_selectCategory)
                    }
                }
                observeResult("should_refresh") { _: Boolean -> startupViewModel.refresh() }
                observeResult("rebind") { _: Boolean ->
                    homeViewModel.profileData.RemoteActionCompatParcelizer()?.let { address ->
                        homeViewModel.generalData.write(address)
                    }
                }
                observeResult("ARG_SEARCH_FILTER_CHANGED") { changed: Boolean ->
                    if (changed)
                        homeViewModel.onSearchFilterChanged()
                }
                observeResult("prev_nav") { previous: String ->
                    if (previous == MyReportsFragment::class.java.simpleName)
                        homeBinding.drawerLayout.IconCompatParcelizer(Gravity.END, false)
                }
                observeResult("ia_rv_interact") { scenario: String ->
                    val viewModel = startupViewModel
                    viewModel.demoScenarioUseCase.execute(
                            wrap.write(viewModel), DemoScenario.valueOf(scenario)
                    ) { viewModel.onScenarioLoaded(it) }
                }
            }
        }
        // Runs whether or not an error was passed.
        refreshContent()
    }
}

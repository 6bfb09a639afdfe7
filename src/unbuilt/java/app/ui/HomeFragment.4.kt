package app.ui

import android.Manifest
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import java.lang.ref.WeakReference
import sg.gov.brametro.R
import sg.gov.brametro.entity.Verification

class HomeFragment :
    MapFragment(), MessageCallback,
    BannerCallback, MapCallback {

    private var suggestionAdapter: SuggestionPagerAdapter? = null
    private var locationPresenter: LocationMapPresenter? = null
    private val viewModel by viewModels<HomeViewModel>()
    private val progressListener = MapProgressListener(this)

    companion object

    /**
     * Holds the view weakly so a delayed post cannot keep a detached view alive; once it has been
     * collected, run does nothing.
     */
    class ViewHider(view: View) : Runnable {
        private val viewRef = WeakReference(view)
        override fun run() {
            val view = viewRef.get() ?: return
            view.visibility = View.GONE
        }
    }

    /**
     * Holds the fragment weakly so a pending refresh cannot keep it alive after it is gone; in
     * that case run does nothing.
     */
    class HomeRefresher(home: HomeFragment) : Runnable {
        private val homeRef = WeakReference(home)
        override fun run() {
            val home = homeRef.get() ?: return
            home.refreshHome()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.mapFragment) as LocationMapPresenter).apply {
            this@HomeFragment.locationPresenter = this
            menu = this@HomeFragment
        }
        binding.mapToggle.setOnClickListener(FilterChangeListener(this))
        // The drawer stays shut and cannot be swiped open on this screen.
        binding.drawer.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        weatherMapBinding.filterButton.setOnClickListener(FilterButtonClickListener(this))
        binding.searchButton.setOnClickListener(SearchButtonClickListener(this))
        binding.layersButton.setOnClickListener(LayersButtonClickListener(this))
        val headerView = binding.suggestionPanel.panelBinding.headerView
        headerView.setOnClickListener(PanelHeaderClickListener(this))
        binding.suggestionPanel.setOnClickListener(SuggestionPanelClickListener(this))
        weatherMapBinding.mapView.setProgressChangeListener(progressListener)
        weatherMapBinding.filterView.setOnClickListener(FilterViewClickListener(this))
        weatherMapBinding.optionView.setOnOptionChangeListener {
            when (it) {
                OptionSwitchView.Option.Option1 -> {
                    onFirstOptionSelected()
                }
                OptionSwitchView.Option.Option2 -> {
                    onSecondOptionSelected()
                }
                else -> {}
            }
        }
        weatherMapBinding.actionButton.setOnClickListener(ActionButtonClickListener(this))
        weatherMapBinding.locateButton.setOnClickListener(LocateButtonClickListener(this))
        binding.infoButton.setOnClickListener(InfoButtonClickListener(this))
        weatherMapBinding.legendButton.setOnClickListener(LegendButtonClickListener(this))

        val bottomContainer = binding.bottomContainer
        InsetsHelper.setListener(bottomContainer, BottomInsetsListener(bottomContainer))
        binding.suggestionPager.adapter = suggestionAdapter

        weatherMapBinding.filterPanel.apply {
            setOnCloseFilter(FilterCloseHandler(this@HomeFragment))
            setOverlayChangeListener(this@HomeFragment)
            setOnHazeOutLookClick(HazeOutlookClickHandler(this@HomeFragment))
            setSubFilterLayoutChangeListener {
                filterLayoutCallback?.onSubFilterLayoutChanged(
                    binding.suggestionPager.selectedPage(),
                    currentSubFilter
                )
            }
        }
        weatherMapBinding.mapControl.apply {
            setOnReCenter {
                locationPresenter?.reCenter(weatherMapBinding.locateButton)
            }
            setOnRefresh(RefreshCallback(this@HomeFragment))
        }

        // Attach the page indicator to the suggestion pager.
        val indicator = binding.pageIndicator
        val pager = binding.suggestionPager
        indicator.viewPager = pager
        indicator.updateDots()
        // The listener is removed before being added again, so it is registered at most once on
        // the pager even if this runs more than once.
        indicator.viewPager?.let {
            it.pageChangeListeners?.remove(indicator.pageChangeListener)
        }
        indicator.viewPager?.let {
            // The pager's listener list may be null, so it is created before the first add.
            if (it.pageChangeListeners == null) {
                it.pageChangeListeners = ArrayList()
            }
            it.pageChangeListeners?.add(indicator.pageChangeListener)
        }
        // Pushes the indicator's current position through its own listener so the dots match the
        // pager before any swipe.
        indicator.pageChangeListener.onPageSelected(indicator.position)

        binding.appBar.homeMenuListener = this

        binding.suggestionPanel.setOnClose {
            onMapReady()
        }
        TooltipFactory.create(
            this, viewModel.locationState, LocationStateObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.selectedLocation, SelectedLocationObserver(this)
        )
        TooltipFactory.create(
            this, startupViewModel.appConfig, AppConfigObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.suggestions, SuggestionsObserver(this)
        )
        TooltipFactory.create(
            this, startupViewModel.maintenance, MaintenanceObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.announcements, AnnouncementsObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.mapOverlay, MapOverlayObserver(this)
        )
        TooltipFactory.create(
            this, startupViewModel.updateInfo, UpdateInfoObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.filterState, FilterStateObserver(this)
        )
        TooltipFactory.create(
            this, startupViewModel.notices, NoticesObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.refreshing
        ) { refreshing: Boolean? ->
            if (refreshing == true) {
                val mapControl = weatherMapBinding.mapControl
                mapControl.controlBinding.refreshIcon.startAnimation(
                    AnimationUtils.loadAnimation(mapControl.context, R.anim.rotate)
                )
            }
        }
        TooltipFactory.create(
            this, startupViewModel.session, SessionObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.weatherAlerts, WeatherAlertsObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.selectedFilter, SelectedFilterObserver(this)
        )
        TooltipFactory.create(
            this, startupViewModel.featureFlags, FeatureFlagsObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.userLocation, UserLocationObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.searchResults, SearchResultsObserver(this)
        )
        TooltipFactory.create(
            this, viewModel.loadingState, LoadingStateObserver(this)
        )

        val json = viewModel.preferences.verificationJson
        val verification = JsonParser.fromJson(json, Verification::class.java)

        val startup = startupViewModel
        startup.expirationCheck.execute(
            ViewModelScopes.of(startup),
            ExpirationCheck.Params(),
            StartupViewModel.ExpirationCallback(startup)
        )
        EventTracker.track(EventTracker.Event.L1_HOME)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so it is
        // requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionRequests.requestPermissions(this, arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ), NotificationPermissionCallback)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the child map presenter drops its reference to this fragment
        // while the view is being torn down.
        locationPresenter?.menu = null
        super.onDestroyView()
    }

    override fun onMapLoaded() {
        PermissionRequests.checkPermissions(this, PermissionCheckCallback(this), 2)
        // These observers are registered only once the map has loaded, not in onViewCreated, so
        // they start after the map can take their updates.
        TooltipFactory.create(this, viewModel.nearbyStations, NearbyStationsObserver(this))
        TooltipFactory.create(
            this,
            viewModel.layerVisibility,
            tooltip = LayerVisibilityObserver(this)
        )
        TooltipFactory.create(
            this,
            viewModel.forecast,
            ForecastObserver(this)
        )
    }

    override fun onSetMapFilter(filter: Int) {
        val pager = binding.suggestionPager
        // Skipping when the pager is already on that page avoids a redundant page switch.
        if (pager.currentPosition != filter) {
            pager.setCurrentItem(filter)
        }
    }

    override fun onMapReady() {
        super.onMapReady()
        binding.suggestionPager.updateBottomMargin(bottomInset())
        updatePagerLayout()
        binding.appBar.setPadding(0, 0, 0, bottomInset())
        // Converts 24dp to pixels using the system density; at density 2.0 that is 48px added to
        // the bottom inset.
        binding.titleText.updateBottomMargin(
            bottomInset() + (Resources.getSystem().displayMetrics.density * 24)
                .toInt()
        )
        filterLayoutCallback?.onPagerLayoutChanged(
            viewModel.selectedFilter.value,
            binding.suggestionPager.height,
            bottomInset()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keep the tag of the visible tooltip so it can be restored later.
        activity?.findViewById<View>(R.id.tooltips_id)?.let {
            viewModel.tooltipTag = it.tag as String
        }
        super.onSaveInstanceState(outState)
    }

    private fun showSuggestionTooltip() {
        // Does nothing when no adapter or current page exists yet.
        val adapter = suggestionAdapter ?: return
        val page = adapter.currentPage ?: return
        val anchor = page.binding.details.content.tooltipAnchor

        // Any open tooltip is closed first so only one is shown at a time.
        closeTooltips()

        // Waits for layout so the anchor has its final position before the popup is placed on it.
        page.runAfterLayout {
            val handle = TooltipBuilders.suggestionTooltip(requireActivity(), anchor)
            handle.popup.dismissListener = TooltipDismissListener {
                onSuggestionTooltipDismissed()
            }
            handle.popup.clickListener = TooltipClickListener {
                onSuggestionTooltipClicked()
            }
            handle.popupWindow().showAt(handle.anchor)
        }
    }
}

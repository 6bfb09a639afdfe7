package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import java.lang.ref.WeakReference
import sg.gov.brametro.R
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.AppSettings

class HomeFragment : MapFragment(), MirroredMediaRouteProvider, MessageCallback, SuggestionListener {
  /**
   * Holds the view weakly so a pending post does not keep a detached view alive; if the view is
   * already collected, run does nothing.
   */
  class WeakViewHider(view: View) : Runnable {
    private val viewRef = WeakReference(view)
    override fun run() {
      viewRef.get()?.visibility = View.GONE
    }
  }
  private val homeViewModel by lazy { HomeViewModel() }
  private val uiOptions = object : WeatherCard.WeatherCardListener {
    override fun offsetChange(collapsed: Boolean) {
      if(!collapsed) {
        showTooltip()
      }
    }
    override fun onDragStateChange(state: Int) {}
    override fun onWeatherCardSelected(selected: Boolean) {}
    override fun wrapContentHeightFolder(collapsed: Boolean, a: Float, c: Float) {}
    override fun onStateChanged(collapsed: Boolean) {
      if(!collapsed) {
        attachLocationMap()
        return
      }

      removeTooltipView()
    }
  }

  /**
   * Holds the fragment weakly so a queued callback cannot keep a destroyed fragment in memory; it
   * does nothing once the fragment is collected.
   */
  class WeakHomeRunnable(fragment: app.ui.HomeFragment) : Runnable {
    private val fragmentRef = WeakReference(fragment)
    override fun run() {
      val fragment = fragmentRef.get() ?: return
      fragment.runDelayedUpdate()
    }
  }
  companion object {
    private const val DEFAULT_MAP_ID = "defaultNav"
  }
  private var suggestionPagerAdapter: SuggestionPagerAdapter? = null

  private val menuPreparedListener = MenuPreparedListener()


  /**
   * Returns without showing anything until the adapter, its fragment and that fragment's item view
   * all exist.
   */
  private fun showTooltip() {
    val adapter = suggestionPagerAdapter ?: return
    val itemCount = adapter.fragment ?: return
    val view = itemCount.holder?.itemView ?: return
    removeTooltipView()
    // Removing any existing tooltip first keeps at most one tooltip view attached at a time.
    itemCount.runWhenReady {
      val builder = TooltipFactory.suggestionTooltip(requireActivity(), view)
      builder.tooltip.onClickListener = TooltipClickListener {
        onSuggestionTooltipClicked()
      }
      builder.tooltip.onShowListener = TooltipShowListener {
        onSuggestionTooltipShown()
      }
      builder.tooltip.onDismissListener = TooltipDismissListener {
        onSuggestionTooltipDismissed()
      }
      builder.build().show(builder.anchor)
    }
  }

  private var locationMapPresenter: LocationMapPresenter? = null
  private fun attachLocationMap() {
    // Needs both a known location state and a ready pager fragment; otherwise no tooltip is shown
    // and the presenter is not updated.
    val itemCount = homeViewModel.locationState ?: return
    val adapter = suggestionPagerAdapter ?: return
    val fragment = adapter.fragment ?: return
    removeTooltipView()
    locationMapPresenter?.updateLocation(itemCount)
    fragment.runWhenReady {
      val builder = TooltipFactory.locationTooltip(requireActivity(), weatherMapBinding!!.locationButton)
      builder.tooltip.onDismissListener = TooltipDismissListener {
        locationMapPresenter?.onTooltipClosed()
        onLocationTooltipDismissed()
      }
      builder.tooltip.onClickListener = TooltipClickListener {
        locationMapPresenter?.onTooltipClosed()
      }
      builder.build().show(builder.anchor)
    }
  }

  /**
   * Does nothing when the fragment is detached from its activity or no tooltip view is present.
   */
  private fun removeTooltipView() {
    val activity = activity ?: return
    val decorViewParent = activity.findViewById<TooltipView>(R.id.tooltips_id) ?: return
    val parent = decorViewParent.parent ?: return
    if(parent is ViewGroup) parent.removeView(decorViewParent)
  }

  private fun bindViews() {
    RegionHelper.setVisibilityAll(mainBinding!!.mapView, mainBinding!!.weatherCard, weatherMapBinding!!.filterButton, weatherMapBinding!!.filterIcon, mainBinding!!.sliderView, mainBinding!!.touchBlocker, mainBinding!!.locationIcon)
    RegionHelper.hideAll(weatherMapBinding!!.fullScreenFilter)
    mainBinding!!.announcementBanner.hide()
    updateAdapter()
    val ch = filterPanel
    if(ch != null) {
      val filterList = MapViewModel.filterList(homeViewModel.filterState.current())
      ch.setFilters(true, filterList)
      ch.setSelected(weatherMapBinding!!.filterToggle.isSelected, filterList)
    }
    mainBinding!!.pager.setDrawerLockMode(1)
  }

  private fun showNewFeaturesIntro() {
    // The checked flag stops the intro from opening again while one is already pending; the
    // dialog's dismiss callback clears it.
    if(homeViewModel.checked) {
      return
    }

    val itemCount: List<NewFeatures.HomeItem> = homeViewModel.items()

    if(itemCount.isNotEmpty()) {
      val featuresDialog = NewFeaturesIntroDialog.newInstance(itemCount, { items: List<NewFeatures.HomeItem> ->
        handleItems(items)
      }, { item: NewFeatures.HomeItem ->
        handleItem(item)
      }) {
        homeViewModel.checked = false
        homeViewModel.onNewFeaturesHandled()
      }
      val fm = childFragmentManager
      // The child fragment manager may already hold a restored dialog with this tag, so a second
      // one is not shown.
      if(fm.findFragmentByTag("NewFeaturesIntroDialog") == null) {
        featuresDialog.show(fm, "NewFeaturesIntroDialog")
      }
      homeViewModel.checked = true
      return
    }

    // With no new items, the features are marked handled straight away without showing a dialog.
    homeViewModel.onNewFeaturesHandled()
  }

  private fun handleItems(items: List<NewFeatures.HomeItem>) {
    for(homeItem in items) {
      when(homeItem) {
        NewFeatures.HomeItem.HeatStressOverlay -> {
          // The preference flag is checked first, so each feature is reported seen only once, even
          // if it appears in several lists.
          if(!homeViewModel.preferences.heatStressIntroSeen) {
            homeViewModel.featureRepository.markSeen(homeViewModel.viewModelScope, homeItem.key)
            homeViewModel.preferences.heatStressIntroSeen = true
          }
        }
        NewFeatures.HomeItem.LightningAlerts -> {
          if(!homeViewModel.preferences.lightningAlertsIntroSeen) {
            homeViewModel.featureRepository.markSeen(homeViewModel.viewModelScope, homeItem.key)
            homeViewModel.preferences.lightningAlertsIntroSeen = true
          }
        }
        NewFeatures.HomeItem.Wolbachia -> {
          if(!homeViewModel.preferences.wolbachiaIntroSeen) {
            homeViewModel.featureRepository.markSeen(homeViewModel.viewModelScope, homeItem.key)
            homeViewModel.preferences.wolbachiaIntroSeen = true
          }
        }
        else -> {}
      }
    }
  }

  private fun handleItem(item: NewFeatures.HomeItem) {
    when(item) {
      NewFeatures.HomeItem.LightningAlerts -> {
        val navController = NavHostFragment.findNavController(this)
        // Both feature alerts share one destination; the value under this key tells it which
        // feature to open.
        val bundle = bundleOf(DEFAULT_MAP_ID to "lightning")
        navController.navigate(R.id.action_homeFragment_to_featureAlerts, bundle, null, null)
      }
      NewFeatures.HomeItem.Wolbachia -> {
        val navController = NavHostFragment.findNavController(this)
        val bundle = bundleOf(DEFAULT_MAP_ID to "wolbachia")
        navController.navigate(R.id.action_homeFragment_to_featureAlerts, bundle, null, null)
      }
      NewFeatures.HomeItem.HeatStressOverlay -> {
        showHeatStressOverlay()
      }
      else -> {}
    }
  }

  private fun updateAnnouncement(resource: ResultState<Announcement>?) {
    val announcement = resource?.data
    // A missing resource, missing data or a non-banner announcement all hide the banner.
    if(announcement != null && announcement.banner) {
      // The banner stays hidden while the full screen filter is showing.
      if(weatherMapBinding!!.fullScreenFilter.visibility != View.VISIBLE) {
        mainBinding!!.announcementBanner.show(announcement)
      } else {
        mainBinding!!.announcementBanner.hide()
      }
    } else {
      mainBinding!!.announcementBanner.hide()
    }
    // Called even when the announcement is null, so the view model reflects the latest result.
    homeViewModel.setting(announcement)
    setupDrawableStates()
  }

  override fun onResume() {
    super.onResume()
    if(weatherMapBinding!!.menuItem.isActivated) {
      popupMenu?.refresh()
    }
    val weatherCard = mainBinding!!.weatherCard
    val listener = uiOptions
    // The card's listener list may start out null, so it is created before the first add.
    if(weatherCard.listeners == null) {
      weatherCard.listeners = ArrayList()
    }
    weatherCard.listeners.add(listener)
    val viewModel = homeViewModel
    // The settings state may hold no data yet; a null is passed on to hasNewSettings.
    val handle = settings.value.state.current()
    val newSettings = handle?.data as AppSettings?
    val hasAnnouncement = viewModel.preferences.hasNewSettings(newSettings)
    updateSettingsMenu()
    ClickHelper.setOnClickListener(mainBinding!!.menuButton, UiOptionsClick(hasAnnouncement, this))
    mainBinding!!.pager.addDrawerListener(menuPreparedListener)
  }

  /**
   * Refreshes the drawer's new-settings and volunteer-link indicators from the current settings
   * and preferences.
   */
  private fun updateSettingsMenu() {
    val viewModel = homeViewModel
    val handle = settings.value.state.current()
    val newSettings = handle?.data as AppSettings?
    val hasSettings = viewModel.preferences.hasNewSettings(newSettings)
    mainBinding!!.drawer.setHasNewSettings(hasSettings)
    mainBinding!!.drawer.setSeenVolunteerLink(homeViewModel.preferences.volunteerLinkSeen)
  }
}

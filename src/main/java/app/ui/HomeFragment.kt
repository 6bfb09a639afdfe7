package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ProgressBar
import android.widget.ImageView
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import androidx.core.content.res.ResourcesCompat
import coil.load
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.ui.BoundReference as FunctionReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.NotificationListResponse
import sg.gov.brametro.entity.ILocation
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.SuggestionDetails
import sg.gov.brametro.entity.UpdateInfo
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.Verification
import sg.gov.brametro.ui.MainActivity
import sg.gov.brametro.widget.AirQualityWidgetProvider
import sg.gov.brametro.widget.MosquitoWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetMediumProvider
import sg.gov.brametro.widget.WeatherWidgetProvider
import sg.gov.brametro.widget.WeatherWidgetSmallProvider
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap

/**
 * The home screen: the map with its overlays and filters, the saved-location pager and its bottom
 * sheet, the menu, badges, tooltips, announcements, suggestion cards and the links it is opened with.
 */
class HomeFragment : MapFragment<PlayerBinding>(), MessageCallback, SuggestionListener, MapCallback, BannerCallback,
    MirroredMediaRouteProvider {

    private var backPressedCallback: OnBackPressedCallback? = null

    private var suggestionAdapter: SuggestionPagerAdapter? = null

    /** The same adapter, under the name some members use. */
    private var suggestionPagerAdapter: SuggestionPagerAdapter?
        get() = suggestionAdapter
        set(value) { suggestionAdapter = value }

    private var mapPresenter: LocationMapPresenter? = null

    // One map presenter, under the names the members use.
    private var locationPresenter: LocationMapPresenter?
        get() = mapPresenter
        set(value) { mapPresenter = value }
    private var locationMapPresenter: LocationMapPresenter?
        get() = mapPresenter
        set(value) { mapPresenter = value }

    private val detailArgs by navArgs<DetailArgs>()

    /** Built by its Koin definition with the location, feature and level the home is opened on. */
    private val viewModel: HomeViewModel by viewModel {
        parametersOf(detailArgs.lid, detailArgs.featureId ?: "", detailArgs.lvl)
    }

    // The one view model, under the names the members use.
    private val homeViewModel: HomeViewModel get() = viewModel
    private val overlayMode: HomeViewModel get() = viewModel
    private val announcementViewModel: HomeViewModel get() = viewModel
    private val reviewViewModel: HomeViewModel get() = viewModel

    private val progressListener = MapProgressListener(this)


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

  private val menuPreparedListener = MenuPreparedListener()

    private val viewListener = ViewListener()

    /** The drawer's listener that onResume adds (onDestroyView takes it off again). */
    private val drawerListener: DrawerLayout.DrawerListener get() = menuPreparedListener

    private val sheetListener = MediaItemListener()

    private var hideViewRunnable: HideViewRunnable? = null

    private var announcementAdapter: PromoAnnouncementAdapter? = null

    private var mapController: GoogleMap? = null

    
    
    private val windowCallback: LocationMapPresenter? get() = mapPresenter

    private var mapOverlayController: MapOverlayController? = null

    private var hideRunnable: HideRunnable? = null

    private var hiddenRunnable: HideViewRunnable?
        get() = hideViewRunnable
        set(value) { hideViewRunnable = value }

    /** Hands the home's and the activity's state to the bind* members below. */
    private fun observeHome() {
        observe(viewModel.home, HomeObserver(this))
        observe(viewModel.locationFeatures, LocationFeaturesObserver(this))
        observe(startupViewModel.value.hasUnread, UnreadObserver(this))
        observe(startupViewModel.value.announcementResult, AnnouncementObserver(this))
        observe(startupViewModel.value.locationServiceEnabled, LocationWarningObserver(this))
        observe(startupViewModel.value.deepLinkUri, DeepLinkObserver(this))
        observe(viewModel.onBoarding, OnBoardingObserver(this))
        observe(viewModel.showReview, InAppReviewObserver(this))
        observe(viewModel.slideOffset, BottomSheetOffsetObserver(this))
        observe(viewModel.mapCentered, MapCenteredObserver(this))
        observe(viewModel.sheetState, BottomSheetStateObserver(this))
        observe(startupViewModel.value.appSettings, AppSettingsObserver(this))
        observe(viewModel.dataSourceAlert, DataSourceAlertObserver(this))
        observe(viewModel.acceptSuggestion, AcceptSuggestionObserver(this))
        observe(viewModel.dismissSuggestion, DismissSuggestionObserver(this))
        // A link of level 3 opens the named feature of the selected location.
        observe(viewModel.featureRequest) { onTextChanged(it) }
    }

    fun bindHome(result: ResultState<GeneralData>?) {
        if (result != null) applyDataState(this, result)
    }

    fun bindLocationFeatures(features: List<Feature>?) = onItemsLoaded(this, features)

    fun bindUnReadNotification(unread: Boolean?) {
        binding.imgHasNotification.visibility = if (unread == true) View.VISIBLE else View.GONE
    }

    fun bindAnnouncement(result: ResultState<Announcement>?) = updateAnnouncement(result)

    fun bindLocationServiceWarning(enabled: Boolean?) = onLocationPromptState(this, enabled)

    fun bindDeepLinkUri(uri: Uri?) = handleDeepLink(uri)

    fun bindOnBoarding(result: ResultState<OnBoarding>?) = onOnBoardingLoaded(this, result)

    fun bindShowInAppReview(show: Boolean?) = onReviewRequested(this, show)

    fun refresh() = locationType(this)

    fun bindBottomSheetOffset(offset: Int) = positionWhenLaidOut(offset)

    fun bindMapCentered(centered: Boolean?) = onRecenterHidden(this, centered)

    fun bindBottomSheetState(state: Int) = updatePositionWhenLaidOut(state)

    fun bindAppSettings(result: ResultState<AppSettings>?) = applySettings(result)

    fun bindDataSourceAlert(result: ResultState<DataSourceAlert>?) = showExpiredSourceDialog(result)

    fun bindAcceptSuggestionResult(result: ResultState<SuggestionDetails>?) {
        if (result != null) bindSubtitle(result)
    }

    fun bindDismissSuggestionResult(result: ResultState<SuggestionDetails>?) {
        if (result != null) onLoadState(this, result)
    }

    // Reports the laid-out panel height to the map filter panel, once
    class MapPanelLayoutListener(private val fragment: HomeFragment, private val position: Int) : View.OnLayoutChangeListener {
        /**
         * Runs on the first layout pass only. v is assumed non-null, and the listener removes
         * itself before reporting, so later layout passes never report again.
         */
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v!!.removeOnLayoutChangeListener(this)
            // Passes this panel's position, its laid-out height in pixels and the current map
            // panel offset. Nothing is reported when mapFilterPanel is null.
            fragment.mapFilterPanel?.onPanelMeasured(this.position, v.height, fragment.getMapPanelOffset())
        }

    }


    /**
     * Centers the drag handle vertically in the space above the panel, treating the position given
     * at construction as the maximum panel offset. Like the listener above, it runs once and
     * removes itself first.
     */
    class DragHandleLayoutListener(private val fragment: HomeFragment, private val position: Int) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v!!.removeOnLayoutChangeListener(this)

            // Drag handle vertical centering

            val dragHandle = fragment.binding.dragHandle
            val maxPanelOffset = this.position
            val handleMargins = fragment.resources.getDimensionPixelSize(R.dimen.drag_handle_margins)
            val handleHeight = dragHandle.height
            // Space left after the handle and its margins. For example, offset 200, margins 16 and
            // handle height 24 give 160. This goes negative when handle plus margins exceed the
            // offset.
            val topMargin = maxPanelOffset - (handleMargins + handleHeight)

            // Integer division rounds toward zero: 160 and 161 both give 80, and -5 gives -2.
            val halfTopMargin: Int = topMargin / 2

            ViewUtils.setTopMargin(dragHandle, halfTopMargin)

        }
    }


    /**
     * Holds the view weakly so a pending post does not keep a detached view alive; if it has been
     * collected, run does nothing.
     */
    class HideViewRunnable(view: View) : Runnable {
        private val viewRef = WeakReference(view)
        override fun run() {
            viewRef.get()?.visibility = View.GONE
        }
    }


    /**
     * Holds the fragment weakly so a queued progress refresh does not outlive it; if it has been
     * collected, run does nothing.
     */
    class ProgressRunnable(fragment: HomeFragment) : Runnable {
        private val fragmentRef = WeakReference(fragment)
        override fun run() {
            fragmentRef.get()?.let { it.refreshProgress() }
        }
    }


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


    /**
     * Holds the view weakly so a posted runnable does not keep it alive; if the view is already
     * collected, nothing happens.
     */
    class VisibilityHider(hider: View) : Runnable {
        private val viewRef = WeakReference(hider)

        override fun run() {
            val view = viewRef.get()
            if (view != null) {
                view.visibility = View.GONE
            }
        }
    }


    /**
     * Holds the fragment weakly so a delayed post does not keep it alive after it is destroyed.
     */
    class ProgressRunner(fragment: HomeFragment) :
        Runnable {
        private val fragmentRef = WeakReference(fragment)

        override fun run() {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                updateProgress(fragment)
            }
        }
    }


    /**
     * Holds the view weakly, so a pending hide does not keep a detached view alive. If the view is
     * gone, run does nothing.
     */
    class HideRunnable(view: View) : Runnable {
        private val viewRef: WeakReference<View>
        override fun run() {
            viewRef.get()?.let {
                it.visibility = View.GONE
            }
        }

        init {
            viewRef = WeakReference(view)
        }
    }


    class RefreshRunnable(fragment: HomeFragment) : Runnable {
        /**
         * Held weakly for the same reason; the tick is skipped once the fragment has been
         * released.
         */
        private val fragmentRef: WeakReference<HomeFragment> = WeakReference(fragment)
        override fun run() { fragmentRef.get()?.let { HomeFragment.onRefreshTick(it) } }
    }



    override fun mapStateHolder(): MapStateHolder? = cameraState


    override fun peekPagerHeight(): Int = binding.vpHome.peekHeight()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): PlayerBinding {
        // The view is inflated without attaching it to container; the caller adds the returned
        // root itself.
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Each lookup below first sets id, so when one returns null the run block exits and the
        // exception names the view that was missing.
        var id = R.id.announcementBubble
        run {
            val announcementBubble = ViewBindings.findChildViewById<TooltipView>(view, R.id.announcementBubble)
                ?: return@run
            id = R.id.blurBottom
            val blurBottom = ViewBindings.findChildViewById<TouchBlockingView>(view, R.id.blurBottom) ?: return@run
            id = R.id.blurTop
            val blurTop = ViewBindings.findChildViewById<TouchBlockingView>(view, R.id.blurTop) ?: return@run
            // The root is cast rather than looked up, so id does not change here; a wrong root
            // type throws ClassCastException instead.
            val root = view as DrawerLayout
            id = R.id.edtSearch
            val edtSearch = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edtSearch) ?: return@run
            id = R.id.homeContent
            val homeContent = ViewBindings.findChildViewById<ConstraintLayout>(
                view,
                R.id.homeContent,
            ) ?: return@run
            id = R.id.homeMenuView
            val homeMenuView = ViewBindings.findChildViewById<HomeMenuView>(view, R.id.homeMenuView) ?: return@run
            id = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgBack) ?: return@run
            id = R.id.imgHamburger
            val imgHamburger = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgHamburger)
                ?: return@run
            id = R.id.imgHasNewHamBurger
            val imgHasNewHamBurger = ViewBindings.findChildViewById<ImageView>(view, R.id.imgHasNewHamBurger)
                ?: return@run
            id = R.id.imgHasNotification
            val imgHasNotification = ViewBindings.findChildViewById<ImageView>(view, R.id.imgHasNotification)
                ?: return@run
            id = R.id.imgNotification
            val imgNotification = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgNotification)
                ?: return@run
            id = R.id.imgPagination
            val imgPagination = ViewBindings.findChildViewById<ImageView>(view, R.id.imgPagination) ?: return@run
            id = R.id.infinixIndicator
            val infinixIndicator = ViewBindings.findChildViewById<SliderView>(view, R.id.infinixIndicator) ?: return@run
            id = R.id.maintenanceView
            val maintenanceView = ViewBindings.findChildViewById<AnnouncementBannerView>(view, R.id.maintenanceView)
                ?: return@run
            id = R.id.mapCapture
            val mapCapture = ViewBindings.findChildViewById<ImageView>(view, R.id.mapCapture) ?: return@run
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: return@run
            id = R.id.rlTop
            val rlTop = ViewBindings.findChildViewById<ConstraintLayout>(
                view,
                R.id.rlTop,
            ) ?: return@run
            id = R.id.toast
            val toast = ViewBindings.findChildViewById<TextView>(view, R.id.toast) ?: return@run
            id = R.id.tooltips_2hr
            val tooltips2hr = ViewBindings.findChildViewById<TooltipView>(view, R.id.tooltips_2hr) ?: return@run
            id = R.id.vpHome
            val vpHome = ViewBindings.findChildViewById<PeekPager>(view, R.id.vpHome) ?: return@run
            // The root is passed twice, once as the binding root and once as its own view field.
            return PlayerBinding(
                root,
                announcementBubble,
                blurBottom,
                blurTop,
                root,
                edtSearch,
                homeContent,
                homeMenuView,
                imgBack,
                imgHamburger,
                imgHasNewHamBurger,
                imgHasNotification,
                imgNotification,
                imgPagination,
                infinixIndicator,
                maintenanceView,
                mapCapture,
                progress,
                rlTop,
                toast,
                tooltips2hr,
                vpHome,
            )
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when a lookup above failed.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        val adapterHost = childFragmentManager
        suggestionAdapter = SuggestionPagerAdapter(adapterHost)
        // Back press closes tooltips, leaves the local view, hides the overlay, or else goes back.
        this.backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            val tooltips: TooltipView? = activity?.findViewById<TooltipView>(R.id.tooltips_id)
            if (tooltips != null) {
                tooltips.dismiss()
                return@addCallback
            }
            val region = homeViewModel.region.value
            if (region != null) {
                // In the local view, back switches to the Singapore region instead of leaving the
                // screen.
                when (region) {
                    Region.Local -> {
                        homeViewModel.selectRegion(Region.Singapore, false)
                        return@addCallback
                    }
                    else -> {}
                }
            }
            // The overlay binding must be set whenever this callback can fire; a null binding
            // throws here.
            val overlay = overlayBinding!!
            if (overlay.overlayContainer.visibility == View.VISIBLE) {
                hideOverlay()
                return@addCallback
            }
            // Removes this callback before re-dispatching. Otherwise the dispatcher would call it
            // again and loop, and the back press would never reach the next handler.
            val action = backPressedCallback
            action?.remove()
            val hostActivity = activity
            if (hostActivity != null) {
                val dispatcher = hostActivity.onBackPressedDispatcher
                if (dispatcher != null) {
                    dispatcher.onBackPressed()
                }
            }
        }
        StartupObserver.observe(
            this,
            viewModel.startupEvent
        ) { res: Boolean? ->
            dismissAllowingStateLoss()
        }

    }


    /**
     * Sizes the map padding, the filter panel and the peek icon from the peek pager. The deferred
     * branch and the direct branch repeat the same steps, so a change to one must go in both.
     */
    private fun setAdapter() {
        val view = binding.vpHome
        // The pager's size is only valid after layout, so the work waits for the next layout pass.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the block runs once per call.
                    view.removeOnLayoutChangeListener(this)
                    val fragmentResources = resources
                    val mapLeftPadding: Int =
                        fragmentResources.getDimensionPixelSize(R.dimen.home_blur_overlap)
                    val playerBinding: PlayerBinding = binding
                    val peekPager = binding.vpHome
                    var mapTopPadding =
                        peekPager.resources.getDimensionPixelSize(R.dimen.home_map_top_padding)
                    // Adds 64dp in pixels. At density 3.0 that is 192 px.
                    mapTopPadding += (64.0f * Resources.getSystem().displayMetrics.density).toInt()
                    val mapRightPadding: Int = peekPager.peekHeight()
                    var mapRightPadding2: Int = mapTopPadding + mapRightPadding
                    val bottomOffset: Int = bottomInset()
                    var mapPaddingBottom: Int =
                        (view.height * (if (MosquitoTextHelper.isSmallScreen(requireContext())) 0.2f else 0.3f)).toInt() + bottomOffset
                    ThrowableChecks.log("mapPaddingBottom $mapPaddingBottom")
                    mapRightPadding2 -= mapLeftPadding
                    val locationMapPresenter: LocationMapPresenter? = mapPresenter
                    if (locationMapPresenter != null) {
                        locationMapPresenter.setMapPadding(
                            mapRightPadding2,
                            mapPaddingBottom,
                        )
                    }
                    val mediaControllerHeight: Int =
                        binding.vpHome.peekHeight()
                    val filterPanel: FilterPanelPresenterImpl? = filterPanelPresenter
                    filterPanel?.onPeekLayout(mediaControllerHeight,
                        topOffset(),
                        bottomInset())
                    val filterPanel2: FilterPanelPresenterImpl? =
                        filterPanelPresenter
                    filterPanel2?.onMapLayout(
                        homeViewModel.panelState.value,
                        view.height,
                        bottomInset())
                    val view2: View = binding.imgPagination
                    // If the icon is not laid out yet, its height is unknown. IconLayoutListener
                    // applies the margin later with the captured peek height.
                    if (!view2.isLaidOut || view2.isLayoutRequested) {
                        view2.addOnLayoutChangeListener(
                            IconLayoutListener(
                                this@HomeFragment,
                                mediaControllerHeight))
                        return
                    }
                    // Centres the icon in the peek height minus a dimension. For peek 200,
                    // dimension 24 and icon 48, the margin is (200 - 24 - 48) / 2 = 64.
                    ViewMargins.setTopMargin(
                        binding.imgPagination,
                        (mediaControllerHeight - this@HomeFragment.resources.getDimensionPixelSize(
                            R.dimen.home_top_widget_margin) - binding.imgPagination.height) / 2)
                }
            })
            return
        }
        val fragmentResources: Resources = resources
        val mapLeftPadding: Int =
            fragmentResources.getDimensionPixelSize(R.dimen.home_blur_overlap)
        val playerBinding: PlayerBinding = binding
        val peekPager = binding.vpHome
        var mapTopPadding =
            peekPager.resources.getDimensionPixelSize(R.dimen.home_map_top_padding)
        mapTopPadding += (64.0f * Resources.getSystem().displayMetrics.density).toInt()
        val mapRightPadding: Int = peekPager.peekHeight()
        var mapRightPadding2: Int = mapTopPadding + mapRightPadding
        val bottomOffset: Int = bottomInset()
        var mapPaddingBottom: Int =
            (view.height * (if (MosquitoTextHelper.isSmallScreen(requireContext())) 0.2f else 0.3f)).toInt() + bottomOffset
        ThrowableChecks.log("mapPaddingBottom $mapPaddingBottom")
        mapRightPadding2 -= mapLeftPadding
        val locationMapPresenter: LocationMapPresenter? = mapPresenter
        if (locationMapPresenter != null) {
            locationMapPresenter.setMapPadding(mapRightPadding2, mapPaddingBottom)
        }
        val mediaControllerHeight: Int =
            binding.vpHome.peekHeight()
        val filterPanel: FilterPanelPresenterImpl? = filterPanelPresenter
        filterPanel?.onPeekLayout(mediaControllerHeight,
            topOffset(),
            bottomInset())
        val filterPanel2: FilterPanelPresenterImpl? = filterPanelPresenter
        filterPanel2?.onMapLayout(homeViewModel.panelState.value,
            view.height,
            bottomInset())
        val view2: View = binding.imgPagination
        if (!view2.isLaidOut || view2.isLayoutRequested) {
            view2.addOnLayoutChangeListener(IconLayoutListener(this, mediaControllerHeight))
            return
        }
        ViewMargins.setTopMargin(binding.imgPagination,
            (mediaControllerHeight - resources.getDimensionPixelSize(R.dimen.home_top_widget_margin) - binding.imgPagination.height) / 2)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.mapFragment) as LocationMapPresenter).apply {
            this@HomeFragment.locationPresenter = this
            menu = this@HomeFragment
        }
        binding.mapToggle.setOnClickListener(FilterChangeListener(this))
        // The drawer stays shut and cannot be swiped open on this screen.
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        weatherMapBinding.btnFilter.setOnClickListener(FilterButtonClickListener(this))
        binding.edtSearch.setOnClickListener(SearchButtonClickListener(this))
        binding.layersButton.setOnClickListener(LayersButtonClickListener(this))
        val headerView = binding.suggestionPanel.panelBinding.headerView
        headerView.setOnClickListener(PanelHeaderClickListener(this))
        binding.suggestionPanel.setOnClickListener(SuggestionPanelClickListener(this))
        weatherMapBinding.sbFrame.progressChangeListener = progressListener
        weatherMapBinding.fullScreenFilter.setOnClickListener(FilterViewClickListener(this))
        weatherMapBinding.airQualityControl.setOnOptionChangeListener {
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
        weatherMapBinding.cardLocationServiceDisabled.setOnClickListener(ActionButtonClickListener(this))
        weatherMapBinding.mapControl.setOnClickListener(LocateButtonClickListener(this))
        binding.infoButton.setOnClickListener(InfoButtonClickListener(this))
        weatherMapBinding.btnLegend.setOnClickListener(LegendButtonClickListener(this))

        val bottomContainer = binding.homeContent
        InsetsHelper.setListener(bottomContainer, BottomInsetsListener(bottomContainer))
        binding.vpHome.adapter = suggestionAdapter

        weatherMapBinding.fullScreenFilter.apply {
            setOnCloseFilter(FilterCloseHandler(this@HomeFragment))
            setOverlayChangeListener(this@HomeFragment)
            setOnHazeOutLookClick(HazeOutlookClickHandler(this@HomeFragment))
            setSubFilterLayoutChangeListener {
                filterLayoutCallback?.onSubFilterLayoutChanged(
                    binding.vpHome.selectedPage(),
                    currentSubFilter
                )
            }
        }
        weatherMapBinding.mapControl.apply {
            setOnReCenter {
                locationPresenter?.reCenter(weatherMapBinding.mapControl)
            }
            setOnRefresh(RefreshAction(this@HomeFragment))
        }

        // Attach the page indicator to the suggestion pager.
        val indicator = binding.infinixIndicator
        val pager = binding.vpHome
        indicator.viewPager = pager
        indicator.updateDots()
        // The listener is removed before being added again, so it is registered at most once on
        // the pager even if this runs more than once.
        indicator.viewPager?.let {
            it.removeOnPageChangeListener(indicator.pageChangeListener)
        }
        indicator.viewPager?.let {
            it.addOnPageChangeListener(indicator.pageChangeListener)
        }
        // Pushes the indicator's current position through its own listener so the dots match the
        // pager before any swipe.
        indicator.pageChangeListener.onPageSelected(indicator.position)

        binding.homeMenuView.homeMenuListener = this

        binding.suggestionPanel.setOnClose {
            onMapReady()
        }
        observe(
            viewModel.locationState, LocationStateObserver(this)
        )
        observe(
            viewModel.selectedLocationState, SelectedLocationObserver(this)
        )
        observe(
            startupViewModel.value.appConfig, AppConfigObserver(this)
        )
        observe(
            viewModel.suggestions, SuggestionsObserver(this)
        )
        observe(
            startupViewModel.value.maintenance, MaintenanceObserver(this)
        )
        observe(
            viewModel.announcements, AnnouncementsObserver(this)
        )
        observe(
            viewModel.mapOverlay, MapOverlayObserver(this)
        )
        observe(
            startupViewModel.value.updateInfo, UpdateInfoObserver(this)
        )
        observe(
            viewModel.filterState, FilterStateObserver(this)
        )
        observe(
            startupViewModel.value.notices, NoticesObserver(this)
        )
        observe(
            viewModel.refreshing
        ) { refreshing: Boolean? ->
            if (refreshing == true) {
                val mapControl = weatherMapBinding.mapControl
                mapControl.controlBinding.refreshIcon.startAnimation(
                    AnimationUtils.loadAnimation(mapControl.context, R.anim.rotate)
                )
            }
        }
        observe(
            startupViewModel.value.session, SessionObserver(this)
        )
        observe(
            viewModel.weatherAlerts, WeatherAlertsObserver(this)
        )
        observe(
            viewModel.selectedFilter, SelectedFilterObserver(this)
        )
        observe(
            startupViewModel.value.featureFlags, FeatureFlagsObserver(this)
        )
        observe(
            viewModel.userLocation, UserLocationObserver(this)
        )
        observe(
            viewModel.searchResults, SearchResultsObserver(this)
        )
        observe(
            viewModel.loadingState, LoadingStateObserver(this)
        )

        val json = viewModel.preferences.verificationJson
        val verification = JsonParser.fromJson(json, Verification::class.java)

        val startup = startupViewModel.value
        startup.expirationCheck.execute(
            ViewModelScopes.of(startup),
            ExpirationCheck.Params(),
            StartupViewModel.ExpirationCallback(startup)
        )
        observeHome()
        refreshTimer = RefreshTimer(this).also { it.start() }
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
        refreshTimer?.stop()
        // Detach the listeners registered on the binding's views.
        binding.drawerLayout.RemoteActionCompatParcelizer_4?.remove(drawerListener)
        // Drops any pending hide so it cannot fire against a view that is being destroyed.
        hideViewRunnable?.let { binding.toast.removeCallbacks(it) }
        // Cleared before super so the child map presenter drops its reference to this fragment
        // while the view is being torn down.
        locationPresenter?.menu = null
        // The guide lies over the activity's content: it goes with the home's view.
        removeTooltipView()
        super.onDestroyView()
    }


    override fun onMapLoaded() {
        PermissionRequests.checkPermissions(this, PermissionCheckCallback(this), 2)
        // These observers are registered only once the map has loaded, not in onViewCreated, so
        // they start after the map can take their updates.
        observe(viewModel.nearbyStations, NearbyStationsObserver(this))
        observe(
            viewModel.layerVisibility,
            LayerVisibilityObserver(this)
        )
        observe(
            viewModel.forecast,
            ForecastObserver(this)
        )
    }


    override fun onSetMapFilter(filter: Int) {
        val pager = binding.vpHome
        // Skipping when the pager is already on that page avoids a redundant page switch.
        if (pager.currentPosition != filter) {
            pager.setCurrentItem(filter)
        }
    }


    override fun onMapReady() {
        super.onMapReady()
        binding.vpHome.updateBottomMargin(bottomInset())
        updatePagerLayout()
        binding.homeMenuView.setPadding(0, 0, 0, bottomInset())
        // Converts 24dp to pixels using the system density; at density 2.0 that is 48px added to
        // the bottom inset.
        binding.toast.updateBottomMargin(
            bottomInset() + (Resources.getSystem().displayMetrics.density * 24)
                .toInt()
        )
        filterLayoutCallback?.onPagerLayoutChanged(
            viewModel.selectedFilter.value,
            binding.vpHome.height,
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

  private fun attachLocationMap() {
    // Needs both a known location state and a ready pager fragment; otherwise no tooltip is shown
    // and the presenter is not updated.
    val itemCount = homeViewModel.locationState.value ?: return
    val adapter = suggestionPagerAdapter ?: return
    val fragment = adapter.fragment ?: return
    removeTooltipView()
    locationMapPresenter?.updateLocation(itemCount)
    fragment.runWhenReady {
      val builder = TooltipFactory.locationTooltip(requireActivity(), weatherMapBinding.mapControl)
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
    RegionHelper.setVisibilityAll(binding.mapView, binding.weatherCard, weatherMapBinding.btnFilter, weatherMapBinding.btnFilterAnim, binding.infinixIndicator, binding.blurTop, binding.locationIcon)
    RegionHelper.hideAll(weatherMapBinding.fullScreenFilter)
    binding.maintenanceView.hide()
    updateAdapter()
    val ch = filterPanel
    if(ch != null) {
      val filterList = MapViewModel.filterList(homeViewModel.filterState.value)
      ch.setFilters(true, filterList)
      ch.setSelected(weatherMapBinding.btnFilter.isSelected, filterList)
    }
    binding.drawerLayout.setDrawerLockMode(1)
  }


    // home-1: the members that the listeners, observers and runnables above call.

    /** The home map's camera, kept across the screen's pauses. */
    private val cameraState: MapStateHolder by viewModels()

    /** The filter panel's background is tinted in SRC_IN mode (its shape, the tint's colour). */
    override fun getBackgroundTintMode(): Int = PorterDuff.Mode.SRC_IN.ordinal

    /** How far the pager covers the map: its peek height. */
    fun getMapPanelOffset(): Int = binding.vpHome.peekHeight()

    /** Shows the progress bar while the home data is refreshing. */
    fun refreshProgress() {
        binding.progress.visibility = if (viewModel.isRefreshing.value == true) View.VISIBLE else View.GONE
    }

    fun refreshHome() = refresh()

    fun runDelayedUpdate() = refresh()

    /** The map's overlay that back closes: the full-screen filter. */
    private val overlayBinding: WeatherMapBinding? get() = weatherMapBinding

    /** Closes the full-screen filter. */
    fun hideOverlay() {
        weatherMapBinding.fullScreenFilter.visibility = View.GONE
    }

    /** Removes this screen the way a dialog's dismissAllowingStateLoss removes it. */
    private fun dismissAllowingStateLoss() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private val currentSubFilter: Int get() = weatherMapBinding.fullScreenFilter.subFilterBottom()

    /** The air quality option picked on the map: PSI, or PM2.5. */
    private fun onFirstOptionSelected() = selectFirstAirQualityOption()

    private fun onSecondOptionSelected() = selectSecondAirQualityOption()

    /** Ticks the home's refresh while its view lives (started in onViewCreated, stopped in onDestroyView). */
    private var refreshTimer: RefreshTimer? = null

    /** Keeps the pager's bottom above the system bar. */
    private fun updatePagerLayout() {
        binding.vpHome.updateBottomMargin(bottomInset())
    }

    /** Closes any tooltip on screen. */
    private fun closeTooltips() = removeTooltipView()

    private fun onSuggestionTooltipClicked() = removeTooltipView()

    private fun onSuggestionTooltipShown() = HomeFragment.markTooltipSeen(this)

    private fun onSuggestionTooltipDismissed() = removeTooltipView()

    private fun onLocationTooltipDismissed() = removeTooltipView()

    /** Hands the pager adapter the home data it pages through. */
    private fun updateAdapter() {
        suggestionAdapter?.let { adapter ->
            adapter.generalData = viewModel.generalData.value?.data
            adapter.notifyDataSetChanged()
        }
    }

    // The handlers the view's click listeners call.

    fun onMapToggleClicked() = trackBackPress()

    fun onFilterButtonClicked() = HomeFragment.openMapFilter(this)

    fun onSearchClicked() = trackLocationSearch()

    fun onLayersClicked() = HomeFragment.openMapFilter(this)

    /** The announcement banner's close: the announcement is let go and the banner hidden. */
    fun onPanelHeaderClicked() {
        HomeFragment.openAnnouncement(this)
        binding.maintenanceView.hide()
    }

    /** The announcement banner opens its announcement in the inbox. */
    fun onSuggestionPanelClicked() = HomeFragment.openAlertsDeeplink(this)

    fun onFilterViewClicked() = HomeFragment.clearSelection(this)

    /** Asks again for the location permission the disabled-location card is about. */
    fun onLocationCardClicked() {
        PermissionRequests.checkPermissions(this, PermissionCheckCallback(this), 2)
    }

    fun onLocateClicked() {
        locationPresenter?.reCenter(weatherMapBinding.mapControl)
    }

    fun onInfoClicked() = HomeFragment.openAlerts(this)

    fun onLegendClicked() = navigateToPage()

    fun onMenuClicked() = trackMenuOpen()

    fun onFilterClosed() = hideOverlay()

    fun onHazeOutlookClicked() {
        findNavController().navigateSafe(AppDirections.toDialogRegionalHaze())
    }

    fun onLocationPermissionChecked(granted: Boolean?) = HomeFragment.onLocationPermissionResult(this, granted)

    fun onMapScrolled() = HomeFragment.hideSwipeHint(this, 1)

    /** Shows the frame the map's slider was dragged to. */
    fun onMapProgressChanged(progress: Int) {
        autoCycler?.let { cycler ->
            cycler.index = progress
            cycler.callback?.invoke(progress)
        }
    }

    // The map's and the home menu's and the cards' calls.

    /** No part of the map sends the home a message code; the home has nothing to do for one. */
    override fun onMessageCode(i: Int) = Unit


    override fun onItemClick(id: Int) = onItemSelected(id)

    /** The menu's close button. */
    override fun onMenuRefresh() {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    override fun onSearchQueryChanged(query: String) = trackLocationSearch()

    override fun onLocationSelected(id: String) {
        val index = viewModel.indexOf(id)
        if (index >= 0) onSetMapFilter(index)
    }

    /** The map's image changed: the snapshot that stood in for it goes. */
    override fun onImageUpdated() {
        binding.mapCapture.visibility = View.GONE
    }

    override fun onAddLocationClicked() {
        EventTracker.track(EventTracker.Event.L1_ADD_NEW_LOCATION)
        findNavController().navigateSafe(NavDirections.actionHomeFragmentToAddLocation())
    }

    override fun onClosed() = removeTooltipView()

    override fun onRetry() = refresh()

    // The bind members the view-model observers registered above call.

    /** Until the map shows a level, it starts at the user's position. */
    fun bindLocationState(latLng: LatLng?) {
        if (latLng != null && viewModel.region.value == Region.Unknown) locationMapPresenter?.updateLocation(latLng)
    }

    /** At a saved location's level the map shows that location. */
    fun bindSelectedLocation(location: UserLocation?) {
        if (location != null && viewModel.region.value == Region.Local) locationMapPresenter?.showUserLocation(location)
    }

    fun bindAppConfig(result: ResultState<AppSettings>?) = updateSettingsMenu()

    fun bindSuggestions(suggestions: List<SuggestionDetails?>?) = updateAdapter()

    /** The banner shows while the server is down (the announcement banner hides it again). */
    fun bindMaintenance(down: Boolean?) {
        if (down == true) binding.maintenanceView.visibility = View.VISIBLE
    }

    /** The pages show the home's announcement (its icon on the weather card). */
    fun bindAnnouncements(announcement: Announcement?) = updateAdapter()

    fun bindMapOverlay(region: Region?) {
        if (region == Region.Singapore) bindViews()
    }

    /** An update is available unless this is the latest version. */
    fun bindUpdateInfo(info: UpdateInfo?) {
        if (info != null) UpdateAvailableCallback(startupViewModel.value)(!info.isLatestVersion)
    }

    fun bindFilterState(filters: List<MapFilter>?) {
        weatherMapBinding.btnFilter.setFilters(MapViewModel.selectedFilters(filters))
    }

    /** The unread badge of the inbox's notifications. */
    fun bindNotices(result: ResultState<NotificationListResponse>?) {
        viewModel.badgeVisible.value = result?.data?.data?.any { it.isRead != true } == true
    }

    /**
     * Builds the home data from the session's data source (its suggestions are loaded with it, when
     * the profile has them on: see applyDataState); while it loads, from the stored snapshot.
     */
    fun bindSession(result: ResultState<DataSourceResponse>?) {
        val dataSource = result?.data ?: return
        val startup = startupViewModel.value
        viewModel.loadHome(dataSource, startup.features.value?.data, startup.userProfile.value, result !is ResultState.Loading)
    }

    /** The high-alert bubble points at an announcement: with none, it goes. */
    fun bindWeatherAlerts(announcement: Announcement?) {
        if (announcement == null) binding.announcementBubble.visibility = View.GONE
    }

    fun bindSelectedFilter(page: Int?) {
        if (page != null) onSetMapFilter(page)
    }

    fun bindFeatureFlags(hasNew: Boolean?) = HomeFragment.onStatusIconState(this, hasNew)

    fun bindUserLocation(locations: List<UserLocation>?) = HomeFragment.onFiltersUpdated(this, locations)

    fun bindSearchResults(location: UserLocation?) {
        val index = location?.let { viewModel.indexOf(it.id) } ?: -1
        if (index >= 0) onSetMapFilter(index)
    }

    fun bindLoadingState(state: ResultState<GeneralData>?) {
        if (state != null) HomeFragment.onLoadState(this, state)
    }

    fun bindNearbyStations(locations: List<UserLocation>?) {
        if (locations != null) locationMapPresenter?.addLocations(locations)
    }

    fun bindLayerVisibility(visible: Boolean?) {
        weatherMapBinding.btnFilterAnim.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    fun bindForecast(result: ResultState<GeneralData>?) = updateWeatherIcons(viewModel.selectedLocation)


  private fun showNewFeaturesIntro() {
    // The checked flag stops the intro from opening again while one is already pending; the
    // dialog's dismiss callback clears it.
    if(homeViewModel.checked) {
      return
    }

    val itemCount: List<ValueDispatch.OverlayType> = homeViewModel.items()

    if(itemCount.isNotEmpty()) {
      val featuresDialog = NewFeaturesIntroDialog.newInstance(itemCount, { items: List<ValueDispatch.OverlayType> ->
        handleItems(items)
      }, { item: ValueDispatch.OverlayType ->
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


  private fun handleItems(items: List<ValueDispatch.OverlayType>) {
    for(homeItem in items) {
      when(homeItem) {
        ValueDispatch.OverlayType.HeatStressOverlay -> {
          // The preference flag is checked first, so each feature is reported seen only once, even
          // if it appears in several lists.
          if(!homeViewModel.preferences.heatStressIntroSeen) {
            homeViewModel.featureRepository.markSeen(homeViewModel.viewModelScope, homeItem.key)
            homeViewModel.preferences.heatStressIntroSeen = true
          }
        }
        ValueDispatch.OverlayType.LightningAlerts -> {
          if(!homeViewModel.preferences.lightningAlertsIntroSeen) {
            homeViewModel.featureRepository.markSeen(homeViewModel.viewModelScope, homeItem.key)
            homeViewModel.preferences.lightningAlertsIntroSeen = true
          }
        }
        ValueDispatch.OverlayType.Wolbachia -> {
          if(!homeViewModel.preferences.wolbachiaIntroSeen) {
            homeViewModel.featureRepository.markSeen(homeViewModel.viewModelScope, homeItem.key)
            homeViewModel.preferences.wolbachiaIntroSeen = true
          }
        }
        else -> {}
      }
    }
  }


  private fun handleItem(item: ValueDispatch.OverlayType) {
    when(item) {
      ValueDispatch.OverlayType.LightningAlerts -> {
        val navController = NavHostFragment.findNavController(this)
        // Both feature alerts share one destination; the value under this key tells it which
        // feature to open.
        val bundle = bundleOf(DEFAULT_MAP_ID to "lightning")
        navController.navigate(R.id.action_homeFragment_to_featureAlerts, bundle, null, null)
      }
      ValueDispatch.OverlayType.Wolbachia -> {
        val navController = NavHostFragment.findNavController(this)
        val bundle = bundleOf(DEFAULT_MAP_ID to "wolbachia")
        navController.navigate(R.id.action_homeFragment_to_featureAlerts, bundle, null, null)
      }
      ValueDispatch.OverlayType.HeatStressOverlay -> {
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
      if(weatherMapBinding.fullScreenFilter.visibility != View.VISIBLE) {
        binding.maintenanceView.bind(announcement)
      } else {
        binding.maintenanceView.hide()
      }
    } else {
      binding.maintenanceView.hide()
    }
    // Called even when the announcement is null, so the view model reflects the latest result.
    homeViewModel.setting(announcement)
    setupDrawableStates()
  }


  override fun onResume() {
    super.onResume()
    if(weatherMapBinding.btnFilter.isActivated) {
      popupMenu?.refresh()
    }
    val weatherCard = binding.weatherCard
    val listener = uiOptions
    // The card's listener list may start out null, so it is created before the first add.
    if(weatherCard.listeners == null) {
      weatherCard.listeners = ArrayList()
    }
    // Each listener that onResume adds is taken off first, so a screen resumed again keeps one copy.
    weatherCard.listeners.remove(listener)
    weatherCard.listeners.add(listener)
    val viewModel = homeViewModel
    // The settings state may hold no data yet; a null is passed on to hasNewSettings.
    val handle = startupViewModel.value.appSettings.value
    val newSettings = handle?.data as AppSettings?
    val hasAnnouncement = viewModel.preferences.hasNewSettings(newSettings)
    updateSettingsMenu()
    ClickHelper.setOnClickListener(binding.imgHamburger, UiOptionsClick(hasAnnouncement, this))
    binding.drawerLayout.removeDrawerListener(menuPreparedListener)
    binding.drawerLayout.addDrawerListener(menuPreparedListener)
  }


  /**
   * Refreshes the drawer's new-settings and volunteer-link indicators from the current settings
   * and preferences.
   */
  private fun updateSettingsMenu() {
    val viewModel = homeViewModel
    val handle = startupViewModel.value.appSettings.value
    val newSettings = handle?.data as AppSettings?
    val hasSettings = viewModel.preferences.hasNewSettings(newSettings)
    binding.homeMenuView.setHasNewSettings(hasSettings)
    binding.homeMenuView.setSeenVolunteerLink(homeViewModel.preferences.volunteerLinkSeen)
  }




    override fun onLocationChanged(location: Location) {

        super.onLocationChanged(location)
        val viewModel = homeViewModel
        val latLng = LatLng(location.latitude, location.longitude)
        val response = startupViewModel.value.currentDataSource()
        // The new position is written before the early return below, so the view model keeps the
        // latest fix even when general data has not loaded.
        viewModel.latLng.value = latLng
        val generalData = viewModel.generalData.value?.data ?: return
        // Only the first default location is moved to the new fix, and it is changed in place
        // before enrichment. Nothing changes if there are no locations or none is default.
        generalData.userProfile.locations?.firstOrNull { it.isDefault }?.coordinate = Point(latLng.latitude, latLng.longitude)

        viewModel.locationsUseCase.execute(
                wrap.write(viewModel),
                LocationEnricher.EnrichmentRequest(
                        generalData.userProfile.locations,
                        response,
                        generalData.userProfile,
                        generalData.generalFeatures,
                        generalData.locationFeatures
                )
        ) { result -> viewModel.onLocationsEnriched(generalData, result) }
    }


    override fun onLocationSelected(location: ILocation, card: HomeWeatherCard) {
        val profileData = homeViewModel.profileData.value
        if (profileData?.data != null) {
            // The key "ia_rv_interact" matches the observer in onDataLoaded, which turns
            // "Scenario2" into a DemoScenario.
            NavHostFragment.findNavController(this)
                    .currentBackStackEntry
                    ?.savedStateHandle
                    ?.set("ia_rv_interact", "Scenario2")
            NavHostFragment.findNavController(this)
                    .navigateSafely(NavGraphDirections.actionGlobalWeatherDetails(location as UserLocation))

            // Set only after navigation was attempted with loaded profile data.
            homeViewModel.preferences.weatherCardInteracted = true
        }

        // Tracking runs even without profile data. Regions other than these two send no event.
        if (homeViewModel.region.value == Region.Singapore)
            EventTracker.track(EventTracker.Event.L1_WEATHER_BANNER_TAP)
        else if (homeViewModel.region.value == Region.Local)
            EventTracker.track(EventTracker.Event.L2_WEATHER_BANNER)
    }


    override fun onSettingsClicked() {
        homeViewModel.selectedLocation?.let {
            val directions = NavDirections.actionHomeFragmentToDialogEditDashBoard(it)
            NavHostFragment.findNavController(this)
                    .navigateSafely(directions)
        }
    }


    override fun onAcceptFeatureSuggestion(details: SuggestionDetails) {
        val viewModel = homeViewModel
        // Loading is published first so observers show progress until the callback replaces it.
        viewModel.selectedSuggestion.value = ResultState.Loading()
        viewModel.suggestionDetailsUseCase.execute(
                wrap.write(viewModel), details.id
        ) { viewModel.onSuggestionLoaded(details, it) }
    }


    override fun onDismissFeatureSuggestion(details: SuggestionDetails) {
        val viewModel = homeViewModel
        viewModel.removedSuggestion.value = ResultState.Loading()
        viewModel.removeSuggestionUseCase.execute(
                wrap.write(viewModel), details.id
        ) { viewModel.onSuggestionRemoved(details, it) }
    }


    override fun onTextChanged(query: String) {
        val viewModel = homeViewModel
        viewModel.recordSearchQuery(query)
        // The query is recorded even when no location is selected. The feature lookup needs one.
        val location = homeViewModel.selectedLocation ?: return
        FeatureResolver.findFeature(location, query)
                ?.let {
                    onFeatureTapped(it, location, null, query)
                }
    }


    override fun showImageDrawable() {
        val map = mapController ?: return
        val selectedLocation = homeViewModel.selectedLocation ?: return
        // Old symbols are cleared first so only the selected location's marker remains, even if it
        // has no coordinate.
        announcementAdapter?.symbolManager?.let { SymbolManager.clearSymbols(it) }
        selectedLocation.coordinate?.let {
            MarkerFactory.addMarker(map, it.toLatLng(),
                    ResourcesCompat.getFloat(resources, R.dimen.map_zoom_marker))
        }

    }


    override fun onViewClicked(view: View) {
        (binding.tooltips2hr
                .findViewById<View>(R.id.tooltips_2hr) as TooltipView).show(view)
    }


    private fun updateWeatherIcons(location: UserLocation?) {
        // Nothing is restyled when the location, forecast or icon is null. A status with no
        // matching WeatherCondition gets the style of a null condition.
        location?.twoHoursForecast?.icon?.let { status ->
            val weatherIconSet = WeatherIconSet.iconSetFor(WeatherCondition.fromName(status))
            binding.rlTop.setBackgroundResource(weatherIconSet.backgroundRes)
            val context = requireContext()
            val textColorRes: Int
            val high: Int
            val medium: Int
            val low: Int
            val selectedColorRes: Int
            val textBackgroundRes: Int
            // Each branch assigns every value, so the single set of view calls below applies
            // whichever palette is chosen.
            if (weatherIconSet.isDark) {
                textColorRes = ContextCompat.getColor(context, R.color.home_text_dark)
                high = R.drawable.ic_level_high_dark
                medium = R.drawable.ic_level_medium_dark
                low = R.drawable.ic_level_low_dark
                selectedColorRes = R.drawable.ic_level_selected_dark
                textBackgroundRes = R.drawable.bg_level_text_dark
            } else {
                textColorRes = ContextCompat.getColor(context, R.color.home_text_light)
                high = R.drawable.ic_level_high_light
                medium = R.drawable.ic_level_medium_light
                low = R.drawable.ic_level_low_light
                selectedColorRes = R.drawable.ic_level_selected_light
                textBackgroundRes = R.drawable.bg_level_text_light
            }
            binding.high.setImageResource(high)
            binding.medium.setImageResource(medium)
            binding.low.setImageResource(low)
            binding.edtSearch.run {
                setTextColor(textColorRes)
                setHintTextColor(textColorRes)
                // The drawable goes on the start side only. A 0 leaves the other sides empty.
                setCompoundDrawablesWithIntrinsicBounds(selectedColorRes, 0, 0, 0)
                setBackgroundResource(textBackgroundRes)
            }
        }
    }


    override fun observeNavigationResults(error: androidx.lifecycle.SavedStateHandle?) {
        binding.run {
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
                        if (verification?.verifiedType == "hesa")
                            NavHostFragment.findNavController(this@HomeFragment)
                                    .navigateToDestination(R.id.action_home_to_submitFeedback)
                        else
                            NavHostFragment.findNavController(this@HomeFragment)
                                    .navigateToDestination(R.id.action_home_to_selectCategory)
                    }
                }
                observeResult("should_refresh") { _: Boolean -> startupViewModel.value.loadData() }
                observeResult("rebind") { _: Boolean ->
                    homeViewModel.profileData.value?.let { address ->
                        homeViewModel.generalData.value = address
                    }
                }
                observeResult("ARG_SEARCH_FILTER_CHANGED") { changed: Boolean ->
                    if (changed)
                        homeViewModel.onSearchFilterChanged()
                }
                observeResult("prev_nav") { previous: String ->
                    if (previous == MyReportsFragment::class.java.simpleName)
                        binding.drawerLayout.closeDrawer(Gravity.END, false)
                }
                observeResult("ia_rv_interact") { scenario: String ->
                    startupViewModel.value.helpUsImprove(DemoScenario.valueOf(scenario))
                }
            }
        }
        // Runs whether or not an error was passed.
        refreshContent()
    }


    override fun onItemSelected(position: Int) {
        when (position) {
            0 -> {
                MenuActionLauncher.launch(requireContext())
            }

            1 -> {
                if (!viewModel.preferences.verificationJson.isNullOrBlank()) {
                    val json = viewModel.preferences.verificationJson
                    // A "hesa" verified type goes straight to feedback submission; any other
                    // stored verification goes to category selection first.
                    if (JsonMapper.fromJson(json, Verification::class.java).verifiedType == "hesa") {
                        NavHostFragment.findNavController(this)
                            .navigateSafely(R.id.action_home_to_submitFeedback)
                    } else {
                        NavHostFragment.findNavController(this)
                            .navigateSafely(R.id.action_home_to_selectCategory)
                    }
                } else {
                    // With no stored verification JSON (null or blank) the user must verify before
                    // reporting.
                    NavHostFragment.findNavController(this)
                        .navigateSafely(R.id.action_home_to_verification)
                }
                // Tracked whichever screen was opened, and only for the Singapore region; no Local
                // event exists for this item.
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_REPORT_AN_ISSUE)
                }
            }

            2 -> {
                setPanelExpanded(false)
                // Show a snapshot of the map in place of the live map before leaving the screen
                locationMapPresenter?.map?.snapshot { bitmap ->
                    binding.mapCapture.visibility = View.VISIBLE
                    binding.mapCapture.load(bitmap)
                    binding.mapContainer.visibility = View.INVISIBLE
                    // Navigation runs inside the snapshot callback, so it happens only after the
                    // static snapshot has replaced the live map view.
                    NavHostFragment.findNavController(this)
                        .navigateSafely(NavDirections.actionHomeFragmentToReportListFragment())
                }
                // Tracking runs immediately, without waiting for the snapshot callback.
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_MY_ISSUE_INBOX)
                }
            }

            3 -> {
                NavHostFragment.findNavController(this)
                    .navigateSafely(R.id.action_homeFragment_to_settingsFragment)
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_SETTING)
                } else if (viewModel.region.value == Region.Local) {
                    EventTracker.track(EventTracker.Event.L2_SETTING)
                }
            }

            4 -> {
                val msg = getString(R.string.home_label_sg)
                val subject = getString(R.string.home_label_settings)
                startActivity(IntentUtils.createShareIntent(subject, null, msg))
            }

            5 -> {
                NavHostFragment.findNavController(this)
                    .navigateSafely(NavDirections.actionFromToken())
                // Marked as shown when the guide is opened, not when it is dismissed.
                viewModel.preferences.menuGuideShown = true
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_MENU_GUIDE)
                } else if (viewModel.region.value == Region.Local) {
                    EventTracker.track(EventTracker.Event.L2_MENU_GUIDE)
                }
            }
        }
    }



    override fun onUrlClick(url: String) {
        startActivity(IntentUtils.createViewChooser(url))
    }


    private fun setPanelExpanded(expanded: Boolean) {
        homeViewModel.setPopupValue(if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
        // Resets the location list to its first item along with the panel state.
        binding.vpHome.currentItem = 0
    }


    override fun onMenuEvent(event: String) {
        val eventId = ValueDispatch.EventType.Volunteer.event
        // Any event other than the volunteer event is ignored.
        if (eventId == event) {
            viewModel.preferences.volunteerEventReceived = true
        }
    }


    

    private fun trackLocationSearch() {
        val searchLocation =
            overlayMode.generalData.value?.data ?: return
        if (overlayMode.mapMode.value == Region.Singapore) {
            EventTracker.trackEvent(EventTracker.Event.L1_SEARCH_LOCATION)
        } else if (overlayMode.mapMode.value == Region.Local) {
            EventTracker.trackEvent(EventTracker.Event.L2_SEARCH_A_LOCATION)
        }

        val navController = NavHostFragment.findNavController(this)
        // When the map mode is unset, the Singapore level is used. The camera point is null if no
        // map is attached.
        val level = (overlayMode.mapMode.value ?: Region.Singapore).level
        val cameraTarget = windowCallback?.map?.cameraPosition?.target
        navController.navigateSafe(
            NavDirections.actionHomeFragmentToSearchFragment(
                searchLocation,
                level,
                cameraTarget?.let { Point.fromLatLng(it) },
            )
        )
    }


    private fun trackBackPress() {
        overlayMode.updateMapMode(Region.Singapore, false)
        EventTracker.trackEvent(EventTracker.Event.L2_BACK_BUTTON)
    }


    private fun trackMenuOpen() {
        closeTooltips()
        binding.drawerLayout.openDrawer(GravityCompat.END, true)
        if (overlayMode.mapMode.value == Region.Singapore) {
            EventTracker.trackEvent(EventTracker.Event.L1_MENU)
        } else {
            EventTracker.trackEvent(EventTracker.Event.L2_MENU)
        }
    }


    private fun toggleBottomPanel() {
        // The activated state mirrors whether autoCycler is running, so each tap flips both
        // together.
        if (weatherMapBinding.btnPlayer.isActivated) {
            autoCycler?.stop()
            weatherMapBinding.btnPlayer.isActivated = false
        } else {
            autoCycler?.start()
            weatherMapBinding.btnPlayer.isActivated = true
        }
    }


    

    private fun bindSubtitle(data: ResultState<*>) {
        if (data is ResultState.Loading) {
            binding.maintenanceView.visibility = View.GONE
            // Cancels the earlier hide timer so it cannot hide this newer subtitle early.
            if (hideViewRunnable != null) {
                binding.toast.removeCallbacks(hideViewRunnable)
            }
            binding.toast.text = getString(R.string.fetching_suggestion,
                (data.data as SuggestionDetails?)?.title)
            binding.toast.visibility = View.VISIBLE
            hideViewRunnable = HideViewRunnable(binding.toast)
            // Hides the subtitle after 5 seconds unless another Loading state reschedules it
            // first.
            binding.toast.postDelayed(hideViewRunnable, 5_000)
            startupViewModel.value.loadData()
        } else if (data is ResultState.Error) {
            binding.maintenanceView.visibility = View.GONE
            showError(data.error, null)
        } else if (data is ResultState.Empty) {
            binding.maintenanceView.visibility = View.VISIBLE
        } else {
            binding.maintenanceView.visibility = View.GONE
        }
    }


    private fun navigateToPage() {
        val navController = NavHostFragment.findNavController(this)
        val directions = NavDirections.actionFromToken(2)
        navController.navigate(directions.actionId, directions.arguments, null, null)
    }


    private fun applySettings(data: ResultState<*>?) {
        // Null data leaves the current settings unchanged.
        val settings = data?.data as AppSettings? ?: return
        binding.homeMenuView.setAppSettings(settings)
    }


    

    /**
     * Without an "lvl" parameter the map mode is left alone and the alerts screen opens instead.
     * Any "lid" that is not found (index -1) or is already selected is ignored.
     */
    private fun handleDeepLink(uri: Uri?) {
        if (uri == null) return

        // Cleared before the URI is read, so it is reset even when the link holds no usable
        // parameters.
        startupViewModel.value.deepLinkUri.value = null

        val level = uri.getQueryParameter("lvl")?.toIntOrNull()
        val name = uri.lastPathSegment
        val sourceId = uri.getQueryParameter("lid")

        var mapChanged = false

        name?.let {
            overlayMode.selectedName = it
            mapChanged = true
        }

        sourceId?.let {
            val index = overlayMode.indexOf(it)
            if (index != -1 && index != overlayMode.selectedIndex) {
                overlayMode.selectedIndex = index
                mapChanged = true
            }
        }

        // mapChanged is true when a name was given or the selected index moved.
        level?.run {
            overlayMode.updateMapMode(Region.fromLevel(this), mapChanged)
        } ?: run {
            NavHostFragment.findNavController(this@HomeFragment)
                .navigate(R.id.action_homeFragment_to_alertsFragment,
                    bundleOf("deeplink" to uri.toString()), null, null)
        }
    }


    

    private fun showExpiredSourceDialog(event: ResultState<*>?) {
        if (event == null) return
        val source = event.data as DataSourceAlert? ?: return
        // The id is saved before showing, so each source's dialog appears once, even if an earlier
        // copy is still open.
        if (overlayMode.preferences.lastExpiredSourceId != source.id) {
            AppLogger.debug("Show Expired source dialog $event")
            overlayMode.preferences.lastExpiredSourceId = source.id
            val dialog = AlertDialogFragment(source.title, source.message)
            val fragmentManager = childFragmentManager
            val tag = AlertDialogFragment::class.java.simpleName
            // Avoid stacking a second copy of the dialog
            if (fragmentManager.findFragmentByTag(tag) == null) {
                dialog.show(fragmentManager, tag)
            }
        }
    }


    

    /**
     * The content height is only valid after layout. If a layout is pending, positioning waits for
     * the next pass.
     */
    private fun positionWhenLaidOut(position: Int) {
        val contentView = binding.homeContent

        if (contentView.isLaidOut && !contentView.isLayoutRequested) {
             mapView?.setPosition(position, contentView.height,
                mapPadding())
        } else contentView.doOnNextLayout {
            mapView?.setPosition(position, contentView.height,
                mapPadding())
        }
    }


    private fun updatePositionWhenLaidOut(position: Int) {
        val contentView = binding.homeContent

        if (contentView.isLaidOut && !contentView.isLayoutRequested) {
            mapView?.updatePosition(position, contentView.height,
                mapPadding())
        } else contentView.doOnNextLayout {
            mapView?.updatePosition(position, contentView.height,
                mapPadding())
        }
    }


    /**
     * View model for home screen managing map interactions.
     */
    fun viewModel(): MapViewModel = homeViewModel


    override fun mapViewModel(): MapViewModel = homeViewModel


    override fun locationMapPresenterInstance(): MapPresenter? = locationMapPresenter


    override fun showLoading() = setLoading(true)


    override fun hideLoading() = Unit

    /** Reads a result that a screen opened from here handed back under [key] ([consumeResult]). */
    private fun <T> androidx.lifecycle.SavedStateHandle.observeResult(key: String, onResult: (T) -> Unit) =
        consumeResult(key, onResult)

    /** Reloads the home's data ([refresh]). */
    private fun refreshContent() = refresh()

    /** Restyles the top bar for the selected location's weather ([updateWeatherIcons]). */
    private fun setupDrawableStates() = updateWeatherIcons(homeViewModel.selectedLocation)

    /** Switches the national map's heat-stress overlay on, as the new-features intro offers. */
    private fun showHeatStressOverlay() {
        val filters = homeViewModel.mapFilters.value ?: return
        MapViewModel.findMapFilter("heat_stress", filters)?.isSelected = true
        homeViewModel.mapFilters.value = filters
        refreshMapOverlay()
    }

    /** Shows or hides the home's progress bar. */
    private fun setLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Closes the tooltips over the map before a filter opens. */
    private fun hideOverlays() = removeTooltipView()

    /** Opens the national map's filter list over the map with home's map filters, as the map search opens its own. */
    private fun showRegionFilter() {
        showFilters(homeViewModel.mapFilters.value)
        RegionHelper.setVisibilityAll(weatherMapBinding.fullScreenFilter)
    }

    /** The map's filter list, opened over the map by the filter button. */
    private val popupMenu: MapFilterView? get() = mapBinding?.fullScreenFilter

    /** Binds the filter list's rows again. */
    private fun MapFilterView.refresh() = filterAdapter.notifyDataSetChanged()

    /** The map's top padding: the top bar lies over the map. */
    private fun mapPadding(): Int = binding.rlTop.height

    /** Pads the map's bottom by the [sheetHeight] pixels of the sheet over a content [height] pixels high. */
    private fun LocationMapPresenter.setPosition(sheetHeight: Int, height: Int, top: Int) {
        setMapPadding(top, sheetHeight.coerceIn(0, height))
    }

    /**
     * Pads the map's bottom for the sheet's [state], as the filter panel keeps above it: collapsed
     * the sheet's least height, half or fully expanded 20% (tablets) or 30% of [height].
     */
    private fun LocationMapPresenter.updatePosition(state: Int, height: Int, top: Int) {
        val context = context ?: return
        val bottom = when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> MosquitoTextHelper.getMinHeight(context)
            BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED ->
                (height * if (MosquitoTextHelper.isTablet(context)) 0.2f else 0.3f).toInt()
            else -> return
        }
        setMapPadding(top, bottom)
    }

    companion object {
    private const val DEFAULT_MAP_ID = "defaultNav"

    /** Lays the content out again once the closed announcement has left it. */
    private fun View.onPostDelayed() = requestLayout()

        fun refreshMapFilters(fragment: HomeFragment) {
            // Toggles the filter button first; everything below reads the new selected state.
            fragment.weatherMapBinding.btnFilter.isSelected =
                !fragment.weatherMapBinding.btnFilter.isSelected
            val filters = if (fragment.viewModel.mapRegion.value == Region.Local) {
                val location = fragment.viewModel.selectedLocation()
                if (location != null) {
                    MapViewModel.findFilters(
                        location.id,
                        fragment.viewModel.locationFilterSelection.value
                    )
                } else {
                    // In the Local region with no selected location, no filters are loaded and
                    // null is passed on.
                    null
                }
            } else {
                // Any region other than Local uses the region-wide filter selection.
                fragment.viewModel.regionFilterSelection.value
            }
            fragment.filterPanel?.updateFilters(fragment.weatherMapBinding.btnFilter.isSelected, filters)
            val filterList = fragment.weatherMapBinding.fullScreenFilter
            val selected = fragment.weatherMapBinding.btnFilter.isSelected
            val adapter = filterList.filterAdapter
            adapter.isFilterSelected = selected
            // Refresh the entry that follows the filter items
            adapter.notifyItemChanged(adapter.items.size)
        }

        fun openAnnouncement(fragment: HomeFragment) {
            val viewModel = fragment.announcementViewModel
            val alertData = viewModel.announcement.value

            // Loads only when announcement data is present, and clears the announcement through
            // the completion callback.
            alertData?.let {
                fragment.startupViewModel.value.announcementHandler.execute(
                    viewModel.viewModelScope,
                    it
                ) { viewModel.clearAnnouncement(); AnnouncementsEmptyCallback(fragment.startupViewModel.value)(it) }
            }

            fragment.binding.homeContent.onPostDelayed()

            val prefs = fragment.announcementViewModel.preferences
            // The tooltip is shown at most once per install, 500 ms after closing.
            if (!prefs.highAlertTooltipShown) {
                val content = fragment.binding.homeContent
                val empty = fragment.binding.imgNotification
                val tooltipView = fragment.binding.announcementBubble
                content.postDelayed(
                    TooltipRunner(
                        empty,
                        tooltipView
                    ), 500L
                )
                // The flag is set when the tooltip is scheduled, not when it actually appears.
                fragment.announcementViewModel.preferences.highAlertTooltipShown = true
            }

            // Logged even when there was no announcement data to load.
            EventTracker.track(EventTracker.Event.L1_HIGH_ALERT_MESSAGE_CLOSE)
        }

        fun openAlertsDeeplink(fragment: HomeFragment) {
            val baseDeeplink = "mfmadetails://features/announcement?id="
            val announcement = fragment.announcementViewModel.announcement.value
            val deeplink = baseDeeplink + announcement?.id
            NavHostFragment.findNavController(fragment)
                .navigate(
                    R.id.action_homeFragment_to_alertsFragment,
                    Bundle().apply { putString("deeplink", deeplink) })
        }

        fun clearSelection(fragment: HomeFragment) {
            val viewModel = fragment.viewModel
            // Persists the hint as dismissed and hides it immediately, without waiting for the
            // save.
            viewModel.preferences.tappedOverlayButton = true
            viewModel.filterHintVisible.value = false
        }

        fun openMapFilter(fragment: HomeFragment) {
            fragment.hideOverlays()
            // Any region other than Local, including a null value, opens the region filter.
            when (fragment.viewModel.mapRegion.value) {
                Region.Local -> {
                    val locations = fragment.viewModel.locations.value
                    if (locations != null) {
                        // An out-of-range selector index gives null, so nothing opens and nothing
                        // is tracked.
                        val location = locations.getOrNull(
                            fragment.binding.vpHome.currentItem
                        )
                        location?.let {
                            val locationId = it.id
                            val floor = fragment.childFragmentManager
                            // The tag check keeps repeated taps from stacking a second filter
                            // sheet.
                            if (floor.findFragmentByTag("MapFilterOverlayBottomSheet") == null) {
                                LocationCardFragment.newInstance(locationId).show(
                                    floor,
                                    "MapFilterOverlayBottomSheet"
                                )
                            }
                            EventTracker.track(EventTracker.Event.L2_MAP_FILTER)
                        }
                    }
                }

                else -> {
                    fragment.showRegionFilter()
                    EventTracker.track(EventTracker.Event.L1_MAP_FILTER)
                }
            }
        }

        fun openAlerts(fragment: HomeFragment) {
            NavHostFragment.findNavController(fragment)
                .navigateSafely(R.id.action_homeFragment_to_alertsFragment)
            // Only Singapore and Local are tracked; other regions navigate without an event.
            if (fragment.viewModel.region.value == Region.Singapore) {
                EventTracker.track(EventTracker.Event.L1_ALERT_INBOX)
            } else if (fragment.viewModel.region.value == Region.Local) {
                EventTracker.track(EventTracker.Event.L2_ALERT_INBOX)
            }
        }

        /**
         * Renders a home data state: the suggestion pager, the map controls,
         * the widgets, the suggestions and the tutorial steps.
         */
        @JvmStatic
        fun applyDataState(
            dp: HomeFragment,
            address: ResultState<*>
        ) {
            when (address) {
                is ResultState.Success<*> -> {
                    val generalData = address.data as GeneralData?
                    if (generalData != null) {
                        dp.apply {
                            suggestionAdapter?.apply {
                                data = generalData
                                notifyDataSetChanged()
                            }
                            // With density 2.0, a twenty dimen of 40 px and a page height of 300
                            // px, this gives 128 + 40 + 300 = 468 px.
                            val height =
                                ((64 * Resources.getSystem().displayMetrics.density).toInt() + binding.vpHome.resources.getDimensionPixelSize(
                                    R.dimen.twenty
                                ) + binding.vpHome.pageHeight())
                            // The container is 40 dp taller than the pager area. At density 2.0
                            // that is 468 + 80 = 548 px.
                            binding.homeContent.layoutParams.height =
                                height + (40 * Resources.getSystem().displayMetrics.density).toInt()
                            binding.infinixIndicator.show()
                            if (weatherMapBinding.highlightMapView.visibility == View.VISIBLE) {
                                // INVISIBLE rather than GONE keeps the indicator's space, so the
                                // pager layout does not shift while the map is showing.
                                binding.infinixIndicator.visibility = View.INVISIBLE
                            }
                            // A lastPage of 0 counts as unset here. The saved page is restored
                            // only when indexOf finds it.
                            if (viewModel.lastPage == 0) {
                                viewModel.savedPage?.let {
                                    val index = viewModel.indexOf(it)
                                    if (index >= 0) {
                                        viewModel.lastPage = index
                                    }
                                }
                            }
                            if (viewModel.region.value == Region.Unknown) {
                                val savedRegion = Region.fromCode(viewModel.regionCode)
                                // The saved code is cleared before applying, so it is used once.
                                // Later passes keep whatever region is current.
                                viewModel.regionCode = -1
                                viewModel.applyRegion(savedRegion, false)
                            }
                            if (viewModel.displayRegion.value == Region.Local)
                                mapOverlayController?.let {
                                    it.mapState().locationAt(viewModel.lastPage)?.let { location ->
                                        it.show(location)
                                        it.mapState().shortcut.value = true
                                    }
                                }
                            // The search result index is applied only when it is below the
                            // location count. With no locations the bound is -1. An index outside
                            // that bound stays in the store.
                            resultHost()?.resultStore()?.get<Int>("ARG_SEARCH_SUCCESS")?.let { index ->
                                if (index <= (generalData.userProfile.locations?.size ?: 0) - 1) {
                                    viewModel.lastPage = index
                                    // The page change is posted to run after the adapter refresh.
                                    // The count is checked again at that point because the adapter
                                    // may have changed.
                                    rootView().post {
                                        if (index < (suggestionAdapter?.count ?: 0)) {
                                            binding.vpHome.setCurrentItem(index)
                                        }
                                    }
                                    // The key is removed so the same search result is not
                                    // reapplied on the next Success.
                                    resultHost()?.resultStore()?.remove<Int>("ARG_SEARCH_SUCCESS")
                                }
                            }
                            // The tutorial flag is removed only on the Singapore path. Other
                            // regions switch to Singapore and keep the flag, so a later Success
                            // pass can continue the tutorial.
                            if (resultHost()?.resultStore()?.get<Boolean>("tutorial") == true && isTutorialPending()) {
                                when (viewModel.region.value) {
                                    Region.Singapore -> {
                                        binding.apply {
                                            tabs.setInteractionEnabled(false)
                                            homeMenuView.binding.rvMenu.scrollToPosition(0)
                                            val size = viewModel.locationList.value?.size
                                                ?: 0
                                            // A lastPage equal to the list size is one past the
                                            // last location. The pager steps back to the last one,
                                            // and the tutorial resumes 350 ms later.
                                            if (viewModel.lastPage == size) {
                                                pager.setCurrentItem(size - 1)
                                                pager.postDelayed(
                                                    ProgressRunnable(dp),
                                                    350
                                                )
                                            } else {
                                                when (viewModel.region.value) {
                                                    Region.Local -> {
                                                        EventTracker.track(EventTracker.Event.L2_TOOLTIP_ICON_TAP)
                                                        dp.showLevelTwoTooltip()
                                                    }
                                                    Region.Singapore -> {
                                                        EventTracker.track(EventTracker.Event.L1_TOOLTIP_ICON)
                                                        dp.showLevelOneTooltip()
                                                    }
                                                    else -> {}
                                                }
                                            }
                                        }
                                        resultHost()?.resultStore()?.remove<Boolean>("tutorial")
                                    }
                                    else -> {
                                        viewModel.applyRegion(Region.Singapore, false)
                                    }
                                }
                            }

                            viewModel.apply {
                                val context = dp.requireContext()
                                val installedAirQualityWidgets = AirQualityWidgetProvider.isInstalled(context)
                                val installedWeatherWidgets =
                                    WeatherWidgetProvider.isInstalled(context) ||
                                            WeatherWidgetMediumProvider.isInstalled(context) ||
                                            WeatherWidgetSmallProvider.isInstalled(context)
                                val installedMosquitoWidgets =
                                    MosquitoWidgetProvider.isInstalled(context)

                                val dataState = generalDataState.value
                                // Widgets refresh only when the view model's own state holds
                                // non-null data. Each widget family loads only if at least one of
                                // its providers is installed.
                                if (dataState is ResultState.Success<*> && (dataState.data as GeneralData?) != null) {
                                    if (installedAirQualityWidgets) {
                                        airQualityLoader.load(
                                            scope(),
                                            AirQualityWidgetLoader.Request(false),
                                            airQualityCallback(context)
                                        )
                                    }
                                    if (installedWeatherWidgets) {
                                        weatherLoader.load(
                                            scope(),
                                            WidgetWeatherLoader.Request(false),
                                            weatherCallback(context)
                                        )
                                    }
                                    if (installedMosquitoWidgets) {
                                        mosquitoLoader.load(
                                            scope(),
                                            MosquitoWidgetLoader.LoadParams(false),
                                            mosquitoCallback(context)
                                        )
                                    }
                                }
                            }

                            if (startupViewModel.value.state.value is ResultState.Success<*>) {
                                if (generalData.userProfile.suggestionEnabled) {
                                    viewModel.apply {
                                        // Suggestions are fetched at most once a minute. A
                                        // timestamp of 0 means none has been fetched yet.
                                        if (lastSuggestionFetch == 0L || System.currentTimeMillis() - lastSuggestionFetch > TimeUnit.MINUTES.toMillis(
                                                1
                                            )
                                        ) {
                                            // The timestamp is set before the request. A request
                                            // that fails still waits a full minute before
                                            // retrying.
                                            lastSuggestionFetch = System.currentTimeMillis()
                                            suggestionRequest.load(
                                                scope(),
                                                profilePreferences.locationCode,
                                                suggestionCallback(this)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs on every Success, even when the data is null, so the overlay and
                    // refresh spinner always stop.
                    dp.binding.progress.visibility = View.GONE
                    dp.weatherMapBinding.mapControl.content.refreshIcon.clearAnimation()
                    dp.onHomeDataLoaded()
                    dp.apply {
                        // The scroll hint and listener stay active until callTermCopy is set in
                        // the profile preferences.
                        if (!viewModel.profilePreferences.callTermCopy) {
                            weatherMapBinding.fullScreenFilter.onScrolled = ScrollListener(dp)
                            weatherMapBinding.fullScreenFilter.findViewById<View>(R.id.imgGuideLine).visibility = View.VISIBLE
                        }
                    }
                    val twoHour =
                        (dp.startupViewModel.value.state.value?.data as DataSourceResponse?)?.twoHour
                    SourceLabel.show(twoHour, dp.binding.tooltips2hr)
                }

                is ResultState.Loading -> {
                    // Loading with existing data keeps the old content behind the overlay. Loading
                    // without data spins the refresh icon and empties the suggestion pager
                    // instead.
                    if (address.data != null) {
                        dp.binding.progress.visibility = View.VISIBLE
                    } else {
                        dp.weatherMapBinding.mapControl.apply {
                            content.refreshIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
                        }
                        dp.suggestionAdapter?.apply {
                            data = null
                            notifyDataSetChanged()
                        }
                    }
                }

                is ResultState.Failure -> {
                    // Failure hides the overlay and stops the spinner, as Success does, so neither
                    // stays on after an error.
                    dp.binding.progress.visibility = View.GONE
                    dp.showError(address.error, null)
                    dp.weatherMapBinding.mapControl.content.refreshIcon.clearAnimation()
                }

                else -> {
                }
            }
        }

        @JvmStatic
        fun onLoadState(dp: HomeFragment, address: ResultState<*>) {
            // Every state except Loading hides the loading view, including states not listed here.
            when (address) {
                is ResultState.Notice -> {
                    dp.binding.progress.visibility = View.GONE
                    // Any pending hide from an earlier notice is cancelled first, so an old timer
                    // cannot hide this message early; each notice restarts the 5000 ms window.
                    if (dp.hiddenRunnable != null) {
                        dp.binding.toast.removeCallbacks(dp.hiddenRunnable)
                    }
                    dp.binding.toast.text = dp.getString(R.string.oss_text)
                    dp.binding.toast.visibility = View.VISIBLE
                    dp.hiddenRunnable = HideViewRunnable(dp.binding.toast)
                    dp.binding.toast.postDelayed(dp.hiddenRunnable, 5000L)
                }
                is ResultState.Error -> {
                    dp.binding.progress.visibility = View.GONE
                    dp.showError(address.error, null)
                }
                is ResultState.Loading -> {
                    dp.binding.progress.visibility = View.VISIBLE
                }
                else -> dp.binding.progress.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onReviewRequested(dp: HomeFragment, show: Boolean?) {
            if (show == true) {
                val manager = ReviewManagerFactory.create(dp.requireContext())
                // Review is two steps, fetching the review info and then launching it; if the
                // fetch fails nothing is launched and showReview keeps its value.
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        // This listener runs once the launch completes, whether or not a review
                        // was left, and then marks the review as done and clears showReview.
                        manager.launchReviewFlow(dp.requireActivity(), reviewInfo).addOnCompleteListener {
                            AppLog.d("InAppReview completed")
                            val reviewViewModel = dp.reviewViewModel
                            reviewViewModel.completeReview(reviewViewModel.viewModelScope, UseCase.None())
                            reviewViewModel.showReview.value = false
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onItemsLoaded(dp: HomeFragment, list: List<*>?) {
            if (list != null) {
                // The toggle is only ever made visible here, and only while the panel is not
                // showing; a null list changes nothing.
                if (dp.weatherMapBinding.fullScreenFilter.visibility != View.VISIBLE) {
                    dp.weatherMapBinding.btnFilter.visibility = View.VISIBLE
                }
            }
        }

        @JvmStatic
        fun onLocationPermissionResult(dp: HomeFragment, granted: Boolean?) {
            if (granted == true) {
                dp.weatherMapBinding.cardLocationServiceDisabled.visibility = View.INVISIBLE
                // The last location is fetched and location access recorded only when the map
                // exists; otherwise granting changes only the prompt.
                if (dp.mapPresenter?.map != null) {
                    dp.requestLocation()
                    val viewModel = dp.viewModel
                    viewModel.updateLocationAccess(viewModel.viewModelScope, true)
                    return
                }
            } else {
                val viewModel = dp.viewModel
                // Without permission, nearby data is loaded without waiting for a location fix.
                viewModel.loadNearbyData(
                    viewModel.viewModelScope,
                    LoadNearbyData.Params(
                        TimeSource.call(arrayOf<Any>(), 1330462967, -1330462933, System.currentTimeMillis().toInt()) as Long
                    )
                ) { viewModel.onDataResult(it) }
                // Without location access the map starts at a default position in Singapore.
                val location = Location("gps")
                location.latitude = 1.310707
                location.longitude = 103.83637
                dp.onLocationReceived(location)
            }
        }

        @JvmStatic
        fun onOnBoardingLoaded(dp: HomeFragment, address: ResultState<OnBoarding>?) {
            if (address != null) {
                val onBoarding = address.data
                if (onBoarding != null) {
                    // Navigation happens only when the resource carries onboarding data; a null
                    // resource or one without data leaves the screen unchanged.
                    dp.findNavController().safeNavigate(NavDirections.actionHomeToOnboarding(onBoarding))
                }
            }
        }

        @JvmStatic
        fun onLocationPromptState(dp: HomeFragment, enabled: Boolean?) {
            // A null value counts as disabled.
            dp.weatherMapBinding.cardLocationServiceDisabled.update { isEnabled = enabled == true }
        }

        @JvmStatic
        fun bindViewLevel(dp: HomeFragment, level: ViewLevel?) {
            AppLog.d("bindViewLevel")
            when (level) {
                ViewLevel.Local -> {
                    val mapPresenter = dp.mapPresenter
                    if (mapPresenter != null) {
                        val location = mapPresenter.locationState().locationAt(dp.viewModel.localPageIndex)
                        if (location != null) {
                            mapPresenter.focusLocation(location)
                            mapPresenter.locationState().focusRequested.value = true
                        }
                    }
                    dp.showLocalDetails(dp.viewModel.showDetails.value)
                    dp.binding.homeContent.visibility = View.VISIBLE
                    // The page is set only when it differs from the saved index, which avoids a
                    // redundant page change.
                    if (dp.viewModel.localPageIndex != dp.binding.vpHome.currentItem) {
                        dp.binding.vpHome.currentItem = dp.viewModel.localPageIndex
                    }
                    val viewModel = dp.viewModel
                    // The tag is read and cleared in one step, so the delayed scroll runs at most
                    // once per tag even if the level is bound again.
                    val tag = viewModel.pendingTag?.also { viewModel.pendingTag = null }
                    if (tag != null) {
                        // Once the page is laid out, expand the sheet and scroll to the item with the pending tag.
                        dp.requireView().postDelayed({
                            val fragment = dp.suggestionPagerAdapter?.fragment
                            if (fragment != null) {
                                // The level is checked again because it may change during the 300
                                // ms delay; if it is no longer Local, or no item has the tag, the
                                // sheet is left as is.
                                if (fragment.viewModel.viewLevel.value == ViewLevel.Local) {
                                    val scrollView = fragment.scrollHolder?.scrollView()
                                    if (scrollView != null) {
                                        val itemView = scrollView.findViewWithTag<LinearLayout>(tag)
                                        if (itemView != null) {
                                            BottomSheetBehavior.from((fragment.binding!! as FragmentSuggestionBinding).bottomSheet)
                                                .state = BottomSheetBehavior.STATE_EXPANDED
                                            fragment.scrollHolder?.scrollView()?.scrollTo(
                                                0,
                                                itemView.top - itemView.resources.getDimensionPixelSize(R.dimen.spacing_medium)
                                            )
                                        }
                                    }
                                }
                            }
                        }, 300L)
                    }
                }
                ViewLevel.Singapore -> {
                    dp.mapPresenter?.clearSelection()
                    dp.showRegion(dp.viewModel.selectedRegion.value)
                    dp.binding.rlTop.setBackgroundResource(R.drawable.bg_top_bar_region)
                    dp.binding.homeContent.visibility = View.GONE
                    val prefs = dp.viewModel.prefs
                    // The hint icon is highlighted on every Singapore binding until levelHintSeen
                    // is set; this method never sets it.
                    if (!prefs.levelHintSeen) {
                        IconHighlighter.highlight(dp.binding.imgPagination)
                    }
                }
                else -> {
                    dp.binding.rlTop.setBackgroundResource(R.drawable.bg_top_bar_region)
                    dp.binding.homeContent.visibility = View.GONE
                }
            }
            // Markers are shown again after every level change, for any level, and skipped when
            // the list is null or empty.
            val markers = dp.viewModel.markers.value
            if (markers != null && !markers.isEmpty()) {
                val mapPresenter = dp.mapPresenter
                if (mapPresenter != null) {
                    mapPresenter.showMarkers(dp.viewModel.markers.value!!)
                }
            }
        }

        @JvmStatic
        fun onRecenterHidden(dp: HomeFragment, hidden: Boolean?) {
            // A null value counts as not hidden, so the recenter control is shown.
            dp.weatherMapBinding.mapControl.setRecenterVisible(hidden != true)
        }

        @JvmStatic
        fun onStatusIconState(dp: HomeFragment, active: Boolean?) {
            dp.binding.imgHasNewHamBurger.updateIcon { isSelected = active == true }
        }

        @JvmStatic
        fun requestActivityCreate(dp: HomeFragment) { (dp.activity as? MainActivity)?.create() }


        /**
         * Shows the map content and sets up the filter panel, badge, drawer and announcements.
         */
        @JvmStatic
        fun setupTooltips(fragment: HomeFragment) {
            ViewVisibility.hide(fragment.binding.progress)
            ViewVisibility.show(
                fragment.binding.mapContainer,
                fragment.binding.vpHome,
                fragment.weatherMapBinding.btnLegend,
                fragment.binding.filterBar
            )
            fragment.refreshMap()
            fragment.filterPanel?.let { panel ->
                val filters = fragment.homeViewModel.mapFilters.value
                panel.updateFilters(false, filters)
                panel.updateLayerSelection(fragment.weatherMapBinding.btnFilter.isSelected, filters)
            }
            val badgeVisible = fragment.homeViewModel.badgeVisible.value
            // badgeVisible is read before waiting for the view, so the value at call time is
            // applied. A null value hides the badge.
            ViewExtensions.doOnReady(fragment.binding.imgHasNotification) { view ->
                view.visibility = if (badgeVisible == true) View.VISIBLE else View.GONE
            }
            val adapter = fragment.binding.vpHome.adapter
            // mediaContainer is only made visible when there is more than one page. With zero or
            // one page its visibility is left unchanged here.
            if (adapter != null && adapter.count > 1) {
                fragment.binding.infinixIndicator.visibility = View.VISIBLE
            }
            fragment.binding.drawerLayout.setDrawerLockMode(0)
            fragment.showAnnouncements(fragment.announcementViewModel.announcements.value)
            val services = AnalyticsProvider.of(fragment).services()
            if (services != null) {
                val prompt = services.reviewPrompt()
                if (prompt != null) {
                    Comment.trigger(prompt, "ia_rv_interact") { prompt.launch(fragment.requireActivity()) }
                }
            }
            fragment.scheduleTooltips()
        }

        /**
         * Stops auto-cycling and refreshes the general data, at most once a minute.
         */
        @JvmStatic
        fun locationType(fragment: HomeFragment) {
            if (fragment.weatherMapBinding.btnPlayer.isActivated) {
                // The cycler is moved to its last item before onPositionChanged is cleared and it
                // is stopped.
                fragment.autoCycler?.let { cycler ->
                    cycler.position = cycler.itemCount - 1
                    cycler.onPositionChanged = null
                    cycler.stop()
                }
                fragment.autoCycler?.let { cycler ->
                    cycler.onPositionChanged?.invoke(cycler.position)
                }
                fragment.weatherMapBinding.btnPlayer.isActivated = false
            }
            val viewModel = fragment.homeViewModel
            val onRefresh: () -> Unit = { fragment.refreshMap() }
            // Nothing happens while data is absent or still loading. isRefreshing is set to true
            // on both the refresh path and the delayed path.
            if (viewModel.generalData.value != null && viewModel.generalData.value !is ResultState.Loading<*>) {
                viewModel.isRefreshing.value = true
                val currentTime = System.currentTimeMillis()
                // Strict comparison: with lastRefreshTime 100000, a call at 160000 (gap exactly
                // 60000) is still too soon, and only 160001 or later requests new data.
                if (currentTime - viewModel.lastRefreshTime > 60000L) {
                    viewModel.lastRefreshTime = currentTime
                    onRefresh()
                    return
                }
                // Too soon for a new request: re-post the current data after a short delay.
                val data = viewModel.generalData.value
                // Scheduled in viewModelScope, so the pending post is cancelled along with the
                // view model rather than outliving it.
                viewModel.delayedAction.schedule(viewModel.viewModelScope, 1000L) {
                    viewModel.generalData.value = data
                }
            }
        }

        /**
         * Shows the sheet tooltip once the current sheet has been laid out.
         */
        @JvmStatic
        fun onMapDataLoaded(fragment: HomeFragment) {
            val view = fragment.suggestionPagerAdapter?.currentSheet?.view
            if (view != null) {
                val onLayout: () -> Unit = { onSuggestionsReady(fragment) }
                view.addOnLayoutChangeListener(ViewExtensions.LayoutListener(onLayout, view))
            }
        }

        /**
         * Shows the tooltip anchored in the current suggestion sheet.
         */
        @JvmStatic
        fun onSuggestionsReady(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val anchor = sheet.sheetViews?.tooltipAnchor ?: return
            val activity = fragment.activity
            if (activity != null) {
                // Any tooltip already attached under this id is detached first, so at most one is
                // on screen when the new one is shown.
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            val builder = TooltipFactory.create(fragment.requireActivity(), anchor)
            builder.tooltip.onDismissListener = OnTooltipDismissListener { fragment.onTooltipDismissed() }
            builder.tooltip.onActionListener = OnTooltipActionListener {
                val tracker = NavHostFragment.findNavController(fragment)
                val event = HomeEvents.tooltipAction(2)
                tracker.logEvent(event.name, event.params, null, null)
            }
            builder.build().show(builder.anchor)
        }

        /**
         * Passes the new locations to the map and selects the current one.
         */
        @JvmStatic
        fun onFiltersUpdated(fragment: HomeFragment, list: List<*>?) {
            if (list != null) {
                // The map receives the new locations before the selection is applied, so the
                // selected index is resolved against the updated list.
                fragment.locationMapPresenter?.updateLocations(list)
                // getOrNull yields null for an index outside the list, and then nothing is
                // selected. A non-null element that is not a UserLocation makes the cast throw.
                val location = list.getOrNull(fragment.homeViewModel.selectedLocationIndex) as UserLocation?
                if (location != null) {
                    fragment.selectLocation(location)
                }
            }
        }

        /**
         * Replaces the live map with a snapshot image of it.
         */
        @JvmStatic
        fun showMapSnapshot(fragment: HomeFragment) {
            val presenter = fragment.locationMapPresenter
            presenter?.userProfile?.snapshot { bitmap ->
                fragment.binding.mapCapture.visibility = View.VISIBLE
                fragment.binding.mapCapture.load(bitmap)
                fragment.binding.mapContainer.visibility = View.INVISIBLE
                EventLogger.log(NavHostFragment.findNavController(fragment), MapEvents.snapshotShown())
            }
        }

        @JvmStatic
        fun onSheetTooltipConfirmed(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val activity = fragment.activity
            if (activity != null) {
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            sheet.runAction { markTooltipSeen(fragment) }
        }

        /**
         * Expands the suggestion sheet and shows a tooltip on its target view once expanded.
         */
        @JvmStatic
        fun expandSheetAndShowTooltip(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val target = sheet.sheetViews?.targetView ?: return
            val activity = fragment.activity
            if (activity != null) {
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            val onExpanded: () -> Unit = {
                val builder = TooltipFactory.create(fragment.requireActivity(), target)
                builder.build().show(builder.anchor)
            }
            sheet.sheetViews?.scrollContainer()?.scrollTo(0, 0)
            val behavior = sheet.behavior
            // 3 is BottomSheetBehavior.STATE_EXPANDED. An already expanded sheet will not change
            // state, so no callback would fire and the tooltip is shown directly.
            if (behavior != null && behavior.state == 3) {
                onExpanded()
            } else {
                (sheet.playerBinding as SuggestionSheetBinding).sheetLayout.setState(3)
                // The behavior is read again after setState so the callback is attached to
                // whatever behavior the sheet now holds.
                val expandingBehavior = sheet.behavior
                if (expandingBehavior != null) {
                    // Runs the callback once the sheet reaches the expanded state.
                    expandingBehavior.addBottomSheetCallback(
                        HomeFragment2.ScrollCallback(3, onExpanded, expandingBehavior)
                    )
                }
            }
        }

        @JvmStatic
        fun hideSwipeHint(fragment: HomeFragment, count: Int) {
            // A count of zero leaves the hint and its animation as they are.
            if (count > 0) {
                fragment.binding.imgPagination.clearAnimation()
                fragment.binding.imgPagination.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onSheetTooltipClosed(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val activity = fragment.activity
            if (activity != null) {
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            sheet.runAction { fragment.onTooltipDismissed() }
        }

        /**
         * Logs the tooltip event and stores that the tooltip has been seen.
         */
        @JvmStatic
        fun markTooltipSeen(fragment: HomeFragment) {
            EventLogger.log(NavHostFragment.findNavController(fragment), HomeEvents.tooltipSeen())
            // The flag is stored after the event is logged, so a shown tooltip is recorded in both
            // places.
            fragment.homeViewModel.preferences.tooltipSeen = true
        }

        @JvmStatic
        fun detailArgsOf(fragment: HomeFragment): DetailArgs = fragment.detailArgs

        @JvmStatic
        internal fun homeViewModelOf(fragment: HomeFragment): HomeViewModel = fragment.homeViewModel

        /**
         * Moves the map to the fixed default location.
         */
        @JvmStatic
        fun moveToDefaultLocation(fragment: HomeFragment) {
            // The provider name is only a label on the Location object; no position fix is
            // requested.
            val location = Location("gps")
            location.latitude = 1.310707
            location.longitude = 103.83637
            fragment.moveToLocation(location)
        }

        // The names the members above call, joined to what the home's views, view models and map
        // hold (home-3).

        private var SuggestionPagerAdapter.data: GeneralData?
            get() = generalData
            set(value) { generalData = value }

        /** The suggestion page shown (its sheet), under the names the members use. */
        private val SuggestionPagerAdapter.fragment: HomeFragment2? get() = primaryItem
        private val SuggestionPagerAdapter.currentSheet: HomeFragment2? get() = primaryItem

        private val HomeFragment2.viewModel: HomeViewModel get() = homeViewModel
        private val HomeFragment2.scrollHolder: BaseSuggestionHolder? get() = holder
        private val HomeFragment2.sheetViews: BaseSuggestionHolder? get() = holder
        private val HomeFragment2.behavior get() = bottomSheet
        private val HomeFragment2.playerBinding: CoordinatorBinding get() = binding

        /** Scrolls the page's sheet to its top and back to its stored state, then runs [action]. */
        private fun HomeFragment2.runAction(action: () -> Unit) = scrollToTop(action)

        private fun BaseSuggestionHolder.scrollView(): View = scrollContainer()

        /** The feature suggestion cards of a sheet, where its tooltips point. */
        private val BaseSuggestionHolder.tooltipAnchor: View? get() = headerView
        private val BaseSuggestionHolder.targetView: View? get() = headerView

        private val CoordinatorBinding.bottomSheet: BottomSheetContainer get() = bottomCard
        private val CoordinatorBinding.sheetLayout: BottomSheetContainer get() = bottomCard

        private val PlayerBinding.pager: PeekPager get() = vpHome
        private val PlayerBinding.tabs: DrawerLayout get() = drawerLayout
        private val PlayerBinding.mapContainer: View get() = rootView.findViewById(R.id.mapFragment)
        private val PlayerBinding.filterBar: View get() = rlTop

        private fun DrawerLayout.setInteractionEnabled(enabled: Boolean) =
            setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        private fun PeekPager.pageHeight(): Int = peekOffset()

        private fun SliderView.show() {
            visibility = View.VISIBLE
        }

        private fun <T : View> T.update(block: T.() -> Unit) = block()
        private fun <T : View> T.updateIcon(block: T.() -> Unit) = block()

        private val ToolbarView.content: IconPairHolder get() = holder
        private val IconPairHolder.refreshIcon: ImageView get() = imageView1

        private var AutoCycler.position: Int
            get() = index
            set(value) { index = value }
        private val AutoCycler.itemCount: Int get() = size
        private var AutoCycler.onPositionChanged: ((Int) -> Unit)?
            get() = callback
            set(value) { callback = value }

        private fun Region.Companion.fromCode(code: Int): Region = fromLevel(code)

        /** The map's view model and the saved location it shows, under the names the members use. */
        private fun MapOverlayController.mapState(): MapViewModel = viewModel
        private fun MapOverlayController.locationState(): MapViewModel = viewModel
        private fun MapOverlayController.show(location: UserLocation) = showUserLocation(location)
        private fun MapOverlayController.focusLocation(location: UserLocation) = showUserLocation(location)
        private fun MapOverlayController.clearSelection() = clearSelectedMarker()
        private val MapViewModel.shortcut: androidx.lifecycle.MutableLiveData<Boolean> get() = locationDisplayed
        private val MapViewModel.focusRequested: androidx.lifecycle.MutableLiveData<Boolean> get() = locationDisplayed

        private fun LocationMapPresenter.showMarkers(locations: List<UserLocation>) = addLocations(locations)
        private fun LocationMapPresenter.updateLocations(locations: List<*>) =
            addLocations(locations.filterIsInstance<UserLocation>())
        private val LocationMapPresenter.userProfile: GoogleMap? get() = map

        private fun TooltipFactory.create(activity: android.app.Activity, target: View) =
            createBottomCardTooltip(activity, target)

        private fun sg.gov.brametro.widget.AirQualityWidgetProvider.Companion.isInstalled(context: android.content.Context) =
            hasWidgets(context)
        private fun WeatherWidgetProvider.Companion.isInstalled(context: android.content.Context) = hasWidgets(context)
        private fun WeatherWidgetMediumProvider.Companion.isInstalled(context: android.content.Context) = hasInstances(context)
        private fun WeatherWidgetSmallProvider.Companion.isInstalled(context: android.content.Context) = hasWidgets(context)
        private fun MosquitoWidgetProvider.Companion.isInstalled(context: android.content.Context) = hasWidgets(context)

        private fun <P, T> UseCase<P, T>.load(scope: kotlinx.coroutines.CoroutineScope, params: P, onResult: (T) -> Unit) =
            execute(scope, params, onResult)

        private fun DelayedSuspendFunction.schedule(
            scope: kotlinx.coroutines.CoroutineScope,
            delayMillis: Long,
            action: () -> Unit
        ) = execute(scope, delayMillis) { action() }

        private var ProfilePreferences.tooltipSeen: Boolean
            get() = isViewedTooltips
            set(value) { setViewedTooltips(value) }
        private val ProfilePreferences.levelHintSeen: Boolean get() = swipedLocationPage
        private val ProfilePreferences.callTermCopy: Boolean get() = seenOverlayGuideLine
        private val ProfilePreferences.locationCode: String get() = profileId

        /** A direction's action id and arguments, as the members hand them to navigation. */
        private val androidx.navigation.NavDirections.name: Int get() = actionId
        private val androidx.navigation.NavDirections.params: Bundle get() = arguments

        private fun androidx.navigation.NavController.logEvent(
            actionId: Int,
            args: Bundle?,
            navOptions: androidx.navigation.NavOptions?,
            extras: androidx.navigation.Navigator.Extras?
        ) = navigate(actionId, args, navOptions, extras)

        /** The results screens opened from home hand back (the back stack entry's saved state). */
        private fun HomeFragment.resultHost(): androidx.navigation.NavBackStackEntry? =
            NavHostFragment.findNavController(this).currentBackStackEntry
        private fun androidx.navigation.NavBackStackEntry.resultStore(): androidx.lifecycle.SavedStateHandle = savedStateHandle

        private fun HomeFragment.rootView(): View = requireView()

        /** The tutorial the guide asked for can start: no tooltip is on screen yet. */
        private fun HomeFragment.isTutorialPending(): Boolean = activity?.findViewById<View>(R.id.tooltips_id) == null

        private fun HomeFragment.showLevelOneTooltip() = onSuggestionsReady(this)
        private fun HomeFragment.showLevelTwoTooltip() = expandSheetAndShowTooltip(this)
        private fun HomeFragment.onHomeDataLoaded() = setupTooltips(this)
        private fun HomeFragment.refreshMap() = refreshMapOverlay()
        private fun HomeFragment.onLocationReceived(location: Location) = onLocationChanged(location)
        private fun HomeFragment.moveToLocation(location: Location) = onLocationChanged(location)

        /** Shows the saved location's details: its sheet expanded when they were open. */
        private fun HomeFragment.showLocalDetails(expanded: Boolean?) {
            if (expanded == true) viewModel.sheetState.value = BottomSheetBehavior.STATE_EXPANDED
        }

        /** Moves the map to what the shown [region] covers. */
        private fun HomeFragment.showRegion(region: Region?) {
            if (region != null) mapPresenter?.moveToLocation(viewModel.lastPage)
        }

        private fun HomeFragment.showAnnouncements(announcement: Announcement?) =
            updateAnnouncement(announcement?.let { ResultState.Success(it) })

        /** Shows the sheet's tooltip until it has been seen. */
        private fun HomeFragment.scheduleTooltips() {
            if (!homeViewModel.preferences.tooltipSeen) onMapDataLoaded(this)
        }

        /** A closed tooltip counts as seen. */
        private fun HomeFragment.onTooltipDismissed() {
            homeViewModel.preferences.tooltipSeen = true
        }

        private fun HomeFragment.selectLocation(location: UserLocation) {
            mapPresenter?.let { it.selectMarker(it.findMarker(location.id)) }
        }

    }

}


/////////////////////////////
// Home Fragment Observers //
/////////////////////////////

private class HomeObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindHome", "bindHome(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<GeneralData>?, Unit> {
    /**
     * Each adapter below wraps one HomeFragment method as a function value. The arity, name and
     * signature given to FunctionReference must match that method. invoke casts the receiver back
     * to HomeFragment and forwards the value unchanged, null included.
     */
    override fun invoke(p1: ResultState<GeneralData>?) {
        (this.receiver as HomeFragment).bindHome(p1)
    }
}

private class LocationFeaturesObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindLocationFeatures", "bindLocationFeatures(Ljava/util/List;)V", 0), Function1<List<Feature>?, Unit> {
    override fun invoke(p1: List<Feature>?) {
        (this.receiver as HomeFragment).bindLocationFeatures(p1)
    }
}

private class UnreadObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindUnReadNotification", "bindUnReadNotification(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindUnReadNotification(p1)
    }
}

private class AnnouncementObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAnnouncement", "bindAnnouncement(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<Announcement>?, Unit> {
    override fun invoke(p1: ResultState<Announcement>?) {
        (this.receiver as HomeFragment).bindAnnouncement(p1)
    }
}

private class LocationWarningObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindLocationServiceWarning", "bindLocationServiceWarning(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindLocationServiceWarning(p1)
    }
}

private class DeepLinkObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindDeepLinkUri", "bindDeepLinkUri(Landroid/net/Uri;)V", 0), Function1<Uri?, Unit> {
    override fun invoke(p1: Uri?) {
        (this.receiver as HomeFragment).bindDeepLinkUri(p1)
    }
}

private class OnBoardingObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindOnBoarding", "bindOnBoarding(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<OnBoarding>?, Unit> {
    override fun invoke(p1: ResultState<OnBoarding>?) {
        (this.receiver as HomeFragment).bindOnBoarding(p1)
    }
}

private class InAppReviewObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindShowInAppReview", "bindShowInAppReview(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindShowInAppReview(p1)
    }
}

/**
 * This wraps a method with no parameters, so the arity is 0 and invoke takes no value.
 */
private class RefreshAction(fragment: HomeFragment) : FunctionReference(0, fragment, HomeFragment::class.java, "refresh", "refresh()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as HomeFragment).refresh()
    }
}

/**
 * This takes a non-null Int, unlike the nullable values most other adapters forward. The same
 * holds for the bottom sheet state adapter.
 */
private class BottomSheetOffsetObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindBottomSheetOffset", "bindBottomSheetOffset(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as HomeFragment).bindBottomSheetOffset(p1)
    }
}

private class MapCenteredObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindMapCentered", "bindMapCentered(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindMapCentered(p1)
    }
}

private class BottomSheetStateObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindBottomSheetState", "bindBottomSheetState(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as HomeFragment).bindBottomSheetState(p1)
    }
}

private class AppSettingsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAppSettings", "bindAppSettings(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<AppSettings>?, Unit> {
    override fun invoke(p1: ResultState<AppSettings>?) {
        (this.receiver as HomeFragment).bindAppSettings(p1)
    }
}

private class DataSourceAlertObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindDataSourceAlert", "bindDataSourceAlert(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<DataSourceAlert>?, Unit> {
    override fun invoke(p1: ResultState<DataSourceAlert>?) {
        (this.receiver as HomeFragment).bindDataSourceAlert(p1)
    }
}

private class AcceptSuggestionObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAcceptSuggestionResult", "bindAcceptSuggestionResult(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<SuggestionDetails>?, Unit> {
    override fun invoke(p1: ResultState<SuggestionDetails>?) {
        (this.receiver as HomeFragment).bindAcceptSuggestionResult(p1)
    }
}

private class DismissSuggestionObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindDismissSuggestionResult", "bindDismissSuggestionResult(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<SuggestionDetails>?, Unit> {
    override fun invoke(p1: ResultState<SuggestionDetails>?) {
        (this.receiver as HomeFragment).bindDismissSuggestionResult(p1)
    }
}

private class LocationStateObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindLocationState", "bindLocationState(Lcom/google/android/gms/maps/model/LatLng;)V", 0), Function1<LatLng?, Unit> {
    override fun invoke(p1: LatLng?) {
        (this.receiver as HomeFragment).bindLocationState(p1)
    }
}

private class SelectedLocationObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindSelectedLocation", "bindSelectedLocation(Lsg/gov/brametro/entity/UserLocation;)V", 0), Function1<UserLocation?, Unit> {
    override fun invoke(p1: UserLocation?) {
        (this.receiver as HomeFragment).bindSelectedLocation(p1)
    }
}

private class AppConfigObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAppConfig", "bindAppConfig(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<AppSettings>?, Unit> {
    override fun invoke(p1: ResultState<AppSettings>?) {
        (this.receiver as HomeFragment).bindAppConfig(p1)
    }
}

private class SuggestionsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindSuggestions", "bindSuggestions(Ljava/util/List;)V", 0), Function1<List<SuggestionDetails?>?, Unit> {
    override fun invoke(p1: List<SuggestionDetails?>?) {
        (this.receiver as HomeFragment).bindSuggestions(p1)
    }
}

private class MaintenanceObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindMaintenance", "bindMaintenance(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindMaintenance(p1)
    }
}

private class AnnouncementsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAnnouncements", "bindAnnouncements(Lsg/gov/brametro/entity/Announcement;)V", 0), Function1<Announcement?, Unit> {
    override fun invoke(p1: Announcement?) {
        (this.receiver as HomeFragment).bindAnnouncements(p1)
    }
}

private class MapOverlayObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindMapOverlay", "bindMapOverlay(Lapp/ui/Region;)V", 0), Function1<Region?, Unit> {
    override fun invoke(p1: Region?) {
        (this.receiver as HomeFragment).bindMapOverlay(p1)
    }
}

private class UpdateInfoObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindUpdateInfo", "bindUpdateInfo(Lsg/gov/brametro/entity/UpdateInfo;)V", 0), Function1<UpdateInfo?, Unit> {
    override fun invoke(p1: UpdateInfo?) {
        (this.receiver as HomeFragment).bindUpdateInfo(p1)
    }
}

private class FilterStateObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindFilterState", "bindFilterState(Ljava/util/List;)V", 0), Function1<List<MapFilter>?, Unit> {
    override fun invoke(p1: List<MapFilter>?) {
        (this.receiver as HomeFragment).bindFilterState(p1)
    }
}

private class NoticesObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindNotices", "bindNotices(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<NotificationListResponse>?, Unit> {
    override fun invoke(p1: ResultState<NotificationListResponse>?) {
        (this.receiver as HomeFragment).bindNotices(p1)
    }
}

private class SessionObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindSession", "bindSession(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<DataSourceResponse>?, Unit> {
    override fun invoke(p1: ResultState<DataSourceResponse>?) {
        (this.receiver as HomeFragment).bindSession(p1)
    }
}

private class WeatherAlertsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindWeatherAlerts", "bindWeatherAlerts(Lsg/gov/brametro/entity/Announcement;)V", 0), Function1<Announcement?, Unit> {
    override fun invoke(p1: Announcement?) {
        (this.receiver as HomeFragment).bindWeatherAlerts(p1)
    }
}

private class SelectedFilterObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindSelectedFilter", "bindSelectedFilter(Ljava/lang/Integer;)V", 0), Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        (this.receiver as HomeFragment).bindSelectedFilter(p1)
    }
}

private class FeatureFlagsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindFeatureFlags", "bindFeatureFlags(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindFeatureFlags(p1)
    }
}

private class UserLocationObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindUserLocation", "bindUserLocation(Ljava/util/List;)V", 0), Function1<List<UserLocation>?, Unit> {
    override fun invoke(p1: List<UserLocation>?) {
        (this.receiver as HomeFragment).bindUserLocation(p1)
    }
}

private class SearchResultsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindSearchResults", "bindSearchResults(Lsg/gov/brametro/entity/UserLocation;)V", 0), Function1<UserLocation?, Unit> {
    override fun invoke(p1: UserLocation?) {
        (this.receiver as HomeFragment).bindSearchResults(p1)
    }
}

private class LoadingStateObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindLoadingState", "bindLoadingState(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<GeneralData>?, Unit> {
    override fun invoke(p1: ResultState<GeneralData>?) {
        (this.receiver as HomeFragment).bindLoadingState(p1)
    }
}

private class NearbyStationsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindNearbyStations", "bindNearbyStations(Ljava/util/List;)V", 0), Function1<List<UserLocation>?, Unit> {
    override fun invoke(p1: List<UserLocation>?) {
        (this.receiver as HomeFragment).bindNearbyStations(p1)
    }
}

private class LayerVisibilityObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindLayerVisibility", "bindLayerVisibility(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindLayerVisibility(p1)
    }
}

private class ForecastObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindForecast", "bindForecast(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<GeneralData>?, Unit> {
    override fun invoke(p1: ResultState<GeneralData>?) {
        (this.receiver as HomeFragment).bindForecast(p1)
    }
}

/** Runs [body] with each value of [data] while [owner]'s view lives (as the home's observe does). */
private object StartupObserver {
    fun <T> observe(owner: HomeFragment, data: LiveData<T>, body: (T?) -> Unit) {
        data.observe(owner) { body(it) }
    }
}

/**
 * Each click listener below holds the home and calls the home's handler for the view it is set
 * on. FilterCloseHandler and HazeOutlookClickHandler are the filter view's close and haze-outlook
 * callbacks, wrapped the same way.
 */
private class FilterChangeListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onMapToggleClicked()
}

private class FilterButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onFilterButtonClicked()
}

private class SearchButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onSearchClicked()
}

private class LayersButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onLayersClicked()
}

private class PanelHeaderClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onPanelHeaderClicked()
}

private class SuggestionPanelClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onSuggestionPanelClicked()
}

private class FilterViewClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onFilterViewClicked()
}

private class ActionButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onLocationCardClicked()
}

private class LocateButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onLocateClicked()
}

private class InfoButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onInfoClicked()
}

private class LegendButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onLegendClicked()
}

/** The menu button: opens the home menu. [hasNew] is whether the menu had news when it was set. */
private class UiOptionsClick(private val hasNew: Boolean, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.onMenuClicked()
}

private class FilterCloseHandler(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.onFilterClosed()
}

private class HazeOutlookClickHandler(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.onHazeOutlookClicked()
}

/** The map's scroll hides the swipe hint. */
private class ScrollListener(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.onMapScrolled()
}

/** Moves the map's frame cycler to the frame the slider was dragged to. */
private class MapProgressListener(private val fragment: HomeFragment) : SeekSlider.OnProgressChangeListener {
    override fun onProgressChanged(progress: Int) = fragment.onMapProgressChanged(progress)
}

/** Runs when the location permission is missing: the home goes on without the user's location. */
private class PermissionCheckCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.onLocationPermissionChecked(false)
}

/** The notification permission's answer: the app asks once and goes on either way. */
private object NotificationPermissionCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        AppLogger.log("POST_NOTIFICATIONS granted: $granted")
    }
}

/** Keeps [view]'s content clear of the system bars at the bottom. */
private class BottomInsetsListener(private val view: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }
}

/**
 * Centres the pagination icon in the pager's peek height once the icon has been laid out, then
 * removes itself (the same margin setAdapter applies when the icon is already laid out).
 */
private class IconLayoutListener(private val fragment: HomeFragment, private val peekHeight: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        ViewMargins.setTopMargin(v, (peekHeight - fragment.resources.getDimensionPixelSize(R.dimen.home_top_widget_margin) - v.height) / 2)
    }
}

/** The home menu (the drawer) is about to show: its news are brought up to date. */
private class MenuPreparedListener : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        drawerView.invalidate()
    }
}

/** Told of the home's view callbacks; the home registers no callback with it. */
private class ViewListener

/** Told of the bottom sheet's media items; the home registers no callback with it. */
private class MediaItemListener

/** Posts a [HomeFragment.RefreshRunnable] tick every minute while started. */
private class RefreshTimer(fragment: HomeFragment) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = HomeFragment.RefreshRunnable(fragment)
    private val repeat = object : Runnable {
        override fun run() {
            tick.run()
            handler.postDelayed(this, 60_000L)
        }
    }

    fun start() {
        handler.removeCallbacks(repeat)
        handler.postDelayed(repeat, 60_000L)
    }

    fun stop() = handler.removeCallbacks(repeat)
}

/** The home's refresh tick: refreshes the home data (at most once a minute, see refresh). */
private fun HomeFragment.Companion.onRefreshTick(fragment: HomeFragment) = fragment.refresh()

/** A queued progress refresh. */
private fun updateProgress(fragment: HomeFragment) = fragment.refreshProgress()

// Library and view members under the names the home calls them by.

private fun PeekPager.peekHeight(): Int = peekOffset()

private fun PeekPager.selectedPage(): Int = currentItem

private val PeekPager.currentPosition: Int get() = currentItem

private fun View.updateBottomMargin(bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = bottom
    layoutParams = params
}

/** The home's back arrow toggles the map back to the national level; its bell opens the inbox. */
private val PlayerBinding.mapToggle: View get() = imgBack

private val PlayerBinding.infoButton: View get() = imgNotification

/** The map's layers hint: shown while the filter hint is on (layerVisibility), it opens the map filter. */
private val PlayerBinding.layersButton: View get() = rootView.findViewById(R.id.btnFilterAnim)

/**
 * The panel over the map with a header and a close: the announcement banner. Its header's close
 * control, and its close callback.
 */
private val PlayerBinding.suggestionPanel: AnnouncementBannerView get() = maintenanceView

private val AnnouncementBannerView.panelBinding: SimpleRowHolder get() = holder

private val SimpleRowHolder.headerView: View get() = imgClose

private fun AnnouncementBannerView.setOnClose(listener: () -> Unit) {
    onClose = listener
}

/** The map, and the control that centres it on the user's location. */
private val PlayerBinding.mapView: View? get() = rootView.findViewById(R.id.mapFragment)

private val PlayerBinding.locationIcon: View? get() = rootView.findViewById(R.id.mapControl)

/** The handle above the pager. */
private val PlayerBinding.dragHandle: View get() = imgPagination

private val WeatherMapBinding.overlayContainer: View get() = fullScreenFilter

private fun TooltipView.dismiss() {
    (parent as? ViewGroup)?.removeView(this)
}

private fun MosquitoTextHelper.isSmallScreen(context: Context): Boolean = isShortScreen(context)

private fun MapFilterView.setOnCloseFilter(listener: () -> Unit) {
    onCloseFilter = listener
}

private fun MapFilterView.setOverlayChangeListener(listener: FilterListener) {
    overlayChangeListener = listener
}

private fun MapFilterView.setOnHazeOutLookClick(listener: () -> Unit) {
    onHazeOutLookClick = listener
}

private fun MapFilterView.setSubFilterLayoutChangeListener(listener: () -> Unit) {
    subFilterLayoutChangeListener = listener
}

private fun ToolbarView.setOnReCenter(listener: () -> Unit) {
    onReCenter = listener
}

private fun ToolbarView.setOnRefresh(listener: () -> Unit) {
    onRefresh = listener
}

private val ToolbarView.controlBinding: IconPairHolder get() = holder

/** The toolbar's second icon: refresh. */
private val IconPairHolder.refreshIcon: ImageView get() = imageView1

private fun OptionSelectorView.setOnOptionChangeListener(listener: (OptionSelectorView.Option) -> Unit) {
    onOptionChangeListener = listener
}

private var SliderView.viewPager: ViewPager?
    get() = pager
    set(value) { pager = value }

private fun SliderView.updateDots() = rebuild()

private val SliderView.pageChangeListener: ViewPager.OnPageChangeListener get() = pageListener

private val SliderView.position: Int get() = current

/** The page the pager shows, under the names the home's tooltips use. */
private val SuggestionPagerAdapter.currentPage: HomeFragment2? get() = primaryItem

private val SuggestionPagerAdapter.fragment: HomeFragment2? get() = primaryItem

/** The selected filters of [filters], as the filter panel lists them. */
private fun MapViewModel.Companion.filterList(filters: List<MapFilter>?): List<MapFilter> = selectedFilters(filters).orEmpty()

/** The home, told by its map which saved location's marker was tapped (the presenter's selection listener). */
private var LocationMapPresenter.menu: BannerCallback?
    get() = (selectionListener as? BannerSelection)?.callback
    set(value) {
        selectionListener = value?.let { BannerSelection(it) }
    }

private class BannerSelection(val callback: BannerCallback) : LocationMapPresenter.SelectionListener {
    override fun onIndexSelected(index: Int) = callback.onSetMapFilter(index)
}

/** Moves the map to [latLng] at the zoom it shows. */
private fun LocationMapPresenter.updateLocation(latLng: LatLng) {
    moveCamera(latLng, map?.cameraPosition?.zoom ?: 15f, true)
}

/** Moves the map back to the user's location. */
private fun LocationMapPresenter.reCenter(control: ToolbarView) = moveToCurrentLocation()

/** A tooltip on the map closed: the map takes touches again. */
private fun LocationMapPresenter.onTooltipClosed() = enableTouch()

/** The new features whose intro the user has not seen yet. */
private fun HomeViewModel.items(): List<ValueDispatch.OverlayType> = buildList {
    if (!preferences.heatStressIntroSeen) add(ValueDispatch.OverlayType.HeatStressOverlay)
    if (!preferences.lightningAlertsIntroSeen) add(ValueDispatch.OverlayType.LightningAlerts)
    if (!preferences.wolbachiaIntroSeen) add(ValueDispatch.OverlayType.Wolbachia)
}

/** The drawer's listeners, as far as the home removes one. */
private val DrawerLayout.RemoteActionCompatParcelizer_4: DrawerListeners get() = DrawerListeners(this)

private class DrawerListeners(private val drawer: DrawerLayout) {
    fun remove(listener: Any?) {
        (listener as? DrawerLayout.DrawerListener)?.let { drawer.removeDrawerListener(it) }
    }
}

/** A pager page's suggestion holder's view, and the view its tooltips point at. */
private val BaseSuggestionHolder.itemView: View? get() = rootView

private val CoordinatorBinding.details: ExpandableCardBinding get() = suggestionCard

private val View.tooltipAnchor: View get() = this

/** Runs [block] once the page's view has been laid out. */
private fun HomeFragment2.runAfterLayout(block: () -> Unit) {
    view?.doOnLayout { block() }
}

private fun HomeFragment2.runWhenReady(block: () -> Unit) = runAfterLayout(block)

/** The level 1 tooltip on the bottom (suggestion) card, and the level 2 one on the map view. */
private fun TooltipFactory.suggestionTooltip(activity: Activity, target: View) = createBottomCardTooltip(activity, target)

private fun TooltipFactory.locationTooltip(activity: Activity, target: View) = createMapViewTooltip(activity, target)

/** The announcement check the home runs when its view is created (on the startup's announcement store). */
private val StartupViewModel.expirationCheck: ExpirationCheck get() = ExpirationCheck(announcementRepository)

/** The system bars' insets at the bottom and the top of the home's view (0 before it is attached). */
private fun HomeFragment.bottomInset(): Int = systemBarInsets()?.bottom ?: 0

private fun HomeFragment.topOffset(): Int = systemBarInsets()?.top ?: 0

private fun HomeFragment.systemBarInsets() = view?.let { ViewCompat.getRootWindowInsets(it) }
    ?.getInsets(WindowInsetsCompat.Type.systemBars())

/** The pager was laid out again: the filter panel's bottom bar stays above it. */
private fun MapFilterPanel.onPagerLayoutChanged(page: Int?, pagerHeight: Int, bottomInset: Int) =
    updateBottomMargin(pagerHeight, Resources.getSystem().displayMetrics.heightPixels, bottomInset)

/** The sub-filters were laid out again: the filter panel's bottom bar stays above their bottom. */
private fun MapFilterPanel.onSubFilterLayoutChanged(page: Int, subFilterBottom: Int) =
    updateBottomMargin(subFilterBottom, Resources.getSystem().displayMetrics.heightPixels, 0)

/** A panel at [position] was laid out [height] pixels high over [offset]: the bottom bar stays above it. */
private fun MapFilterPanel.onPanelMeasured(position: Int, height: Int, offset: Int) =
    updateBottomMargin(height, Resources.getSystem().displayMetrics.heightPixels, offset)

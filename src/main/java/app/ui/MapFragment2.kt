/*
 * Drives a map screen that combines an address search field, a draggable bottom sheet of weather
 * suggestions and a full-screen filter overlay. onCreateView binds the layout into a
 * BottomSheetHolder. onViewCreated configures the sheet, wires click and text listeners, and
 * subscribes to LocationSearchViewModel's live values, whose handlers update the views, the map
 * presenter and the filter panel. The sheet's stable state and top edge are pushed into the view
 * model by sheetCallback, then read back to restore the sheet and to place the filter panel above
 * it. onResume and onPause swap the window's soft input mode and restart or stop the autoCycler
 * playback, and onDestroyView detaches the callbacks registered in onViewCreated.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.ILocation
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.OneMapSearchResult
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.SearchStation
import sg.gov.brametro.entity.SuggestionDetails
import sg.gov.brametro.entity.UserLocation
import androidx.core.content.res.ResourcesCompat
import com.buuuk.android.core.domain.base.entity.ResultState

/**
 * Several of the callback interfaces it implements are answered with no-ops near the end of the
 * class.
 */
class MapFragment2 : MapFragment<BottomSheetHolder>(),
    MessageCallback,
    SuggestionListener, HomeCardListener {

    /**
     * Rebuilt by onSearchResult for every non-empty result list and set on edtSearch, replacing
     * the station adapter.
     */
    private var addressAdapter: AddressListAdapter? = null
    /**
     * Filled in onResume and written back in onPause; while it is null, onPause leaves the
     * window's mode untouched.
     */
    private var savedSoftInputMode: Int? = null
    /**
     * Null until onViewCreated sets it, so every reader checks for null before use.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<BottomSheetContainer>? = null
    /**
     * Rebuilt by showStations whenever a non-null station list arrives, even when it is not
     * attached to the field.
     */
    private var stationAdapter: WeatherStationAdapter? = null
    /**
     * Set in onViewCreated from the child fragment with id mapFragment; it is also what
     * mapOverlayController returns, so that returns null before then.
     */
    private var mapPresenter: MapLocationPresenter? = null
    /**
     * Created in onViewCreated and used as the sheet panel for any region other than Region.Local,
     * including a null region.
     */
    private lateinit var nationalPanel: SuggestionCardView
    /**
     * Whichever of localPanel or nationalPanel onRegionChanged last placed into bottomCard; null
     * until the first region arrives.
     */
    private var currentPanel: BaseSuggestionHolder? = null
    /**
     * Panel shown in the bottom sheet while the region is Region.Local.
     */
    private lateinit var localPanel: SuggestionPanelView

    /**
     * Created with args.lvl as its parameter; the same instance is handed to the base class
     * through mapViewModel.
     */
    private val searchViewModel: LocationSearchViewModel by viewModel { parametersOf(args.lvl) }

    private val args: ForecastArgs by navArgs()

    /**
     * Dragging the timeline moves autoCycler to the slider's progress and invokes its callback
     * with that same index; when autoCycler is null the drag changes nothing.
     */
    private val progressListener = object : SeekSlider.OnProgressChangeListener {
        override fun onProgressChanged(progress: Int) {
            val controller = autoCycler
            if (controller != null) {
                controller.index = progress
                controller.callback?.invoke(progress)
            }
        }
    }

    // Sheet states that are stored in the view model and restored later
    private val sheetStates: Array<Int> = arrayOf(
        BottomSheetBehavior.STATE_COLLAPSED,
        BottomSheetBehavior.STATE_EXPANDED,
        BottomSheetBehavior.STATE_HALF_EXPANDED
    )

    /**
     * Registered on the sheet in onViewCreated and removed in onDestroyView.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Only the three stable states are saved, so dragging and settling never overwrite the
        // stored state; nothing is saved while the fragment is not visible.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState in sheetStates && isVisible) {
                searchViewModel.setPopupValue(newState)
            }
        }

        // Converts the slide fraction into a pixel top for the sheet. offset is expandedOffset, -1
        // when the sheet fits its contents, or 0 with no behavior. Example: searchResult height
        // 2000, expandedOffset 100, slideOffset 0.5 gives (1900 * 0.5) = 950, and 950 + 100 = 1050
        // is stored.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (isVisible) {
                val behavior = bottomSheetBehavior
                val offset = if (behavior != null) {
                    if (behavior.isFitToContents) -1 else behavior.expandedOffset
                } else {
                    0
                }
                val top = ((holder.searchResult.height - offset) * slideOffset).toInt()
                searchViewModel.sheetTop.value = top + offset
            }
        }
    }

    /**
     * Casts the base class's binding; the !! throws NullPointerException whenever that binding is
     * null.
     */
    private val holder: BottomSheetHolder
        get() = binding!! as BottomSheetHolder

    /**
     * Same as holder, for the base class's map binding.
     */
    private val controls: WeatherMapBinding
        get() = mapBinding!!

    /**
     * Looks each required child up in turn, recording the id being searched in missingId before
     * every lookup. The first lookup that fails leaves the run block, and the code after it throws
     * naming that id; if every view is found, the holder is returned from inside the block. root
     * is passed in two argument positions.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetHolder {
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        var missingId = R.id.blurBottom
        run {
            val blurBottom = ViewBindings.findChildViewById<TouchBlockingView>(view, R.id.blurBottom) ?: return@run
            missingId = R.id.blurTop
            val blurTop = ViewBindings.findChildViewById<TouchBlockingView>(view, R.id.blurTop) ?: return@run
            missingId = R.id.bottomCard
            val bottomCard = ViewBindings.findChildViewById<BottomSheetContainer>(view, R.id.bottomCard) ?: return@run
            missingId = R.id.btnClear
            val btnClear = ViewBindings.findChildViewById<ImageButton>(view, R.id.btnClear) ?: return@run
            missingId = R.id.edtSearch
            val edtSearch = ViewBindings.findChildViewById<SearchAutoComplete>(view, R.id.edtSearch) ?: return@run
            missingId = R.id.emptyDivider
            val emptyDivider = ViewBindings.findChildViewById<View>(view, R.id.emptyDivider) ?: return@run
            missingId = R.id.groupEmpty
            val groupEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.groupEmpty) ?: return@run
            missingId = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imgBack) ?: return@run
            missingId = R.id.mapCapture
            val mapCapture = ViewBindings.findChildViewById<ImageView>(view, R.id.mapCapture) ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: return@run
            missingId = R.id.rlTop
            val rlTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rlTop) ?: return@run
            // A layout root that is not a ConstraintLayout throws ClassCastException here.
            val root = view as ConstraintLayout
            missingId = R.id.searchResult
            val searchResult = ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.searchResult) ?: return@run
            missingId = R.id.tooltips_2hr
            val tooltips2hr = ViewBindings.findChildViewById<TooltipView>(view, R.id.tooltips_2hr) ?: return@run
            missingId = R.id.topWidget
            val topWidget = ViewBindings.findChildViewById<HomeWeatherCard>(view, R.id.topWidget) ?: return@run
            missingId = R.id.tvCancel
            val tvCancel = ViewBindings.findChildViewById<TextView>(view, R.id.tvCancel) ?: return@run
            missingId = R.id.tvEmpty
            val tvEmpty = ViewBindings.findChildViewById<TextView>(view, R.id.tvEmpty) ?: return@run
            return BottomSheetHolder(
                root, blurBottom, blurTop, tooltips2hr, btnClear, edtSearch, emptyDivider, groupEmpty, imgBack,
                mapCapture, progress, rlTop, root, searchResult, bottomCard, topWidget, tvCancel, tvEmpty
            )
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Null until onViewCreated has found the presenter.
     */
    override fun mapOverlayController(): MapOverlayController? = mapPresenter

    /**
     * Returns the enum ordinal of PorterDuff.Mode.SRC_IN, not a framework constant.
     */
    override fun getBackgroundTintMode(): Int = android.graphics.PorterDuff.Mode.SRC_IN.ordinal

    override fun mapViewModel(): MapViewModel = searchViewModel

    /**
     * Sum of the widget height and margin dimensions; updateMapPadding and topAreaHeight compute
     * the same sum inline.
     */
    private fun topWidgetHeight(): Int {
        val topWidget = holder.topWidget
        return topWidget.resources.getDimensionPixelSize(R.dimen.home_top_widget_height) +
                topWidget.resources.getDimensionPixelSize(R.dimen.home_top_widget_margin)
    }

    /**
     * super runs first so the base class's bindings exist before holder and controls are read
     * below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the child fragment is missing or is not a MapLocationPresenter.
        val presenter = childFragmentManager.findFragmentById(R.id.mapFragment) as MapLocationPresenter
        mapPresenter = presenter
        presenter.callback = this
        // Moves the status bar's top inset into rlTop's top padding and then recomputes the
        // dependent paddings; returning insets unchanged leaves them for other views as well.
        InsetsHelper.setListener(holder.rlTop) { v: View, insets: androidx.core.view.WindowInsetsCompat ->
            v.setPadding(v.paddingLeft, insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).top, v.paddingRight, v.paddingBottom)
            onInsetsApplied()
            insets
        }
        // isInitial lives in the view model, so the keyboard opens once per view model and not
        // again when the view is recreated.
        if (searchViewModel.isInitial) {
            KeyboardUtil.showSoftInput(requireContext(), holder.edtSearch)
            searchViewModel.isInitial = false
        }
        // Both panels are rebuilt with every new view, so currentPanel is reassigned by the next
        // onRegionChanged.
        localPanel = SuggestionPanelView(requireContext()).also { it.listener = this }
        nationalPanel = SuggestionCardView(requireContext()).also { it.listener = this }
        holder.topWidget.setHomeCardListener(this)

        // With isFitToContents false the sheet supports a half-expanded stop at 0.2 of the parent
        // on large screens and 0.3 otherwise; updateMapPadding uses the same ratios for the map's
        // bottom padding.
        val peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        val halfExpandedRatio = if (WeatherUi.isLargeScreen(requireContext())) 0.2f else 0.3f
        val behavior = BottomSheetBehavior.from(holder.bottomCard)
        behavior.peekHeight = peekHeight
        behavior.isGestureInsetBottomIgnored = true
        behavior.halfExpandedRatio = halfExpandedRatio
        behavior.isFitToContents = false
        behavior.addBottomSheetCallback(sheetCallback)
        bottomSheetBehavior = behavior
        // Reapplies the state last saved in mapMarkers, so a recreated view reopens the sheet
        // where the user left it.
        restoreSheetState(bottomSheetBehavior, searchViewModel.mapMarkers.value)

        controls.timeline.progressChangeListener = progressListener
        holder.edtSearch.setOnClickListener { showSearchDropDown() }
        // A null Editable is passed on as an empty string, so the blank branch of
        // onSearchTextChanged handles it.
        holder.edtSearch.doAfterTextChanged { text -> onSearchTextChanged(text?.toString().orEmpty()) }
        holder.edtSearch.setOnFocusChangeListener { _: View, hasFocus: Boolean -> onSearchFocusChanged(hasFocus) }
        holder.edtSearch.setOnItemClickListener { _: android.widget.AdapterView<*>?, _: View?, position: Int, _: Long -> onSearchItemClick(position) }

        // Refresh stays hidden on this screen; recenter visibility is driven by locationDisplayed.
        controls.mapControls.setRefreshVisible(false)
        controls.filterButton.setOnClickListener { openFilterOverlay() }
        // Options other than Option1 and Option2 are ignored.
        controls.optionSwitch.onOptionChangeListener = { option: OptionSelectorView.Option ->
            when (option) {
                OptionSelectorView.Option.Option1 -> selectFirstAirQualityOption()
                OptionSelectorView.Option.Option2 -> selectSecondAirQualityOption()
                else -> {}
            }
        }
        controls.playButton.setOnClickListener { togglePlayback() }
        holder.imgBack.setOnClickListener { showNationalView() }
        holder.btnClear.setOnClickListener { clearSearch() }
        holder.tvCancel.setOnClickListener { cancelSearch() }
        controls.layerToggle.setOnClickListener { toggleFilterSelection() }

        val filterOverlay = controls.filterOverlay
        filterOverlay.onCloseFilter = { closeFilterOverlay() }
        filterOverlay.overlayChangeListener = this
        filterOverlay.onHazeOutLookClick = { captureMapSnapshot() }
        filterOverlay.subFilterLayoutChangeListener = {
            val panel = filterPanel
            if (panel != null) {
                // The bottom bar stays above the sub-filters' bottom (as on home).
                panel.updateBottomMargin(filterOverlay.subFilterBottom(), Resources.getSystem().displayMetrics.heightPixels, 0)
            }
        }
        // Recenter asks the presenter to reset its camera; nothing happens if there is no
        // presenter yet.
        controls.mapControls.onReCenter = { mapPresenter?.resetCamera() }

        // Each observer routes one view model value to its handler; mapMode drives panel swaps,
        // and sheetTop and mapMarkers reposition the filter panel.
        observe(searchViewModel.searchResults) { onSearchResult(it) }
        observe(searchViewModel.address) { onAddressSelected(it) }
        observe(searchViewModel.stations) { showStations(it) }
        observe(searchViewModel.mapMode) { onRegionChanged(it) }
        observe(searchViewModel.userLocation) { bindLocation(it) }
        observe(searchViewModel.mapFilters) { showFilters(it) }
        observe(searchViewModel.userLocationFilters) { setFiltersFor(it) }
        observe(searchViewModel.locationDisplayed) { setRecenterVisibility(it) }
        observe(searchViewModel.sheetTop) { notifySheetTop(it) }
        observe(searchViewModel.mapMarkers) { notifySheetState(it) }
    }

    /**
     * Only at the Local level the camera moves to args.initLocation, or to Point.default() when
     * none was passed, at the street zoom level with false as its last argument.
     */
    override fun onMapLoaded() {
        if (args.lvl == Region.Local.level) {
            val presenter: LocationMapFragment? = mapPresenter
            if (presenter != null) {
                val latLng = args.initLocation?.toLatLng() ?: Point.default().toLatLng()
                presenter.moveCamera(latLng, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street), false)
            }
        }
    }

    /**
     * The current mode is saved before ADJUST_NOTHING is set, so the opening keyboard neither
     * resizes nor pans the map; playback restarts only when the play button was left activated.
     */
    override fun onResume() {
        super.onResume()
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (controls.playButton.isActivated) {
            autoCycler?.start()
        }
    }

    /**
     * Playback always stops on pause, but the play button keeps its activated flag so onResume can
     * restart it.
     */
    override fun onPause() {
        savedSoftInputMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
        autoCycler?.stop()
        super.onPause()
    }

    /**
     * Gives the sheet's content the base class's bottom inset as bottom padding, then recomputes
     * the map padding and the filter panel's margin from the new sizes.
     */
    private fun onInsetsApplied() {
        holder.searchResult.setPadding(holder.searchResult.paddingLeft, holder.searchResult.paddingTop, holder.searchResult.paddingRight, bottomInset())
        updateMapPadding()
        val panel = filterPanel
        if (panel != null) {
            panel.updateBottomMarginForMode(searchViewModel.mapMarkers.value, holder.searchResult.height, bottomInset())
        }
    }

    /**
     * The map's top padding is the header area minus the blur overlap, and its bottom padding is
     * the sheet's half-expanded height plus the inset. Example: searchResult height 2000 on a
     * small screen gives 600 bottom padding, plus a 48 inset for 648.
     */
    private fun updateMapPadding() {
        val blurOverlap = resources.getDimensionPixelSize(R.dimen.home_blur_overlap)
        val topArea = topAreaHeight()
        val context = requireContext()
        val sheetHeight = holder.searchResult.height
        val collapsedHeight = (sheetHeight * (if (WeatherUi.isLargeScreen(context)) 0.2f else 0.3f)).toInt()
        val inset = bottomInset()
        val googleMap = mapPresenter?.map
        if (googleMap != null) {
            googleMap.setPadding(0, topArea - blurOverlap, 0, collapsedHeight + inset)
        }
        val topWidget = holder.topWidget
        val topWidgetHeight = topWidget.resources.getDimensionPixelSize(R.dimen.home_top_widget_height) +
                topWidget.resources.getDimensionPixelSize(R.dimen.home_top_widget_margin)
        filterPanel?.applyLayout(topWidgetHeight, topOffset(), bottomInset())
        val panel = filterPanel
        if (panel != null) {
            panel.updateBottomMarginForMode(searchViewModel.mapMarkers.value, holder.searchResult.height, bottomInset())
        }
    }

    /**
     * Does nothing without a location or forecast icon; a dark icon set gets white cancel text and
     * the dark arrow, any other gets the fixed colour and the light arrow.
     */
    private fun applyWeatherTheme(location: UserLocation?) {
        if (location != null) {
            val icon = location.twoHoursForecast?.icon
            if (icon != null) {
                val iconSet = WeatherIconSet.iconSetFor(WeatherCondition.fromName(icon))
                holder.blurTop.setBackgroundResource(iconSet.backgroundRes)
                val arrowIcon: Int
                val textColor: Int
                if (iconSet.isDark) {
                    arrowIcon = R.drawable.ic_level_high_dark
                    textColor = Color.WHITE
                } else {
                    textColor = Color.parseColor("#CC323232")
                    arrowIcon = R.drawable.ic_level_high_light
                }
                holder.imgBack.setImageResource(arrowIcon)
                holder.tvCancel.setTextColor(textColor)
            }
        }
    }

    /**
     * Widget height plus margin plus the widget's and the sheet container's top positions; before
     * layout both positions are 0. Example: 120 + 16 + 40 + 0 = 176.
     */
    private fun topAreaHeight(): Int {
        val topWidget = holder.topWidget
        val height = topWidget.resources.getDimensionPixelSize(R.dimen.home_top_widget_height) +
                topWidget.resources.getDimensionPixelSize(R.dimen.home_top_widget_margin)
        return height + holder.topWidget.top + holder.searchResult.top
    }

    /**
     * Ignores null. WeatherCondition.fromName is called even when the icon is null.
     */
    private fun bindLocation(location: UserLocation?) {
        if (location != null) {
            val icon = location.twoHoursForecast?.icon
            val iconSet = WeatherIconSet.iconSetFor(WeatherCondition.fromName(icon))
            holder.topWidget.bindLocation(location, iconSet)
            val panel = currentPanel
            if (panel != null) {
                val dataSources = getViewModel().dataSources.value?.data as DataSourceResponse?
                (getViewModel().appSettings.value?.data as AppSettings?)?.features
                // Refreshes whichever panel is active with the location, data sources and icon
                // set.
                panel.bindData(location, dataSources, iconSet, true, false)
            }
            val presenter = mapPresenter
            if (presenter != null) {
                presenter.showUserLocation(location)
                // In the Local region the first stored location is shown after the user's own
                // location, and locationDisplayed set to true hides the recenter button through
                // setRecenterVisibility.
                if (searchViewModel.mapMode.value == Region.Local) {
                    val first = presenter.viewModel.locationAt(0)
                    if (first != null) {
                        presenter.showUserLocation(first)
                        presenter.viewModel.locationDisplayed.value = true
                    }
                }
            }
            // The top blur reaches 40 dp, scaled by the system display density, past the header
            // area.
            holder.blurTop.layoutParams.height = topAreaHeight() +
                    (Resources.getSystem().displayMetrics.density * 40.0f).toInt()
            applyWeatherTheme(location)
        }
    }

    /**
     * The callback and presenter hook point back into this fragment, so both are cleared before
     * the view goes away to stop later calls reaching destroyed views.
     */
    override fun onDestroyView() {
        val behavior = bottomSheetBehavior
        if (behavior != null) {
            behavior.removeBottomSheetCallback(sheetCallback)
        }
        mapPresenter?.callback = null
        super.onDestroyView()
    }

    /**
     * Throws ClassCastException if the tapped location is not a UserLocation.
     */
    override fun onLocationSelected(location: ILocation, card: HomeWeatherCard) {
        findNavController().navigateSafely(MapFragment2Directions.actionToLocationDetail(location as UserLocation))
    }

    /**
     * Scrolls the active panel to its top and returns the sheet to the stored default state only
     * when it differs; the camera moves to the user's coordinate at marker zoom. Without a
     * presenter or user location nothing happens.
     */
    private fun onLocateClick() {
        val presenter = mapPresenter
        if (presenter != null) {
            val location = searchViewModel.userLocation.value
            if (location != null) {
                currentPanel?.scrollContainer()?.scrollTo(0, 0)
                val defaultState = searchViewModel.preferenceStore.homeBottomSheetState
                val behavior = bottomSheetBehavior
                if (behavior == null || behavior.state != defaultState) {
                    holder.bottomCard.setState(defaultState)
                }
                val coordinate = location.coordinate
                if (coordinate != null) {
                    presenter.moveCamera(coordinate.toLatLng(), ResourcesCompat.getFloat(resources, R.dimen.map_zoom_marker))
                }
            }
        }
    }

    /**
     * Looks up the feature named by featureKey on the user's location and forwards it with null as
     * the third argument; an unknown key or missing location does nothing.
     */
    private fun onFeatureClick(featureKey: String) {
        val location = searchViewModel.userLocation.value
        if (location != null) {
            val feature = FeatureResolver.findFeature(location, featureKey)
            if (feature != null) {
                onFeatureTapped(feature, location, null, featureKey)
            }
        }
    }

    /**
     * Outside the limit case, the currently selected address opens the add-location screen; with
     * no address selected nothing happens.
     */
    override fun onAddLocationClicked() {
        val size = getViewModel().userProfile.value?.locations?.size ?: 0
        // The result is cast to Int, so any other returned type throws ClassCastException.
        val maxLocations = EncodedValues.decode(
            arrayOf<Any>(), 1941874072, -1941874047, System.currentTimeMillis().toInt()
        ) as Int
        // The dialog appears only once the profile holds more than the saved-location limit (the
        // settings' max_locations). A missing profile or location list counts as zero.
        if (size >= maxLocations + 1) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.location_limit_title)
                .setMessage(R.string.location_limit_message)
                .setPositiveButton(R.string.close, null)
                .create()
                .show()
            return
        }
        val address = searchViewModel.address.value
        if (address != null) {
            findNavController().navigateSafely(AddLocationDirections.actionSearchToAddLocation(address))
        }
    }

    /**
     * Looks the tooltip up again by id under the root and shows it anchored to the tapped view.
     */
    override fun onTooltipClick(anchor: View) {
        val tooltip = holder.rootView.findViewById<View>(R.id.tooltips_2hr)
        (tooltip as TooltipView).show(anchor)
    }

    /**
     * Applies the saved state only when the behavior exists, is resting in one of the three stable
     * states, and the saved value is non-null and different. Example: collapsed with expanded
     * saved switches to expanded; while dragging, nothing changes.
     */
    private fun <V : View> restoreSheetState(behavior: BottomSheetBehavior<V>?, state: Int?) {
        val currentState = behavior?.state
        if (currentState in sheetStates && behavior?.state != state && state != null && behavior != null) {
            behavior.state = state
        }
    }

    /**
     * Undoes captureMapSnapshot on return by hiding the snapshot and showing the header again.
     */
    override fun observeNavigationResults(handle: SavedStateHandle?) {
        super.observeNavigationResults(handle)
        holder.mapCapture.visibility = View.GONE
        holder.rlTop.visibility = View.VISIBLE
        if (handle != null) {
            // On a true result the previous screen receives the current location count (0 without
            // a profile) under ARG_SEARCH_SUCCESS before this screen pops; a false result changes
            // nothing.
            handle.consumeResult("create_location_features") { created: Boolean ->
                if (created) {
                    val previousEntry = findNavController().previousBackStackEntry
                    if (previousEntry != null) {
                        val locationCount = getViewModel().userProfile.value?.locations?.size
                        previousEntry.savedStateHandle.set("ARG_SEARCH_SUCCESS", locationCount ?: 0)
                    }
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Blank text hides the clear button, cancels any pending lookup and falls back to the station
     * list.
     */
    private fun onSearchTextChanged(text: String) {
        if (text.isBlank()) {
            holder.btnClear.visibility = View.GONE
            searchViewModel.searchJob?.cancel(null)
            showStations(searchViewModel.stations.value)
            return
        }
        // Text set programmatically while the field is unfocused only hides the clear button and
        // starts no search.
        if (!holder.edtSearch.hasFocus()) {
            holder.btnClear.visibility = View.GONE
            return
        }
        holder.btnClear.visibility = View.VISIBLE
        if (holder.edtSearch.isInputByTyping) {
            val locationViewModel = searchViewModel
            if (text.isNotBlank()) {
                // Cancelling the previous job first means only the latest typed text is searched;
                // the view model delays inside lookupAfterDelay.
                locationViewModel.searchJob?.cancel(null)
                locationViewModel.searchJob = locationViewModel.viewModelScope.launch {
                    with(locationViewModel) { lookupAfterDelay(text) }
                }
            }
            // Unselected marks the text as edited rather than chosen from the list.
            holder.edtSearch.isSelected = false
        }
    }

    /**
     * The clear button is visible only while the field is focused and holds non-blank text.
     */
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        val text = holder.edtSearch.text
        if (!text.isBlank() && hasFocus) {
            holder.btnClear.visibility = View.VISIBLE
            return
        }
        holder.btnClear.visibility = View.GONE
    }

    /**
     * Needs a user location; without one only the filter list is refreshed.
     */
    private fun openFilterOverlay() {
        showFilters(searchViewModel.mapFilters.value)
        val location = searchViewModel.userLocation.value
        if (location != null) {
            when (searchViewModel.mapMode.value) {
                Region.Local -> {
                    val id = location.id
                    // The tag check stops a second bottom sheet opening on a repeated tap.
                    if (childFragmentManager.findFragmentByTag("MapFilterOverlayBottomSheet") == null) {
                        LocationFragment.newInstance(id)
                            .show(childFragmentManager, "MapFilterOverlayBottomSheet")
                    }
                    return
                }
                else -> {}
            }
            // Outside the Local region the header, sheet, filter button and blur give way to the
            // overlay, and the filter panel is hidden with the currently selected filters.
            RegionHelper.hideAll(holder.rlTop, holder.searchResult, controls.filterButton, holder.blurTop)
            RegionHelper.setVisibilityAll(controls.filterOverlay)
            updateMapPadding()
            val panel = filterPanel
            if (panel != null) {
                val filters: List<MapFilter>? = MapViewModel.selectedFilters(searchViewModel.mapFilters.value)
                panel.setVisible(false, filters)
                panel.setSelected(controls.layerToggle.isSelected, filters)
            }
        }
    }

    /**
     * The position is read against whichever adapter the field currently holds: the station list
     * or the address results. A position out of range gives null and nothing happens.
     */
    private fun onSearchItemClick(position: Int) {
        val adapter = holder.edtSearch.adapter
        var address: OneMapAddress? = null
        if (adapter is WeatherStationAdapter) {
            val stations = searchViewModel.stations.value
            if (stations != null) {
                val station = stations.getOrNull(position)
                if (station != null) {
                    address = station.oneMapAddress
                }
            }
        } else if (adapter is AddressListAdapter) {
            val results = searchViewModel.searchResults.value?.data?.results
            if (results != null) {
                address = results.getOrNull(position)
            }
        }
        if (address != null) {
            // Setting the address reaches onAddressSelected through the observer, which shows the
            // sheet and enriches the place.
            searchViewModel._address.value = address
            // Losing focus also hides the clear button through the focus listener.
            holder.edtSearch.clearFocus()
            KeyboardUtil.hideSoftInput(requireContext(), holder.edtSearch)
            holder.edtSearch.isSelected = true
            // Places the cursor at the start so the beginning of a long address stays visible.
            holder.edtSearch.setSelection(0)
        }
    }

    private fun cancelSearch() {
        KeyboardUtil.hideSoftInput(requireContext(), holder.edtSearch)
        findNavController().popBackStack()
    }

    /**
     * In the Local region filters come from the user location's own set (null when there is no
     * location); elsewhere they are the selected national filters.
     */
    private fun toggleFilterSelection() {
        val toggle: View = controls.layerToggle
        toggle.isSelected = !controls.layerToggle.isSelected
        val filters: List<MapFilter>? = if (searchViewModel.mapMode.value == Region.Local) {
            val location = searchViewModel.userLocation.value
            if (location != null) {
                MapViewModel.findFilters(location.id, searchViewModel.userLocationFilters.value)
            } else {
                null
            }
        } else {
            MapViewModel.selectedFilters(searchViewModel.mapFilters.value)
        }
        val panel = filterPanel
        if (panel != null) {
            panel.setSelected(controls.layerToggle.isSelected, filters)
        }
        val filterOverlay = controls.filterOverlay
        val selected = controls.layerToggle.isSelected
        val filterAdapter = filterOverlay.filterAdapter
        filterAdapter.isFilterSelected = selected
        // The adapter's item count is the position of the row just after the last filter item.
        val size = filterAdapter.items.size
        // Refresh the row that follows the filter items
        filterAdapter.notifyItemRangeChanged(size, 1, null)
    }

    /**
     * A non-empty result replaces the adapter and opens the dropdown only if the field is focused;
     * empty or failed results show the empty group but leave the previous adapter in place.
     */
    private fun onSearchResult(result: ResultState<OneMapSearchResult>?) {
        val results = result?.data?.results
        if (!results.isNullOrEmpty()) {
            val context = requireContext()
            val addresses = results.map { it.address }
            addressAdapter = AddressListAdapter(context, addresses)
            holder.edtSearch.setAdapter(addressAdapter)
            if (holder.edtSearch.hasFocus()) {
                holder.edtSearch.showDropDown()
            }
            holder.groupEmpty.visibility = View.GONE
            return
        }
        holder.groupEmpty.visibility = View.VISIBLE
    }

    /**
     * Emptying the text runs the blank branch of onSearchTextChanged, which restores the station
     * list.
     */
    private fun clearSearch() {
        holder.edtSearch.setText("")
    }

    /**
     * Ignores null. The station list is attached only when the field is blank or has no address
     * results to show.
     */
    private fun showStations(stations: List<SearchStation>?) {
        if (stations != null) {
            stationAdapter = WeatherStationAdapter(requireContext(), stations)
            val text = holder.edtSearch.text
            if (!text.isBlank()) {
                val results = searchViewModel.searchResults.value?.data?.results
                // Address results take precedence over the station list
                if (results != null && results.isNotEmpty()) {
                    return
                }
            }
            holder.edtSearch.setAdapter(stationAdapter)
            if (holder.edtSearch.hasFocus()) {
                holder.edtSearch.showDropDown()
            }
            holder.groupEmpty.visibility = View.GONE
        }
    }

    /**
     * The button's activated flag is the playing state, which onResume reads to restart playback.
     */
    private fun togglePlayback() {
        if (controls.playButton.isActivated) {
            autoCycler?.stop()
            controls.playButton.isActivated = false
            return
        }
        autoCycler?.start()
        controls.playButton.isActivated = true
    }

    private fun showNationalView() {
        // The change reaches onRegionChanged through the mapMode observer.
        searchViewModel.setRegion(Region.Singapore, false)
    }

    private fun showSearchDropDown() {
        holder.edtSearch.showDropDown()
    }

    /**
     * doOnLayout runs at once if the container is already laid out, otherwise after its next
     * layout, so view.height is a measured value.
     */
    private fun notifySheetTop(top: Int) {
        val view = holder.searchResult
        view.doOnLayout {
            filterPanel?.updateBottomMargin(top, view.height, bottomInset())
        }
    }

    private fun notifySheetState(state: Int) {
        val view = holder.searchResult
        view.doOnLayout {
            filterPanel?.updateBottomMarginForMode(state, view.height, bottomInset())
        }
    }

    /**
     * The recenter button shows unless the location is displayed; null counts as not displayed.
     */
    private fun setRecenterVisibility(isCentered: Boolean?) {
        controls.mapControls.setRecenterVisible(isCentered != true)
    }

    /**
     * The panel is swapped when none is set or when its type does not match the region; a null
     * region selects nationalPanel.
     */
    private fun onRegionChanged(region: Region?) {
        if (activity != null) {
            val panel = currentPanel
            if (panel == null || region == Region.Local && panel is SuggestionCardView ||
                region == Region.Singapore && panel is SuggestionPanelView
            ) {
                // Replacing an existing panel resets the stored sheet state to the preference
                // default and scrolls the outgoing panel back to its top.
                if (currentPanel != null) {
                    val filters: MapViewModel = searchViewModel
                    filters.mapMarkers.value = filters.preferenceStore.homeBottomSheetState
                    currentPanel?.scrollContainer()?.scrollTo(0, 0)
                }
                currentPanel = when (region) {
                    Region.Local -> localPanel
                    else -> nationalPanel
                }
            }
            val activePanel = currentPanel
            if (activePanel != null) {
                restoreSheetState(bottomSheetBehavior, searchViewModel.mapMarkers.value)
                // The panel's root is detached from any former parent and becomes the only child
                // of bottomCard, since a view can have only one parent.
                if (activePanel.rootView.parent == null || activePanel.rootView.parent != holder.bottomCard) {
                    (activePanel.rootView.parent as? ViewGroup)?.removeView(activePanel.rootView)
                    holder.bottomCard.removeAllViews()
                    holder.bottomCard.addView(activePanel.rootView)
                }
                bindLocation(searchViewModel.userLocation.value)
                val dataSources = getViewModel().dataSources.value?.data as DataSourceResponse?
                WeatherUi.bindTwoHourSource(dataSources?.twoHour, holder.tooltips2hr)
            }
        }
        // This part runs even when the fragment has no activity.
        when (region) {
            Region.Local -> {
                val overlay: MapOverlayController? = mapPresenter
                if (overlay != null) {
                    val first = overlay.viewModel.locationAt(0)
                    if (first != null) {
                        overlay.showUserLocation(first)
                        overlay.viewModel.locationDisplayed.value = true
                    }
                }
                // Local shows the first stored location, applies that location's filters and shows
                // the back arrow; Singapore clears the markers and returns to the national
                // filters.
                setFiltersFor(searchViewModel.userLocationFilters.value)
                holder.imgBack.visibility = View.VISIBLE
            }
            Region.Singapore -> {
                val overlay: MapOverlayController? = mapPresenter
                overlay?.clearMarkers()
                showFilters(searchViewModel.mapFilters.value)
                holder.imgBack.visibility = View.GONE
            }
            else -> holder.imgBack.visibility = View.GONE
        }
    }

    /**
     * A non-null address shows the sheet and filter button; null hides both.
     */
    private fun onAddressSelected(address: OneMapAddress?) {
        if (address != null) {
            holder.searchResult.visibility = View.VISIBLE
            controls.filterButton.visibility = View.VISIBLE
            val profile = getViewModel().userProfile.value
            if (profile != null) {
                val locations = profile.locations
                if (locations != null) {
                    // Without a profile, a location list or a default location, the views are
                    // shown but nothing is enriched.
                    val defaultLocation = locations.firstOrNull { it.isDefault }
                    if (defaultLocation != null) {
                        val point = Point(address.latitude, address.longitude)
                        // The default location stands in for the searched address
                        val searchingLocation = defaultLocation.copy(
                            isDefault = false,
                            label = PlaceCategory.SEARCHING.lbl,
                            address = address.address,
                            coordinate = point
                        )
                        val locationViewModel = searchViewModel
                        val dataSources = getViewModel().dataSources.value?.data as DataSourceResponse?
                        val generalData = args.generalData
                        // Enriches a single-item list holding the searched place, with the current
                        // data sources and the navigation arguments' profile and features; the
                        // result is delivered to the view model's LocationCallback.
                        locationViewModel.locationEnricher.execute(
                            locationViewModel.viewModelScope,
                            LocationEnricher.EnrichmentRequest(
                                listOf(searchingLocation),
                                dataSources,
                                generalData.userProfile,
                                generalData.generalFeatures,
                                generalData.locationFeatures
                            ),
                            locationViewModel.LocationCallback(generalData)
                        )
                    }
                }
            }
        } else {
            holder.searchResult.visibility = View.GONE
            controls.filterButton.visibility = View.GONE
        }
    }

    /**
     * Reverses the non-Local path of openFilterOverlay and shows the filter panel again.
     */
    private fun closeFilterOverlay() {
        RegionHelper.hideAll(controls.filterOverlay)
        RegionHelper.setVisibilityAll(holder.rlTop, holder.searchResult, controls.filterButton, holder.blurTop)
        updateMapPadding()
        val panel = filterPanel
        if (panel != null) {
            val filters: List<MapFilter>? = MapViewModel.selectedFilters(searchViewModel.mapFilters.value)
            panel.setVisible(true, filters)
            panel.setSelected(controls.layerToggle.isSelected, filters)
        }
    }

    /**
     * The snapshot arrives asynchronously; the bitmap covers the map and the header turns
     * invisible, keeping its space, before navigating. With no map, nothing happens.
     */
    private fun captureMapSnapshot() {
        val googleMap = mapPresenter?.map
        if (googleMap != null) {
            googleMap.snapshot { bitmap ->
                holder.mapCapture.visibility = View.VISIBLE
                holder.mapCapture.load(bitmap)
                holder.rlTop.visibility = View.INVISIBLE
                findNavController().navigateSafely(MapFragment2Directions.actionToHazeOutlook())
            }
        }
    }

    // The card's and the map's other calls: the searched place's card has no dashboard settings,
    // close or retry; its arrow shows the 2-hour tooltip and a feature key opens that feature.
    override fun onMessageCode(i: Int) = Unit
    override fun onSettingsClicked() = Unit
    override fun onClosed() = Unit
    override fun onRetry() = Unit
    override fun onViewClicked(view: View) = onTooltipClick(view)
    override fun onTextChanged(text: String) = onFeatureClick(text)

    /**
     * Redraws the user's marker; does nothing when no user location is known.
     */
    override fun showImageDrawable() {
        val location = searchViewModel.userLocation.value ?: return
        mapPresenter?.showUserLocation(location)
    }

    override fun onAcceptFeatureSuggestion(suggestion: SuggestionDetails) {
    }

    override fun onDismissFeatureSuggestion(suggestion: SuggestionDetails) {
    }

    companion object
}

// The map's controls under the names this screen reads them by (WeatherMapBinding).
private val WeatherMapBinding.timeline: SeekSlider get() = sbFrame
private val WeatherMapBinding.mapControls: ToolbarView get() = mapControl
private val WeatherMapBinding.filterButton: ImageView get() = btnFilterAnim
private val WeatherMapBinding.optionSwitch: OptionSelectorView get() = airQualityControl
private val WeatherMapBinding.playButton: ImageView get() = btnPlayer
private val WeatherMapBinding.layerToggle: FilterIconView get() = btnFilter
private val WeatherMapBinding.filterOverlay: MapFilterView get() = fullScreenFilter

// The screen's views under the names it reads them by (BottomSheetHolder).
private val BottomSheetHolder.searchResult: CoordinatorLayout get() = coordinator
private val BottomSheetHolder.rlTop: ConstraintLayout get() = headerView
private val BottomSheetHolder.topWidget: HomeWeatherCard get() = homeWeatherCard
/**
 * The field whose adapter switches between the station list and the address results.
 */
private val BottomSheetHolder.edtSearch: SearchAutoComplete get() = searchView
private val BottomSheetHolder.blurTop: TouchBlockingView get() = touchBlockerBottom
/**
 * Carries the BottomSheetBehavior and, after onRegionChanged, holds only the active panel's root.
 */
private val BottomSheetHolder.bottomCard: BottomSheetContainer get() = sheet
private val BottomSheetHolder.imgBack: ImageView get() = metrics
private val BottomSheetHolder.btnClear: ImageButton get() = closeButton
private val BottomSheetHolder.tvCancel: TextView get() = title
private val BottomSheetHolder.groupEmpty: LinearLayout get() = container
/**
 * Shows the map snapshot taken by captureMapSnapshot until observeNavigationResults hides it.
 */
private val BottomSheetHolder.mapCapture: ImageView get() = errorImageView
private val BottomSheetHolder.tooltips2hr: TooltipView get() = tooltip

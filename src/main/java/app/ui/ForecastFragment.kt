/*
 * Shows the weather forecast for one location or calendar event over a map. A top card carries the
 * two-hour and 24-hour data, three period tabs each place five region markers, and a four-day list
 * sits below. Navigation arguments build the view model, and once the map is ready onMapReady
 * subscribes to the view models' streams, with each handler rebinding one part of the screen. Data
 * sources from the shared main view model seed the 24-hour and four-day values once, then start a
 * location or event lookup whose results come back through the observed streams. Markers and map
 * padding depend on the 24-hour parts and the top card's laid-out size, so they are recomputed
 * when either changes.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap as UserProfile
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.MarkerOptions as isInputByTyping
import com.google.android.gms.maps.model.BitmapDescriptorFactory as isMonThu
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.constraintlayout.widget.Group
import com.google.android.gms.maps.model.Marker as setTextSilently
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FourDaySource
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.TwentyFourHourForecast
import sg.gov.brametro.entity.TwentyFourHourForecastLocal

/**
 * Acts as its own click listener for the close and share icons and as the map's marker click
 * listener, so onClick and onMarkerClick receive those events.
 */
class ForecastFragment : BaseMapFragment<FragmentForecastBinding>(), View.OnClickListener,
    UserProfile.OnMarkerClickListener {
    /**
     * The tab last chosen through tabClickListener, kept so a new 24-hour forecast can redraw the
     * markers of the same tab. It stays null until a tab is clicked, and while null showTabMarkers
     * does nothing.
     */
    private var selectedView: View? = null
    private val locationArgs: LocationArgs by navArgs()
    /**
     * Koin builds the view model with the location argument and, for an event, a CalendarEvent,
     * passed in that order. The view model's definition must accept the parameters in the same
     * order.
     */
    private val forecastViewModel: ForecastViewModel by viewModel {
        // an event is only built when the arguments name one
        val event = if (locationArgs.eventName != null) {
            val coordinates = FormatUtils.parseCoordinates(locationArgs.eventCoordinates)
            // parseCoordinates may return null, and getOrNull keeps a short list from throwing.
            // Either case falls back to the EncodedValues.decode value for that axis.
            val latitude = coordinates?.getOrNull(0)
                ?: EncodedValues.decode(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double
            val longitude = coordinates?.getOrNull(1)
                ?: EncodedValues.decode(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
            // The CalendarEvent leaves its first and fourth fields null and carries the event id,
            // the point and the name from the arguments.
            CalendarEvent(null, locationArgs.eventId, Point(latitude, longitude), null, locationArgs.eventName)
        } else {
            null
        }
        parametersOf(locationArgs.location, event)
    }
    /**
     * Taken lazily from the activity's view model store, so it is shared with the activity and can
     * be read only once the fragment is attached.
     */
    private val mainViewModel by lazy { requireActivity().getViewModel<MainViewModel>() }
    /**
     * Holds the markers added for the selected tab. showTabMarkers removes and clears them before
     * adding the next tab's set, so markers do not pile up as tabs change.
     */
    private val markers: MutableList<setTextSilently> = ArrayList()
    /**
     * Shared by the three tabs. It clears selection on every child of lnTabs, selects the clicked
     * view, redraws markers for it and tracks the Event stored in its tag. updateTwentyFourHour
     * sets the tags after its performClick, so that click tracks the tag left from the previous
     * binding, or nothing on the first binding.
     */
    private val tabClickListener = View.OnClickListener { view ->
        for (child in binding.lnTabs.children) {
            child.isSelected = false
        }
        view.isSelected = true
        selectedView = view
        showTabMarkers(view)
        val tag = view.tag
        if (tag is EventTracker.Event) {
            EventTracker.track(tag)
        }
    }

    /**
     * Inflates without attaching to the container and looks up every required child by id. Each
     * lookup is checked, so a layout that lacks any of these views fails here instead of at first
     * use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentForecastBinding {
        val view = inflater.inflate(R.layout.fragment_forecast, container, false)
        // the first missing child view is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val appbar = requireChild<AppBarLayout>(R.id.appbar)
        val barrier24hTabsBottom = requireChild<Barrier>(R.id.barrier24hTabsBottom)
        val blurTop = requireChild<TouchBlockingView>(R.id.blurTop)
        val card24hUnavailable = requireChild<CardView>(R.id.card24hUnavailable)
        val card4DaysUnavailable = requireChild<CardView>(R.id.card4DaysUnavailable)
        val content = requireChild<ConstraintLayout>(R.id.content)
        val extraBlurSpace = requireChild<TouchBlockingView>(R.id.extraBlurSpace)
        val group4Days = requireChild<Group>(R.id.group4Days)
        val groupHideWhenLoading = requireChild<Group>(R.id.groupHideWhenLoading)
        val groupNotEvent = requireChild<Group>(R.id.groupNotEvent)
        val heatWaveTooltips = requireChild<TooltipView>(R.id.heatWaveTooltips)
        val imgClose = requireChild<ImageView>(R.id.imgClose)
        val imgShare = requireChild<ImageView>(R.id.imgShare)
        val lnTabs = requireChild<LinearLayout>(R.id.lnTabs)
        val mapPaddingBottomGuide = requireChild<TouchBlockingView>(R.id.mapPaddingBottomGuide)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val rvFourDays = requireChild<RecyclerView>(R.id.rvFourDays)
        val scrollView = requireChild<NestedScrollView>(R.id.scrollView)
        val toolbar = requireChild<Toolbar>(R.id.toolbar)
        val tooltips2hr = requireChild<TooltipView>(R.id.tooltips_2hr)
        val topWidget = requireChild<HomeWeatherCard>(R.id.topWidget)
        val tvFourDaysForecast = requireChild<TextView>(R.id.tvFourDaysForecast)
        val tvTabOne = requireChild<LinearLayout>(R.id.tvTabOne)
        val tvTabOneLbl = requireChild<TextView>(R.id.tvTabOneLbl)
        val tvTabOneTime = requireChild<TextView>(R.id.tvTabOneTime)
        val tvTabThree = requireChild<LinearLayout>(R.id.tvTabThree)
        val tvTabThreeLbl = requireChild<TextView>(R.id.tvTabThreeLbl)
        val tvTabThreeTime = requireChild<TextView>(R.id.tvTabThreeTime)
        val tvTabTwo = requireChild<LinearLayout>(R.id.tvTabTwo)
        val tvTabTwoLbl = requireChild<TextView>(R.id.tvTabTwoLbl)
        val tvTabTwoTime = requireChild<TextView>(R.id.tvTabTwoTime)
        val tvTitle = requireChild<TextView>(R.id.tvTitle)
        // Arguments are positional and must follow the FragmentForecastBinding constructor's
        // order. The root is cast to ConstraintLayout, so the layout's root must be one.
        return FragmentForecastBinding(view as ConstraintLayout, appbar, barrier24hTabsBottom, blurTop, card24hUnavailable, card4DaysUnavailable, content, extraBlurSpace, group4Days, groupHideWhenLoading, groupNotEvent, heatWaveTooltips, imgClose, imgShare, lnTabs, mapPaddingBottomGuide, progress, rvFourDays, scrollView, toolbar, tooltips2hr, topWidget, tvFourDaysForecast, tvTabOne, tvTabOneLbl, tvTabOneTime, tvTabThree, tvTabThreeLbl, tvTabThreeTime, tvTabTwo, tvTabTwoLbl, tvTabTwoTime, tvTitle)
    }

    override fun toolbarView(): View {
        return binding.toolbar
    }

    override fun contentView(): View = binding.content

    /**
     * Wires the click handlers and switches between the event and location layouts. No data is
     * bound here; that starts in onMapReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener(this)
        binding.imgShare.setOnClickListener(this)

        // an event is shown with its own app bar
        if (locationArgs.eventName != null) {
            // An event hides the location-only group and the four-day section, then shows the app
            // bar with its toolbar.
            binding.groupNotEvent.visibility = View.GONE
            binding.group4Days.visibility = View.GONE
            binding.appbar.visibility = View.VISIBLE
            setupToolbar(binding.toolbar)
            // Converts 16 dp to pixels with the system density before truncating. For example,
            // density 2.75 gives 44.0, so the top margin is 44 px.
            binding.topWidget.setTopMargin((Resources.getSystem().displayMetrics.density * 16.0f).toInt())
            // Enables onCreateOptionsMenu, which adds the share item handled in
            // onOptionsItemSelected.
            setHasOptionsMenu(true)
        } else {
            binding.groupNotEvent.visibility = View.VISIBLE
            binding.group4Days.visibility = View.VISIBLE
            binding.appbar.visibility = View.GONE

            // With neither an event nor a passed location, the device location is requested.
            if (locationArgs.location == null) {
                requestLocation()
            }
        }

        binding.topWidget.setHomeCardListener(object : HomeCardListener {
            override fun onTooltipClick(anchor: View) {
                // The tooltip is found from the root by id on each tap. It uses the same id that
                // binding.tooltips2hr was bound to.
                binding.root.findViewById<TooltipView>(R.id.tooltips_2hr).show(anchor)
            }
        })

        // Shows the heat wave tooltip, stops and hides the animated icon, and stores the click in
        // preferences so updateAnnouncement will not animate the icon again.
        binding.topWidget.binding.heatWaveButton.setOnClickListener {
            binding.heatWaveTooltips.show(it)
            val card = binding.topWidget
            card.binding.imgHeatWave.clearAnimation()
            card.binding.imgHeatWave.visibility = View.GONE
            mainViewModel.preferences.heatWaveIconClicked = true
            EventTracker.track(EventTracker.Event.L1_HEAT_WAVE_ICON)
        }
    }

    /**
     * Turns off the built-in my-location button and the map toolbar, then sets padding and
     * subscribes to every data stream. Because subscribing happens here, no handler runs before a
     * map exists to take markers.
     */
    override fun onMapReady(map: UserProfile?) {
        super.onMapReady(map)
        if (map != null) {
            val uiSettings = map.uiSettings
            if (uiSettings != null) {
                // A RemoteException from the map is rethrown as the unchecked
                // RuntimeRemoteException, the same wrapping used by each map call in this class.
                try {
                    uiSettings.isMyLocationButtonEnabled = false
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    uiSettings.isMapToolbarEnabled = false
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }
        // Padding is set here before the card's layout may be final. updateTwentyFourHour
        // recomputes it once the top card lays out.
        updateMapPadding()
        // Two-hour data binds the card and starts the local 24-hour request, and the local result
        // then fills the card and the tabs.
        observe(forecastViewModel.locationForecast) { updateLocationForecast(it) }
        observe(forecastViewModel.twentyFourHourLocal) { updateTwentyFourHour(it) }
        observe(forecastViewModel.twentyFourHourForecast) { onTwentyFourHourForecast(it) }
        observe(forecastViewModel.fourDaySource) { updateFourDays(it) }
        observe(mainViewModel.dataSources) { onDataSources(it) }
        observe(mainViewModel.announcement) { onAnnouncementResource(it) }
        observe(forecastViewModel.announcement) { updateAnnouncement(it) }
        // Routes marker taps to onMarkerClick.
        mapController?.map?.setOnMarkerClickListener(this)
    }

    /**
     * Each location fix updates the view model's coordinates and reruns the current-location use
     * case in viewModelScope, whose result goes to onCurrentLocationResult.
     */
    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        forecastViewModel.updateLatLng(LatLng(location.latitude, location.longitude))
        val viewModel = forecastViewModel
        viewModel.currentLocationUseCase.invoke(viewModel.viewModelScope, UseCase.None()) {
            viewModel.onCurrentLocationResult(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.forecast, menu)
    }

    /**
     * Consumes the share item and passes any other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            onShare()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pads the map so its content sits below the top card and above the bottom guide view. The top
     * padding is the card's top plus its content height plus 48 dp; for example, top 0, content
     * 600 px and density 3 give 0 + 600 + 144 = 744 px. Nothing happens without a controller and
     * map.
     */
    private fun updateMapPadding() {
        val controller = mapController
        if (controller != null) {
            val map = controller.map
            if (map != null) {
                val top = binding.topWidget.top
                val cardHeight = binding.topWidget.contentHeight()
                val margin = (Resources.getSystem().displayMetrics.density * 48.0f).toInt()
                val bottom = binding.mapPaddingBottomGuide.height
                val paddingTop = top + cardHeight + margin
                try {
                    map.setPadding(0, paddingTop, 0, bottom)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // Following the device location is switched off each time padding is applied.
                mapController?.setFollowMyLocation(false)
            }
        }
    }

    /**
     * Close navigates up. Share builds the image and logs the banner share event. Clicks on any
     * other view are ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.imgClose -> {
                NavHostFragment.findNavController(this)
                    .navigateUp()
            }
            binding.imgShare -> {
                onShare()
                EventTracker.track(EventTracker.Event.L3_WEATHER_BANNER_SHARE)
            }
        }
    }

    /**
     * Does nothing unless a tab view is given and the 24-hour forecast has at least three parts,
     * which keeps indices 0 to 2 in range. The existing markers are then removed before this tab's
     * five are added.
     */
    private fun showTabMarkers(view: View?) {
        val parts = forecastViewModel.twentyFourHourForecast.value?.parts
        if (view != null && parts != null && parts.size >= 3) {
            for (marker in markers) {
                try {
                    marker.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            markers.clear()
            // Any view other than the first two tabs maps to the third part.
            val part = when (view) {
                binding.tvTabOne -> parts[0]
                binding.tvTabTwo -> parts[1]
                else -> parts[2]
            }
            // Each region's icon name becomes a WeatherCondition, and an unknown or null name
            // falls back to PC. The part's start time is passed with it to choose the icon.
            val time = FormatUtils.parseTime(part.from)
            // one marker per region, at the region's point of the settings' area coordinates (the
            // outer coordinate of west, east, north and south at the island's bounds)
            val centralIcon = WeatherTheme.iconFor(WeatherCondition.fromName(part.centralIcon) ?: WeatherCondition.PC, time)
            // The region text (central, west, east, north, south) becomes the marker title, which
            // onMarkerClick shows in the info window.
            addForecastMarker(
                EncodedValues.decode(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                EncodedValues.decode(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double,
                centralIcon, part.central
            )
            val westIcon = WeatherTheme.iconFor(WeatherCondition.fromName(part.westIcon) ?: WeatherCondition.PC, time)
            addForecastMarker(
                EncodedValues.decode(arrayOf(), 637925060, -637925044, System.currentTimeMillis().toInt()) as Double,
                EncodedValues.decode(arrayOf(), -391305137, 391305163, System.currentTimeMillis().toInt()) as Double,
                westIcon, part.west
            )
            val eastIcon = WeatherTheme.iconFor(WeatherCondition.fromName(part.eastIcon) ?: WeatherCondition.PC, time)
            addForecastMarker(
                EncodedValues.decode(arrayOf(), 784532273, -784532252, System.currentTimeMillis().toInt()) as Double,
                EncodedValues.decode(arrayOf(), -192810125, 192810126, System.currentTimeMillis().toInt()) as Double,
                eastIcon, part.east
            )
            val northIcon = WeatherTheme.iconFor(WeatherCondition.fromName(part.northIcon) ?: WeatherCondition.PC, time)
            addForecastMarker(
                EncodedValues.decode(arrayOf(), -2034253011, 2034253042, System.currentTimeMillis().toInt()) as Double,
                EncodedValues.decode(arrayOf(), -1012322330, 1012322334, System.currentTimeMillis().toInt()) as Double,
                northIcon, part.north
            )
            val southIcon = WeatherTheme.iconFor(WeatherCondition.fromName(part.southIcon) ?: WeatherCondition.PC, time)
            addForecastMarker(
                EncodedValues.decode(arrayOf(), 403217525, -403217489, System.currentTimeMillis().toInt()) as Double,
                EncodedValues.decode(arrayOf(), 1875170126, -1875170091, System.currentTimeMillis().toInt()) as Double,
                southIcon, part.south
            )
        }
    }

    /**
     * Scales the icon drawable to a square of forecast_marker_size and centres it on the point.
     * Its zIndex of 101 is above the 100 used for the location marker in updateLocationForecast. A
     * missing controller, map or drawable, or a null marker, leaves markers unchanged.
     */
    private fun addForecastMarker(latitude: Double, longitude: Double, iconRes: Int, title: String?) {
        val controller = mapController
        if (controller != null) {
            val map = controller.map
            if (map != null) {
                val size = resources.getDimensionPixelSize(R.dimen.forecast_marker_size)
                val drawable = ContextCompat.getDrawable(requireContext(), iconRes)
                if (drawable != null) {
                    val bitmap = Bitmap.createScaledBitmap(BitmapUtils.fromDrawable(drawable), size, size, true)
                    val options = isInputByTyping()
                        .position(LatLng(latitude, longitude)).title(title)
                        .icon(isMonThu.fromBitmap(bitmap)).zIndex(101.0f).anchor(0.5f, 0.5f)
                    // Only markers the map returned are kept, so showTabMarkers can remove each
                    // one later.
                    val marker = map.addMarker(options)
                    if (marker != null) {
                        markers.add(marker)
                    }
                }
            }
        }
    }

    /**
     * Shows progress, snapshots the map and overlays the content view on the snapshot. When the
     * app bar is visible, its bitmap is stacked above that image. The combined image goes to the
     * share use case, and the result goes to onShareResult.
     */
    override fun onShare() {
        val controller = mapController
        if (controller != null) {
            val map = controller.map
            if (map != null) {
                binding.progress.visibility = View.VISIBLE
                map.snapshot { snapshot: Bitmap? ->
                    if (isAdded) {
                        // the app bar is part of the shared image only when it is shown
                        if (binding.appbar.visibility == View.VISIBLE) {
                            val appBarBitmap = BitmapUtils.fromView(binding.appbar, binding.appbar.height, binding.appbar.width)
                            val contentBitmap = BitmapUtils.fromView(binding.content, binding.content.height, binding.content.width)
                            // If any bitmap is null, sharing is skipped with no message, and
                            // progress is still hidden below.
                            if (appBarBitmap != null && contentBitmap != null && snapshot != null) {
                                val image = BitmapUtils.combineVertically(appBarBitmap, BitmapUtils.overlay(snapshot, contentBitmap))
                                val viewModel: ShareViewModel = forecastViewModel
                                viewModel.shareUseCase.invoke(viewModel.viewModelScope, image) {
                                    viewModel.onShareResult(it)
                                }
                            }
                        } else {
                            val contentBitmap = BitmapUtils.fromView(binding.content, binding.content.height, binding.content.width)
                            if (contentBitmap != null && snapshot != null) {
                                val image = BitmapUtils.overlay(snapshot, contentBitmap)
                                val viewModel: ShareViewModel = forecastViewModel
                                viewModel.shareUseCase.invoke(viewModel.viewModelScope, image) {
                                    viewModel.onShareResult(it)
                                }
                            }
                        }
                        binding.progress.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * After the superclass writes its state, the bundle is emptied, so nothing from this fragment
     * or its views is handed back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Passes the main view model's announcement, null when the resource or its data is missing, to
     * the announcement use case, whose result is handled by onAnnouncementResult.
     */
    private fun onAnnouncementResource(resource: ResultState<Announcement>?) {
        val viewModel = forecastViewModel
        val announcement = resource?.data
        viewModel.announcementUseCase.invoke(viewModel.viewModelScope, announcement) {
            viewModel.onAnnouncementResult(it)
        }
    }

    /**
     * Handles each emission of the shared data sources. The two-hour tooltip is rebound on every
     * emission that carries data, and an Error state is reported through handleError. An Error
     * that still carries data does both.
     */
    private fun onDataSources(resource: ResultState<DataSourceResponse>?) {
        if (resource != null) {
            val response = resource.data
            if (response != null) {
                val viewModel = forecastViewModel
                // the sources are only applied once
                if (!viewModel.dataLoaded) {
                    viewModel.dataLoaded = true
                    // Setting these values feeds the streams observed in onMapReady, which run
                    // onTwentyFourHourForecast and updateFourDays.
                    viewModel.twentyFourHourForecast.value = response.twentyFourHour?.data
                    viewModel.fourDaySource.value = response.fourDaySource
                    // A passed location takes precedence, and an event is looked up only when
                    // there is no location. With neither, no lookup starts here.
                    val location = viewModel.location
                    if (location != null) {
                        viewModel.locationUseCase.invoke(viewModel.viewModelScope, UseCase.None()) {
                            viewModel.onLocationResult(it, location)
                        }
                    } else {
                        val event = viewModel.event
                        if (event != null) {
                            viewModel.currentLocationUseCase.invoke(viewModel.viewModelScope, UseCase.None()) {
                                viewModel.onEventLocationResult(it, event)
                            }
                        }
                    }
                }
                WeatherUi.bindTwoHourSource(response.twoHour, binding.tooltips2hr)
            }
        }
        if (resource is ResultState.Error) {
            handleError(resource.error, null)
        }
    }

    /**
     * An announcement flagged for an icon is set on the card, and the icon animates unless it was
     * clicked before. A fresh tooltip view carrying the announcement text replaces
     * heatWaveTooltips' content, and tapping that view opens the alerts screen. A null or
     * unflagged announcement hides the heat wave button.
     */
    private fun updateAnnouncement(announcement: Announcement?) {
        if (announcement != null && announcement.icon) {
            val preferences = mainViewModel.preferences
            if (!preferences.heatWaveIconClicked) {
                ViewAnimations.animate(binding.topWidget.binding.imgHeatWave)
            }
            binding.topWidget.setAnnouncement(announcement)
            val tooltipView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_heat_wave_tooltip, binding.heatWaveTooltips, false)
            val tooltipText = tooltipView.findViewById<TextView>(R.id.tvHeatWaveTooltip)
            if (tooltipText != null) {
                tooltipText.text = announcement.tooltip
            }
            binding.heatWaveTooltips.setContent(tooltipView)
            tooltipView.setOnClickListener { navigate(this) }
            return
        }
        binding.topWidget.binding.heatWaveButton.visibility = View.GONE
    }

    /**
     * A null source hides the list and shows the unavailable card. Each non-null source gets a new
     * layout manager and adapter.
     */
    private fun updateFourDays(source: FourDaySource?) {
        if (source != null) {
            val recyclerView = binding.rvFourDays
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.rvFourDays.adapter = FourDayAdapter(source.data)
            binding.rvFourDays.visibility = View.VISIBLE
            binding.card4DaysUnavailable.visibility = View.GONE
            return
        }
        binding.rvFourDays.visibility = View.GONE
        binding.card4DaysUnavailable.visibility = View.VISIBLE
    }

    /**
     * Redraws markers for the tab last selected. Before any tab click selectedView is null and
     * nothing is drawn.
     */
    private fun onTwentyFourHourForecast(forecast: TwentyFourHourForecast?) {
        if (forecast != null) {
            showTabMarkers(selectedView)
        }
    }

    /**
     * Switches the top card to its 24-hour layout and fills the description, part columns,
     * temperature, humidity and wind, each with an unavailable state. Colours follow the current
     * two-hour forecast's theme, or the PC theme if none has arrived. It then labels the three
     * tabs, selects the first and redoes map padding after layout.
     */
    private fun updateTwentyFourHour(local: TwentyFourHourForecastLocal?) {
        if (local != null) {
            val theme = forecastViewModel.locationForecast.value?.theme
                ?: WeatherTheme.themeFor(WeatherCondition.PC)
            val card = binding.topWidget
            val humidity = local.humidity
            val temperature = local.temperature
            val wind = local.wind
            card.binding.primaryLayout.visibility = View.GONE
            card.binding.secondaryLayout.visibility = View.GONE
            card.binding.twentyFourHourLayout.show()
            // The included layout's root is bound again on each call to reach its children.
            val twentyFourHour = TwentyFourHourCardBinding.bind(card.binding.twentyFourHourLayout.root)
            if (local.parts != null) {
                twentyFourHour.tvDescription.text = local.forecastDescription
                val partsView = twentyFourHour.partsView
                val container = card.binding.contentContainer
                val size = local.parts!!.size
                val context = container.context
                // On large screens each part takes a third of the container. Otherwise the width,
                // less the dimension on each side (shl 1 doubles it), is split evenly. For
                // example, width 1080 and dimension 48 with 3 parts gives (1080 - 96) / 3 = 328.
                // In that branch a size of 0 is divided as 1, since integer division by 0
                // throws.
                partsView.setPartSize(
                    if (WeatherUi.isLargeScreen(context)) container.width / 3
                    else (container.width - (container.resources.getDimensionPixelSize(R.dimen.spacing_medium) shl 1)) / maxOf(size, 1)
                )
                twentyFourHour.partsView.setValues(local.parts)
                twentyFourHour.partsView.visibility = View.VISIBLE
                twentyFourHour.tvDescription.visibility = View.VISIBLE
                twentyFourHour.tvUnavailable.visibility = View.GONE
            } else {
                twentyFourHour.tvDescription.visibility = View.GONE
                twentyFourHour.partsView.visibility = View.GONE
                twentyFourHour.tvUnavailable.visibility = View.VISIBLE
                twentyFourHour.tvUnavailable.setCompoundDrawablesWithIntrinsicBounds(theme.icon, 0, 0, 0)
            }
            // Each range is shown as low - high followed by the unit. For example, low 25, high 33
            // and unit °C give "25 - 33°C".
            if (temperature != null) {
                HomeWeatherCard.setValueText(
                    twentyFourHour.details.tvTemperature,
                    "${temperature.low} - ${temperature.high}${temperature.unit}"
                )
            } else {
                card.setUnavailable(twentyFourHour.details.tvTemperature, theme)
            }
            if (humidity != null) {
                HomeWeatherCard.setValueText(
                    twentyFourHour.details.tvHumidity,
                    "${humidity.low} - ${humidity.high}${humidity.unit}"
                )
            } else {
                card.setUnavailable(twentyFourHour.details.tvHumidity, theme)
            }
            if (wind != null) {
                // A direction of VARIABLE, in any letter case, gets fixed text. Other directions
                // are converted by FormatUtils.windDirectionText.
                val direction = if ("VARIABLE".equals(wind.direction, ignoreCase = true)) {
                    card.resources
                    "Variable direction"
                } else {
                    FormatUtils.windDirectionText(wind.direction, card.context)
                }
                HomeWeatherCard.setValueText(
                    twentyFourHour.details.tvWind,
                    "${wind.low} - ${wind.high}${wind.unit}, $direction"
                )
            } else {
                card.setUnavailable(twentyFourHour.details.tvWind, theme)
            }
            val textColor = ContextCompat.getColor(card.context, theme.textColor)
            val details = twentyFourHour.details
            WeatherUi.setTextColor(
                textColor,
                twentyFourHour.tvTitle,
                twentyFourHour.tvDescription,
                details.tvTemperatureLabel,
                details.tvTemperature,
                details.tvHumidityLabel,
                details.tvHumidity,
                details.tvWindLabel,
                details.tvWind,
                twentyFourHour.tvUnavailable
            )
            twentyFourHour.partsView.setTextColor(textColor)
            val dividerColor: Int
            val cardBackground: Int
            val detailsBackground: Int
            // Dark themes get the dark divider and backgrounds. Light themes clear the details
            // background by passing resource 0.
            if (theme.isDark) {
                dividerColor = ContextCompat.getColor(card.context, R.color.divider_dark)
                cardBackground = R.drawable.bg_forecast_card_dark
                detailsBackground = R.drawable.bg_forecast_details_dark
            } else {
                dividerColor = ContextCompat.getColor(card.context, R.color.divider_light)
                cardBackground = R.drawable.bg_forecast_card_light
                detailsBackground = 0
            }
            twentyFourHour.details.divider.setBackgroundColor(dividerColor)
            twentyFourHour.details.secondaryDivider?.setBackgroundColor(dividerColor)
            twentyFourHour.cardBackground.setBackgroundResource(cardBackground)
            twentyFourHour.details.detailsBackground.setBackgroundResource(detailsBackground)

            val parts = local.parts
            if (parts != null) {
                // The tabs are filled only with three or more parts, and any extra parts are
                // ignored. With fewer parts, the tabs keep their earlier text while lnTabs is
                // still shown.
                if (parts.size >= 3) {
                    binding.tvTabOneLbl.text = parts[0].label ?: ""
                    binding.tvTabOneTime.text = FormatUtils.formatHour(parts[0].from) + " - " + FormatUtils.formatHour(parts[0].to)
                    binding.tvTabTwoLbl.text = parts[1].label ?: ""
                    binding.tvTabTwoTime.text = FormatUtils.formatHour(parts[1].from) + " - " + FormatUtils.formatHour(parts[1].to)
                    binding.tvTabThreeLbl.text = parts[2].label ?: ""
                    binding.tvTabThreeTime.text = FormatUtils.formatHour(parts[2].from) + " - " + FormatUtils.formatHour(parts[2].to)
                    binding.tvTabOne.setOnClickListener(tabClickListener)
                    binding.tvTabTwo.setOnClickListener(tabClickListener)
                    binding.tvTabThree.setOnClickListener(tabClickListener)
                    // performClick runs tabClickListener on the first tab, which selects it and
                    // draws its markers.
                    binding.tvTabOne.performClick()
                    // Each tag maps a part's start hour to a banner event that tabClickListener
                    // tracks.
                    binding.tvTabOne.tag = bannerEventFor(parts[0].from)
                    binding.tvTabTwo.tag = bannerEventFor(parts[1].from)
                    binding.tvTabThree.tag = bannerEventFor(parts[2].from)
                }
                binding.lnTabs.visibility = View.VISIBLE
                binding.card24hUnavailable.visibility = View.GONE
            } else {
                binding.lnTabs.visibility = View.INVISIBLE
                binding.card24hUnavailable.visibility = View.VISIBLE
            }
            // Padding depends on the card's measured top and height, so it is recomputed once the
            // card next lays out.
            binding.topWidget.doOnLayout { updateMapPadding() }
        }
    }

    /**
     * Binds the card to the location and its theme, then drops a marker for it. It then requests
     * the local 24-hour forecast from the location's point, or Point.default() without one, and
     * the current 24-hour forecast value; onLocalForecastResult handles the result.
     */
    private fun updateLocationForecast(forecast: LocationForecastPresenter.TwoHourData?) {
        if (forecast != null) {
            binding.groupHideWhenLoading.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.topWidget.bindLocation(forecast.location, forecast.theme)
            // The marker is chosen in order: current location first, then event, then the icon of
            // the place category named by the location label.
            val markerIcon = if (forecast.location.isCurrentLocation) {
                R.drawable.marker_current_location
            } else if (locationArgs.eventName != null) {
                R.drawable.marker_event
            } else {
                PlaceCategory.fromLabel(forecast.location.label).activeMarkerIcon
            }
            val coordinate = forecast.location.coordinate
            if (coordinate != null) {
                mapController?.addMarker(coordinate.toLatLng(), markerIcon, forecast.location.name, zIndex = 100.0f)
            }
            binding.blurTop.setBackgroundResource(forecast.theme.background)
            val viewModel = forecastViewModel
            val location = forecast.location
            val point = location.coordinate ?: Point.default()
            val twentyFourHourForecast = viewModel.twentyFourHourForecast.value
            viewModel.localForecastUseCase.invoke(
                viewModel.viewModelScope,
                ForecastByLocation.Params(point, twentyFourHourForecast)
            ) {
                viewModel.onLocalForecastResult(it)
            }
        }
    }

    /**
     * Shows the tapped marker's info window and returns true, which consumes the click so the map
     * skips its default handling.
     */
    override fun onMarkerClick(marker: setTextSilently): Boolean {
        try {
            marker.showInfoWindow()
            return true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * The same view model instance fills every base-class role below.
     */
    override fun shareViewModel(): ShareViewModel = forecastViewModel

    override fun mapViewModel(): BaseMapViewModel = forecastViewModel

    override fun baseView(): FeatureRepositoryBase = forecastViewModel

    override val mapState: MapStateHolder get() = forecastViewModel

    /**
     * Location tracking is off for this screen, and updateMapPadding also turns off following.
     */
    override fun isLocationTrackingEnabled(): Boolean = false

    companion object {
        /**
         * Opens the alerts screen through this fragment's nav controller, as the heat wave tooltip
         * does when tapped.
         */
        fun navigate(fragment: ForecastFragment) {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_to_alertsFragment, null, null, null)
        }

        /**
         * Maps a part's start hour to a banner event. Hour 4 gives L3_WEATHER_BANNER_12PM_6PM,
         * hour 22 gives L3_WEATHER_BANNER_6AM_12PM, and any other hour gives
         * L3_WEATHER_BANNER_6PM_6AM.
         */
        private fun bannerEventFor(time: Long): EventTracker.Event {
            return when (FormatUtils.hourOf(time)) {
                4 -> EventTracker.Event.L3_WEATHER_BANNER_12PM_6PM
                22 -> EventTracker.Event.L3_WEATHER_BANNER_6AM_12PM
                else -> EventTracker.Event.L3_WEATHER_BANNER_6PM_6AM
            }
        }
    }
}

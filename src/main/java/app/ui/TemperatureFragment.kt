/*
 * Shows a temperature detail screen built from a map, a station chart and reading cards.
 * onCreateView inflates the layout into a PlayerHolder, and onViewCreated waits for the map
 * fragment's loaded callback. Only then does onMapLoaded style and pad the map and start observing
 * the activity-wide data source and the detail view model's notes, station and location streams.
 * Each data-source update redraws one value marker per temperature point, swaps the Coil-loaded
 * ground overlay and fills the legend, low/high and since-midnight text. Location updates place
 * the user marker and switch between the reading card and the unavailable card.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.appbar.AppBarLayout
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.IsohyetIsothermStation
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.TemperaturePoint
import sg.gov.brametro.entity.UserLocation
import java.util.ArrayList
import java.util.Calendar

/**
 * PlayerHolder is both the generic binding type and what onCreateView returns; the rest of the
 * class reaches views through binding.
 */
class TemperatureFragment : FeatureAwareFragment<PlayerHolder>() {
    /**
     * Pending overlay image load; it is disposed before each new request and in onDestroyView, so
     * an older or late load cannot add an overlay afterwards.
     */
    private var mapImageDisposable: Disposable? = null
    /**
     * Overlay drawn by the last successful image load; it is removed before the next request so
     * redraws replace it instead of stacking.
     */
    private var groundOverlay: GroundOverlay? = null
    /**
     * Activity-scoped view model shared across fragments; onMapLoaded observes its
     * dataSourceResult, which feeds bindDataSource.
     */
    private val guestsRecyclerView: StartupViewModel by activityViewModel()
    /**
     * Fragment-scoped view model built from the user location and feature in the navigation
     * arguments; the lambda runs lazily on first access, when navArgs can be read.
     */
    private val temperatureViewModel: TemperatureDetailViewModel by viewModel {
        parametersOf(locationFeatureArgs.userLocation, locationFeatureArgs.feature)
    }
    private val locationFeatureArgs: LocationFeatureArgs by navArgs()
    /**
     * Value markers currently on the map; bindDataSource removes them all and clears the list
     * before adding new ones, so refreshes do not pile markers up.
     */
    private val chartDates: MutableList<Marker> = ArrayList()

    /**
     * Looks up every required child by id and wraps the two included layouts in LowHighBinding and
     * DataUnavailableBinding. The root is cast to ConstraintLayout, so a layout with another root
     * type fails with a ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlayerHolder {
        val view = inflater.inflate(R.layout.fragment_temperature, container, false)

        // Reports the first view that the inflated layout lacks
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            // Returning Nothing lets this call sit on the right of each elvis, so every binding
            // value below is non-null.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val alphaLayer = ViewBindings.findChildViewById<FillHeightView>(view, R.id.align) ?: missingView(R.id.align)
        val viewPager = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) ?: missingView(R.id.appBar)
        val blur = ViewBindings.findChildViewById<TouchBlockingView>(view, R.id.blur) ?: missingView(R.id.blur)
        val bottomSpace = ViewBindings.findChildViewById<View>(view, R.id.bottomSpace) ?: missingView(R.id.bottomSpace)
        val cardTemperature = ViewBindings.findChildViewById<CardView>(view, R.id.cardTemperature) ?: missingView(R.id.cardTemperature)
        val content = ViewBindings.findChildViewById<MinHeightLayout>(view, R.id.content) ?: missingView(R.id.content)
        val hideGoogleWaterMark = ViewBindings.findChildViewById<TouchBlockingView>(view, R.id.hideGoogleWaterMark) ?: missingView(R.id.hideGoogleWaterMark)
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: missingView(R.id.progress)
        val reading = ViewBindings.findChildViewById<ReadingView>(view, R.id.reading) ?: missingView(R.id.reading)
        val scrollView = ViewBindings.findChildViewById<ScrollTargetView>(view, R.id.scrollView) ?: missingView(R.id.scrollView)
        val tempChart = ViewBindings.findChildViewById<ChartView>(view, R.id.tempChart) ?: missingView(R.id.tempChart)
        val tempRange = ViewBindings.findChildViewById<RangeBarChartView>(view, R.id.tempRange) ?: missingView(R.id.tempRange)
        val temperatureContent = ViewBindings.findChildViewById<View>(view, R.id.temperature_content) ?: missingView(R.id.temperature_content)
        // The included layout is bound separately so its own children are reached as
        // binding.temperatureContent.
        val temperatureContentRoot = LowHighBinding.bind(temperatureContent)
        val temperatureUnavailable = ViewBindings.findChildViewById<View>(view, R.id.temperature_unavailable) ?: missingView(R.id.temperature_unavailable)
        val temperatureUnavailableRoot = DataUnavailableBinding.bind(temperatureUnavailable)
        val toolbarInclude = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        val tvChangeLocation = ViewBindings.findChildViewById<TextView>(view, R.id.tvChangeLocation) ?: missingView(R.id.tvChangeLocation)
        val tvChartDateLbl = ViewBindings.findChildViewById<TextView>(view, R.id.tvChartDateLbl) ?: missingView(R.id.tvChartDateLbl)
        val tvChartValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvChartValue) ?: missingView(R.id.tvChartValue)
        val tvPast = ViewBindings.findChildViewById<TextView>(view, R.id.tvPast) ?: missingView(R.id.tvPast)
        val tvStation = ViewBindings.findChildViewById<TextView>(view, R.id.tvStation) ?: missingView(R.id.tvStation)
        val tvTempUnit = ViewBindings.findChildViewById<TextView>(view, R.id.tvTempUnit) ?: missingView(R.id.tvTempUnit)
        val tvTemperatureNotes = ViewBindings.findChildViewById<TextView>(view, R.id.tvTemperatureNotes) ?: missingView(R.id.tvTemperatureNotes)
        val tvUnit = ViewBindings.findChildViewById<TextView>(view, R.id.tvUnit) ?: missingView(R.id.tvUnit)
        return PlayerHolder(
            view as ConstraintLayout,
            alphaLayer,
            viewPager,
            blur,
            bottomSpace,
            cardTemperature,
            content,
            hideGoogleWaterMark,
            progress,
            reading,
            scrollView,
            tempChart,
            tempRange,
            temperatureContentRoot,
            temperatureUnavailableRoot,
            toolbarInclude,
            tvChangeLocation,
            tvChartDateLbl,
            tvChartValue,
            tvPast,
            tvStation,
            tvTempUnit,
            tvTemperatureNotes,
            tvUnit
        )
    }

    /**
     * The app bar is the view the base class treats as this screen's toolbar.
     */
    override fun toolbarView(): View = binding.appBar

    /**
     * A nullable result lets onViewCreated skip setting a map style when none is returned.
     */
    fun rawResId(): Int? {
        return R.raw.map_style_temperature
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for window insets to be dispatched again to the app bar.
        ViewCompat.requestApplyInsets(binding.appBar)

        val mapFragment = mapFragment
        rawResId()?.let { mapFragment?.mapStyle = it }
        // Map padding, zoom and every data observer wait for this callback; the lambda reads
        // mapFragment.map when the callback runs, not now.
        mapFragment?.mapLoadedCallback = { onMapLoaded(mapFragment?.map) }

        binding.tvChangeLocation.setOnClickListener {
            // The tag check keeps repeated taps from stacking a second bottom sheet while one is
            // already shown.
            if (childFragmentManager.findFragmentByTag("TemperatureChangeStationBottomSheet") == null) {
                TemperatureChartFragment().show(childFragmentManager, "TemperatureChangeStationBottomSheet")
            }
        }

        // Chart touches report the touched value and time through bindChartCurrentValue.
        binding.tempChart.onValueChanged = ::bindChartCurrentValue
    }

    /**
     * Bottom padding is map_bottom_padding plus 90 dp converted with the system display density;
     * at density 3.0 that adds 270 px.
     */
    private fun onMapLoaded(googleMap: GoogleMap?) {
        val toolbarHeight = (Resources.getSystem().displayMetrics.density * 90.0f).toInt()
        mapFragment?.setMapPadding(0, resources.getDimensionPixelSize(R.dimen.map_bottom_padding) + toolbarHeight)
        if (googleMap != null) {
            // The minimum zoom comes from ValueDispatch with an empty argument array; the result
            // is cast to Float, so any other type throws.
            val minZoom = ValueDispatch.dispatch(arrayOfNulls<Any>(0), -905826130, 905826133, System.currentTimeMillis().toInt()) as Float
            googleMap.setMinZoomPreference(minZoom)
        }
        val activityRecognitionLabel = binding.progress
        // The progress bar is hidden once the map is ready.
        activityRecognitionLabel.visibility = View.GONE

        // Observers are tied to the view lifecycle and start only after the map has loaded, so
        // bindDataSource and bindUserLocation always run against a loaded map.
        viewLifecycleOwner.observe(guestsRecyclerView.dataSourceResult, ::bindDataSource)
        viewLifecycleOwner.observe(temperatureViewModel.staticContent, ::bindTemperatureNotes)
        viewLifecycleOwner.observe(temperatureViewModel.temperatureStation, ::bindSelectedStation)
        viewLifecycleOwner.observe(temperatureViewModel.locations, ::bindUserLocation)
        binding.blur.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Cancels any in-flight overlay image load before the view is torn down.
        mapImageDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // bottomSpace is sized to the navigation bar's bottom inset; if root insets are not yet
        // available, the height stays unchanged.
        val menuWrapperView = binding.bottomSpace
        val layout = requireContext()
        ViewCompat.getRootWindowInsets(menuWrapperView)?.let { insets ->
            menuWrapperView.layoutParams.height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            menuWrapperView.requestLayout()
        }
    }

    /**
     * The state's data is used whenever present, whatever the state type. A null state or missing
     * temperature map shows the unavailable card and hides the reading time, and an Error state
     * additionally calls showError after the views are bound.
     */
    private fun bindDataSource(dataSourceReq: ResultState<DataSourceResponse>?) {
        val data = dataSourceReq?.data
        val temperatureMap = data?.temperatureMap
        if (temperatureMap != null) {
            val updatedAt = temperatureMap.updatedAt
            if (updatedAt != null) {
                binding.reading.visibility = View.VISIBLE
                // The reading view shows only the update time here; the unit is cleared.
                binding.reading.setUnit(null)
                binding.reading.setTime(DateTimeUtils.formatDateTime(updatedAt))
            } else {
                binding.reading.visibility = View.GONE
            }

            val points = temperatureMap.data?.points
            val mapFragment = mapFragment

            if (mapFragment != null) {
                for (date in chartDates) {
                    date.remove()
                }
                chartDates.clear()

                // One marker view is inflated once and reused: for each point the text is set and
                // the view is rendered to its own bitmap. Points without a coordinate are skipped.
                // zIndex 101 keeps these markers above the user marker at 100.
                val markerView = MarkerBinding.inflate(LayoutInflater.from(mapFragment.requireActivity()))

                points?.forEach { point ->
                    val coordinate = point.coordinate
                    if (coordinate != null) {
                        markerView.markerValue.text = point.getDisplayValue(false) ?: ""
                        val bitmap = BitmapUtils.viewToBitmap(mapFragment.requireContext(), markerView.rootView)
                        // Only markers that addMarkerAt actually returns are tracked for later
                        // removal.
                        mapFragment.addMarkerAt(coordinate.lat, coordinate.lng, bitmap, 101f)?.let { chartDates.add(it) }
                    }
                }
            }

            val mapData = temperatureMap.data
            mapData?.baseMapUrl?.let { baseMapUrl ->
                val mapBoundingBox = mapData.mapBoundingBox
                // The box must have exactly two corners, index 0 north-east and index 1
                // south-west; any other size leaves the overlay and camera untouched.
                if (mapBoundingBox != null && mapBoundingBox.size == 2) {
                    groundOverlay?.remove()

                    // Disposing the previous load stops an older image from landing after this
                    // newer one.
                    mapImageDisposable?.dispose()
                    val boundsNorthEast = mapBoundingBox[0]
                    val boundsSouthWest = mapBoundingBox[1]

                    val request = ImageRequest.Builder(requireContext())
                        .data(baseMapUrl)
                        .target(onSuccess = { result ->
                            groundOverlay = mapFragment?.addOverlay(
                                BitmapUtils.drawableToBitmap(result),
                                boundsNorthEast.lat,
                                boundsNorthEast.lng,
                                boundsSouthWest.lat,
                                boundsSouthWest.lng
                            )
                        })
                        .build()
                    mapImageDisposable = Coil.imageLoader(request.context).enqueue(request)

                    // The flag lives on the view model, so the camera fits the bounds only the
                    // first time; later data refreshes leave the user's camera where it is.
                    if (!temperatureViewModel.loaded) {
                        temperatureViewModel.loaded = true

                        mapFragment?.let { map ->
                            val boundingBox = LatLngBounds(boundsNorthEast.toLatLng(), boundsSouthWest.toLatLng())
                            // Padding comes from ValueDispatch cast to Int and is scaled by system
                            // density; for instance a result of 10 at density 2.5 gives 25 px.
                            val value = ValueDispatch.dispatch(arrayOfNulls<Any>(0), -988644779, 988644781, System.currentTimeMillis().toInt()) as Int
                            val scaledDp = (value * Resources.getSystem().displayMetrics.density).toInt()
                            map.moveCamera(boundingBox, false, scaledDp)
                        }
                    }
                }
            }

            // The range bar gets the legend colors and values as delivered, including nulls.
            binding.tempRange.setColorsAndValues(
                temperatureMap.data?.legendColors,
                temperatureMap.data?.legendValues
            )

            val temperatureContent = binding.temperatureContent
            // Low and high are the first and last points in list order; an empty or null list sets
            // the text to null.
            temperatureContent.tvLowValue.text = temperatureMap.data?.points?.firstOrNull()?.getDisplayValue()
            temperatureContent.tvHighValue.text = temperatureMap.data?.points?.lastOrNull()?.getDisplayValue()
        } else {
            // Without a temperature map there is nothing to show, so the unavailable card replaces
            // the reading card.
            bindTemperatureValue(null)
            binding.reading.visibility = View.GONE
        }

        // Since-midnight stats are bound independently of the map block. The unit falls back to an
        // empty string, and a missing stat shows "-", so 24.5 with unit "°C" reads "24.5 °C" and a
        // missing value reads "- °C".
        val stats = dataSourceReq?.data
        if (stats != null) {
            val temperatureContent = binding.temperatureContent
            val temperatureStats = stats.temperatureStats
            val statsData = temperatureStats?.data

            if (statsData != null) {
                temperatureContent.statsContainer.visibility = View.VISIBLE
                val unit = stats.temperatureMap?.data?.unit ?: ""
                temperatureContent.tvLowestSinceMidnight.text = "${statsData.lowestSinceMidNight ?: "-"} $unit"
                temperatureContent.tvHighestSinceMidnight.text = "${statsData.highestSinceMidnight ?: "-"} $unit"
            } else {
                temperatureContent.statsContainer.visibility = View.GONE
            }
        }

        // The error is shown after any data carried by the error state has been bound.
        if (dataSourceReq is ResultState.Error) {
            showError(dataSourceReq.error, null)
        }
    }

    override fun onPrepareOptionsMenu(optionsMenu: Menu) {
        super.onPrepareOptionsMenu(optionsMenu)
        // The legend menu item is hidden on this screen.
        val menuItem = optionsMenu.findItem(R.id.menu_legend)
        menuItem.isVisible = false
    }

    /**
     * A state without data leaves the current notes untouched. The content is rendered as HTML
     * with link clicks enabled, and null content becomes an empty string.
     */
    private fun bindTemperatureNotes(notesReq: ResultState<StaticContent>?) {
        val content = notesReq?.data
        content?.let { notesData ->
            val noteContent = binding.tvTemperatureNotes
            val note = notesData.content
            noteContent.movementMethod = LinkMovementMethod.getInstance()
            noteContent.text = Html.fromHtml(note ?: "", Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * A null station clears the name and gives the chart a null last time with an empty reading
     * list.
     */
    private fun bindSelectedStation(station: IsohyetIsothermStation?) {
        val textView = binding.tvStation
        textView.text = station?.name
        val chartView = binding.tempChart
        chartView.setChartData(
            station?.lastTime,
            station?.readings ?: mutableListOf()
        )
    }

    /**
     * Each chart touch shows the value label. The date is formatted as "dd MMM" and the time as
     * "h:mm a", and a null value uses the no-reading string with the time only.
     */
    private fun bindChartCurrentValue(value: Float?, date: Calendar) {
        val chartValue = binding.tvChartValue
        chartValue.visibility = View.VISIBLE

        val dateString = DateTimeUtils.formatMillis(date.timeInMillis, "dd MMM")
        val timeFormatted = DateTimeUtils.formatMillis(date.timeInMillis, "h:mm a")
        binding.tvChartDateLbl.text = dateString

        chartValue.movementMethod = LinkMovementMethod.getInstance()
        val touchedChartValueText = if (value == null) resources.getString(R.string.temperature_no_reading, timeFormatted)
        else resources.getString(R.string.temperature_reading, value, timeFormatted)
        chartValue.text = Html.fromHtml(
            touchedChartValueText ?: "",
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * The user marker is anchored horizontally centred. A non-default location sits on its bottom
     * edge (y 1.0), while the default location is centred (y 0.5). The temperature is bound even
     * when the location is null, which shows the unavailable card.
     */
    private fun bindUserLocation(location: UserLocation?) {
        location?.coordinate?.let { coordinate ->
            mapFragment?.let { map ->
                val position = coordinate.toLatLng()
                val activeMarkerIcon = PlaceCategory.fromLabel(location.label ?: "").activeMarkerIcon
                val anchorY = if (!location.isDefault) 1.0f else 0.5f
                map.addMarker(
                    position,
                    activeMarkerIcon,
                    zIndex = 100.0f,
                    anchor = Pair(0.5f, anchorY)
                )
            }
        }

        bindTemperatureValue(location?.temperature)
    }

    private fun bindTemperatureValue(temperature: TemperaturePoint?) {
        // The label comes from the navigation arguments, not from the observed location: default
        // locations read as current location, others show their name.
        val station = if (locationFeatureArgs.userLocation.isDefault) {
            getString(R.string.current_location)
        } else {
            locationFeatureArgs.userLocation.name
        }

        // Exactly one of the two cards is visible after this branch: the reading card for a
        // non-null temperature, otherwise the unavailable card.
        if (temperature != null) {
            val todaysMinMaxCard = binding.temperatureContent
            todaysMinMaxCard.root.visibility = View.VISIBLE

            val readingCard = binding.temperatureUnavailable
            readingCard.rootView.visibility = View.GONE

            binding.temperatureContent.tvLocation.text = station
            // A null display value shows as an empty string.
            binding.temperatureContent.tvValue.text = temperature.getDisplayValue() ?: ""
        } else {
            val todaysMinMaxCard = binding.temperatureContent
            todaysMinMaxCard.root.visibility = View.GONE

            val readingCard = binding.temperatureUnavailable
            readingCard.rootView.visibility = View.VISIBLE
        }
    }

    /**
     * Navigation happens only once featureData holds a value; before that the call does nothing.
     */
    override fun openSettings() {
        val feature = temperatureViewModel.featureData.value
        if (feature != null) {
            navigateSafely(
                findNavController(),
                FeatureDirections2.actionTemperatureDetailToSettings(feature)
            )
        }
    }

    override fun shareMap() {
        super.shareMap()

        // The share event is tracked after the base class has run its share.
        EventTracker.track(EventTracker.Event.L3_TEMPERATURE_SHARE)
    }

    /**
     * The same view model serves as the base class's repository and as the map state holder.
     */
    override fun baseView(): FeatureRepositoryBase = temperatureViewModel

    override val mapState: MapStateHolder
        get() = temperatureViewModel

    companion object
}

/*
 * Shows rainfall for one location: a map with an image overlay, value markers and a user-location
 * marker, plus a station chart, current and highest readings, and notes. onCreateView looks up and
 * checks every required view and wraps them in an AppBarListHolder. onViewCreated wires the
 * toolbar, map style, station button, chart callback and time-range selector. Data observers start
 * only in onMapLoaded, so nothing is bound before the map exists. The view model's timeRange picks
 * the one-hour or since-midnight map. The fields holding markers, the overlay and its image
 * request let each re-bind remove what the previous bind added.
 */
package app.ui

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.google.android.gms.maps.GoogleMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.appbar.AppBarLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.IsohyetIsothermStation
import sg.gov.brametro.entity.RainfallMap
import sg.gov.brametro.entity.RainfallPoint
import sg.gov.brametro.entity.RainfallStats
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.UserLocation
import java.util.Calendar
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import androidx.viewbinding.ViewBindings

class RainfallFragment : SettableBindingBase<AppBarListHolder>(), View.OnClickListener {

    /**
     * In-flight Coil request for the overlay image. Disposing it cancels the request, so its
     * success target no longer adds an overlay. It is disposed before a new request starts and
     * when the view is destroyed.
     */
    private var overlayRequest: Disposable? = null
    /**
     * Overlay currently on the map; bindMapOverlay removes it before requesting a replacement.
     */
    private var mapHolder: GroundOverlay? = null

    /**
     * Value markers from the last bindRainfallPoints call. They are removed and the list cleared
     * on every re-bind, so markers never pile up.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * At most one user-location marker exists; bindUserLocation removes the old one before adding
     * the next.
     */
    private var userLocationMarker: Marker? = null

    /**
     * Scoped to the host activity through the sharedViewModel alias, so its dataSourceResult lives
     * beyond this fragment's view.
     */
    private val startupViewModel: StartupViewModel by activityViewModel()
    /**
     * Fragment-scoped. Koin passes the user location and feature from the navigation arguments as
     * constructor parameters. Both delegates are lazy, so the arguments are read on first access.
     */
    private val rainfallViewModel: RegionalHazardsViewModel by viewModel {
        parametersOf(featureArgs.userLocation, featureArgs.feature)
    }
    private val featureArgs: FeatureArgs by navArgs()

    /**
     * Each lookup sets missingId first, then breaks out of the single-pass do-while if the view is
     * absent. The code after the loop then reports the first missing view. For example, if align
     * and appBar exist but blur does not, missingId is R.id.blur when the break happens, and the
     * exception names the blur ID.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): AppBarListHolder {
        val view = inflater.inflate(R.layout.fragment_rainfall, container, false)
        var missingId = R.id.align
        bind@ do {
            val align = ViewBindings.findChildViewById(view, R.id.align) as FillHeightView? ?: break@bind
            missingId = R.id.appBar
            val appBar = ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout? ?: break@bind
            missingId = R.id.blur
            val blur = ViewBindings.findChildViewById<View>(view, R.id.blur) ?: break@bind
            missingId = R.id.bottomSpace
            val bottomSpace = ViewBindings.findChildViewById<View>(view, R.id.bottomSpace) ?: break@bind
            missingId = R.id.cardRainFall
            val cardRainFall = ViewBindings.findChildViewById(view, R.id.cardRainFall) as CardView? ?: break@bind
            missingId = R.id.content
            val content = ViewBindings.findChildViewById(view, R.id.content) as MinHeightLayout? ?: break@bind
            missingId = R.id.hideGoogleWaterMark
            val hideGoogleWaterMark = ViewBindings.findChildViewById<View>(view, R.id.hideGoogleWaterMark) ?: break@bind
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar? ?: break@bind
            missingId = R.id.rain_fall_content
            val rainFallContentView = ViewBindings.findChildViewById<View>(view, R.id.rain_fall_content) ?: break@bind
            // The nested layout is wrapped by its own binding class rather than looked up field by
            // field here.
            val rainFallContent = HighestLocationBinding.bind(rainFallContentView)
            missingId = R.id.rainFallRange
            val rainFallRange = ViewBindings.findChildViewById(view, R.id.rainFallRange) as RangeBarChartView? ?: break@bind
            missingId = R.id.rainfallChart
            val rainfallChart = ViewBindings.findChildViewById(view, R.id.rainfallChart) as ScrollableChartView? ?: break@bind
            missingId = R.id.reading
            val reading = ViewBindings.findChildViewById(view, R.id.reading) as ReadingView? ?: break@bind
            missingId = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as ScrollTargetView? ?: break@bind
            missingId = R.id.sourceOptions
            val sourceOptions = ViewBindings.findChildViewById(view, R.id.sourceOptions) as OptionSelectorView? ?: break@bind
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar? ?: break@bind
            missingId = R.id.tvChangeLocation
            val tvChangeLocation = ViewBindings.findChildViewById(view, R.id.tvChangeLocation) as TextView? ?: break@bind
            missingId = R.id.tvChartDateLbl
            val tvChartDateLbl = ViewBindings.findChildViewById(view, R.id.tvChartDateLbl) as TextView? ?: break@bind
            missingId = R.id.tvChartValue
            val tvChartValue = ViewBindings.findChildViewById(view, R.id.tvChartValue) as TextView? ?: break@bind
            missingId = R.id.tvPast
            val tvPast = ViewBindings.findChildViewById(view, R.id.tvPast) as TextView? ?: break@bind
            missingId = R.id.tvRainFallUnit
            val tvRainFallUnit = ViewBindings.findChildViewById(view, R.id.tvRainFallUnit) as TextView? ?: break@bind
            missingId = R.id.tvRainfallNotes
            val tvRainfallNotes = ViewBindings.findChildViewById(view, R.id.tvRainfallNotes) as TextView? ?: break@bind
            missingId = R.id.tvStation
            val tvStation = ViewBindings.findChildViewById(view, R.id.tvStation) as TextView? ?: break@bind
            missingId = R.id.tvUnit
            val tvUnit = ViewBindings.findChildViewById(view, R.id.tvUnit) as TextView? ?: break@bind
            // The root must be a ConstraintLayout; otherwise this cast throws.
            return AppBarListHolder(
                view as ConstraintLayout, align, appBar, blur, bottomSpace, cardRainFall, content, hideGoogleWaterMark,
                progress, rainFallContent, rainFallRange, rainfallChart, reading, scrollView, sourceOptions,
                toolbar, tvChangeLocation, tvChartDateLbl, tvChartValue, tvPast, tvRainFallUnit, tvRainfallNotes,
                tvStation, tvUnit
            )
        } while (false)
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The returned raw resource is applied as the map style in onViewCreated. It is never null
     * here, so that let block always runs.
     */
    fun getTitleResId(): Int? = R.raw.map_style_rainfall

    override fun toolbarView(): View = binding.toolbar

    override fun baseView(): FeatureRepositoryBase = rainfallViewModel

    /**
     * The same view model also serves as the map state holder.
     */
    override val mapState: MapStateHolder
        get() = rainfallViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        getTitleResId()?.let { mapFragment?.mapStyle = it }
        // The map is read when the callback fires, not when it is registered, so it reflects the
        // loaded map.
        mapFragment?.mapLoadedCallback = { onMapLoaded(mapFragment?.map) }
        binding.changeStation.setOnClickListener(this)
        // The chart reports the scrubbed value and its time through bindChartCurrentValue.
        binding.chart.onValueChanged = this::bindChartCurrentValue

        // The selector starts from the view model's saved range. ONE_HOUR maps to Option1, and
        // every other range maps to Option2.
        binding.sourceOptions.setSelectedOption(when (rainfallViewModel.timeRange) {
            RegionalHazardsViewModel.TimeRange.ONE_HOUR -> OptionSelectorView.Option.Option1
            else -> OptionSelectorView.Option.Option2
        })
        // Option1 sets ONE_HOUR and any other option sets MIDNIGHT. The map is then re-bound at
        // once from the last cached data source value instead of waiting for a new emission. A
        // null value leads to the empty state in bindRainfallMap.
        binding.sourceOptions.onOptionChangeListener = {
            when (it) {
                OptionSelectorView.Option.Option1 -> rainfallViewModel.timeRange = RegionalHazardsViewModel.TimeRange.ONE_HOUR
                else -> rainfallViewModel.timeRange = RegionalHazardsViewModel.TimeRange.MIDNIGHT
            }
            bindRainfallMap(startupViewModel.dataSourceResult.value?.data)
        }
    }

    private fun onMapLoaded(map: GoogleMap?) {
        // Converts 90 dp to pixels; at density 2.0 this is 180 px, added on top of the bottom
        // padding dimension.
        val extraPadding = (Resources.getSystem().displayMetrics.density * 90.0f).toInt()
        mapFragment?.setMapPadding(0, resources.getDimensionPixelSize(R.dimen.map_bottom_padding) + extraPadding)
        // The minimum zoom is set only when a map exists. The observers below are registered in
        // either case.
        if (map != null) {
            // Zoom value resolved from the runtime value table
            val zoom = ValueDispatch.dispatch(arrayOf(), -905826130, 905826133, System.currentTimeMillis().toInt()) as Float
            map.setMinZoomPreference(zoom)
        }
        binding.mapLoadingView.visibility = View.GONE

        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Registering them here means no data binding runs before the map has loaded.
        viewLifecycleOwner.observe(startupViewModel.dataSourceResult, this::bindDataSource)
        viewLifecycleOwner.observe(rainfallViewModel.rainfallStation, this::bindSelectedStation)
        viewLifecycleOwner.observe(rainfallViewModel.staticContent, this::bindRainfallNotes)
        viewLifecycleOwner.observe(rainfallViewModel.locations, this::bindUserLocation)
        binding.blur.visibility = View.GONE
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The legend item from the base menu is hidden on this screen.
        menu.findItem(R.id.menu_legend).isVisible = false
    }

    override fun onDestroyView() {
        // Cancels any pending overlay image before the view goes away, so its target cannot touch
        // the map afterwards.
        overlayRequest?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the aligned view's height on every resume.
        binding.alignedView.updateHeight()
    }

    override fun shareMap() {
        // The share event is recorded after the base class has handled sharing.
        super.shareMap()
        EventTracker.track(EventTracker.Event.L3_RAINFALL_INTENSITY_SHARE)
    }

    override fun openSettings() {
        // Navigates only when feature data has loaded; a tap before that does nothing.
        val feature = rainfallViewModel.featureData.value
        if (feature != null) {
            findNavController().safeNavigate(RainfallDetailFragmentDirections.actionRainfallDetailFragmentToSettingFragment(feature))
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // The same tag is used both to look up and to show the sheet, so a second tap while it
            // is open does not stack another one.
            binding.changeStation -> if (childFragmentManager.findFragmentByTag("RainfallChangeStationBottomSheet") == null) {
                RainfallFragment2().show(childFragmentManager, "RainfallChangeStationBottomSheet")
            }
        }
    }

    private fun bindRainfallMap(map: DataSourceResponse?) {
        // ONE_HOUR reads rainfallMapOneHour and any other range reads rainfallMapMidnight. A null
        // response gives a null map.
        val rainfallMap = if (rainfallViewModel.timeRange == RegionalHazardsViewModel.TimeRange.ONE_HOUR) {
            map?.rainfallMapOneHour
        } else {
            map?.rainfallMapMidnight
        }

        if (rainfallMap != null) {
            val updatedAt = rainfallMap.updatedAt
            // The reading timestamp is shown only when the map has updatedAt; otherwise the
            // reading view is hidden.
            if (updatedAt != null) {
                binding.reading.visibility = View.VISIBLE
                binding.reading.setUnit(null)
                binding.reading.setTime(DateTimeUtils.format(updatedAt))
            } else {
                binding.reading.visibility = View.GONE
            }
            // Points, overlay and legend all come from rainfallMap.data. Null data is passed
            // through to each method.
            bindRainfallPoints(rainfallMap.data?.points)
            bindMapOverlay(rainfallMap.data)
            binding.rangeBar.setColorsAndValues(rainfallMap.data?.legendColors, rainfallMap.data?.legendValues)
            return
        }
        // With no map for the chosen range, only the title placeholder and reading view are reset.
        // Markers and the overlay are not touched here.
        bindCurrentRainfall(null)
        binding.reading.visibility = View.GONE
    }

    private fun bindRainfallPoints(points: List<RainfallPoint>?) {
        // Runs only when mapFragment is present. Without it, the existing markers and list stay as
        // they are.
        mapFragment?.let { map ->
            markers.forEach {
                it.remove()
            }
            markers.clear()
            // One inflated marker layout is reused for every point. Its text is set and rendered
            // to a bitmap per point, so each bitmap captures that point's value before the next
            // point overwrites it. Points without a coordinate are skipped.
            val layout = MarkerBinding.inflate(LayoutInflater.from(context))
            points?.forEach {
                val coordinate = it.coordinate
                if (coordinate != null) {
                    layout.markerValue.text = it.getDisplayValue(false) ?: ""
                    val bmp = BitmapUtils.viewToBitmap(requireContext(), layout.rootView)
                    // A z-index of 101 draws value markers above the user-location marker at 100.
                    // Only non-null results are tracked for later removal.
                    map.addMarkerAt(coordinate.lat, coordinate.lng, bmp, 101f)?.let { marker ->
                        markers.add(marker)
                    }
                }
            }
        }
    }

    private fun bindCurrentRainfall(point: RainfallPoint?) {
        // The default location shows the generic current-location label instead of its stored
        // name.
        val stationName =
            if (featureArgs.userLocation.isDefault) getString(R.string.current_location)
            else featureArgs.userLocation.name
        binding.title.locationName.text = resources.getString(R.string.rainfall_at, stationName)
        // A present point shows its value and hides the placeholder group; null does the reverse.
        if (point != null) {
            binding.title.locationValue.text = point.getDisplayValue() ?: ""
            binding.title.locationValue.visibility = View.VISIBLE
            binding.title.locationGroup.visibility = View.GONE
        } else {
            binding.title.locationValue.visibility = View.GONE
            binding.title.locationGroup.visibility = View.VISIBLE
        }
    }

    private fun bindChartCurrentValue(value: Float?, calendar: Calendar) {
        binding.chartValue.visibility = View.VISIBLE
        // The same instant is formatted twice: a day-and-month string for the date label and an
        // hour-minute string for the sentence.
        val date = DateTimeUtils.formatMillis(calendar.timeInMillis, "dd MMM")
        val time = DateTimeUtils.formatMillis(calendar.timeInMillis, "h:mm a")
        binding.chartDate.text = date
        // Only an exact 0.0f selects the no-rain text, which includes just the time. Any other
        // value, including null, uses the reading format with value and time.
        val text = if (value == 0.0f) {
            resources.getString(R.string.rainfall_none, time)
        } else {
            resources.getString(R.string.rainfall_reading, value, time)
        }
        // LinkMovementMethod lets links in the HTML text respond to taps. Flag 0 is the legacy
        // HTML parsing mode.
        binding.chartValue.movementMethod = LinkMovementMethod.getInstance()
        binding.chartValue.text = Html.fromHtml(text ?: "", 0)
    }

    private fun bindSelectedStation(station: IsohyetIsothermStation?) {
        // A null station sets an empty name, no latest time and an empty reading list.
        // updateLayout runs before invalidate so the redraw uses the new values.
        binding.stationName.text = station?.name
        binding.chart.latestTime = station?.lastTime
        binding.chart.values = station?.readings ?: ArrayList()
        binding.chart.updateLayout()
        binding.chart.invalidate()
    }

    private fun bindUserLocation(location: UserLocation?) {
        if (location != null) {
            val coordinate = location.coordinate
            // The marker is replaced only when the location, its coordinate and mapFragment are
            // all present.
            if (coordinate != null) {
                mapFragment?.let {
                    userLocationMarker?.remove()
                    userLocationMarker = it.addMarker(
                        coordinate.toLatLng(),
                        PlaceCategory.fromLabel(location.label ?: "").activeMarkerIcon,
                        zIndex = 100f,
                        anchor = Pair(0.5f, if (location.isDefault) 0.5f else 1f)
                    )
                }
            }
        }
        // Runs for every emission, so a null location or missing one-hour value shows the title
        // placeholder.
        bindCurrentRainfall(location?.rainfallOneHour)
    }

    private fun bindDataSource(response: ResultState<DataSourceResponse>?) {
        // The map and daily stats are bound from whatever data the result carries, including an
        // Error result. The error is shown afterwards.
        bindRainfallMap(response?.data)
        if (response?.data?.rainfallStats != null) {
            bindDailyRainfall(response.data?.rainfallStats)
        } else {
            bindDailyRainfall(null)
        }
        if (response is ResultState.Error) {
            showError(response.error, null)
        }
    }

    private fun bindRainfallNotes(notes: ResultState<StaticContent>?) {
        // A null result or missing data leaves the current notes text unchanged. Null content
        // renders as empty text.
        if (notes != null) {
            val staticContent = notes.data
            if (staticContent != null) {
                val content = staticContent.content
                binding.rainfallNotes.movementMethod = LinkMovementMethod.getInstance()
                binding.rainfallNotes.text = Html.fromHtml(content ?: "", 0)
            }
        }
    }

    private fun bindDailyRainfall(stats: RainfallStats?) {
        // The highest value shows only when highestSinceMidnight is present. The text itself comes
        // from stats.data.getDisplayValue.
        if (stats?.data?.highestSinceMidnight != null) {
            binding.title.highestValue.text = stats.data?.getDisplayValue() ?: ""
            binding.title.highestValue.visibility = View.VISIBLE
            binding.title.highestGroup.visibility = View.GONE
        } else {
            binding.title.highestValue.visibility = View.GONE
            binding.title.highestGroup.visibility = View.VISIBLE
        }
    }

    private fun bindMapOverlay(rainfall: RainfallMap?) {
        // Needs a base map URL and exactly two corners, south-west first and north-east second.
        // Anything else leaves the current overlay and request in place.
        if (rainfall?.baseMapUrl != null) {
            val mapBoundingBox = rainfall.mapBoundingBox
            if (mapBoundingBox != null && mapBoundingBox.size == 2) {
                // The old overlay and pending request are cleared before the new request starts.
                // The success target then adds the image stretched over the two corners.
                mapHolder?.remove()
                overlayRequest?.dispose()
                val (southWest, northEast) = mapBoundingBox
                val baseMapRequest = ImageRequest.Builder(requireContext())
                    .data(rainfall.baseMapUrl)
                    .target(onSuccess = { drawable: Drawable ->
                        mapHolder = mapFragment?.addOverlay(
                            drawable.toBitmap(),
                            southWest.lat, southWest.lng, northEast.lat, northEast.lng
                        )
                    })
                    .build()
                overlayRequest = Coil.imageLoader(baseMapRequest.context).enqueue(baseMapRequest)
                // isLoaded lives in the view model, so the camera is fitted to the overlay bounds
                // only once. Later re-binds, such as range switches, keep the user's camera. The
                // dispatched padding value is scaled by screen density into pixels.
                if (!rainfallViewModel.isLoaded) {
                    rainfallViewModel.isLoaded = true
                    mapFragment?.moveCamera(
                        LatLngBounds(southWest.toLatLng(), northEast.toLatLng()),
                        false,
                        padding = ((ValueDispatch.dispatch(arrayOf(), -988644779, 988644781, System.currentTimeMillis().toInt()) as Int) * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
            }
        }
    }

    companion object
}

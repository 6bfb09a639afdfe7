/*
 * Shows lightning and rain radar data on a map, with a frame slider and a play button. Once the
 * map is ready it refreshes the filter view model and observes the user location and the startup
 * data source. Each data emission or filter change runs updateOverlays, which clears every overlay
 * and, by the first selected filter, builds an AutoCycler whose callback draws one frame and moves
 * the slider. Dragging the slider sets the animator position and calls that same callback. Rain
 * images load through Coil and return via RainRadarDrawableCallback and RainRadarOverlayTask to
 * overlayBitmap, which keeps one ground overlay updated in place.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.buuuk.android.core.domain.base.entity.ResultState
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.LightningFrame
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.RainRadarFrame
import sg.gov.brametro.entity.ThunderStorm
import sg.gov.brametro.entity.UserLocation
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import androidx.viewbinding.ViewBindings

class RainRadarFragment : RadarMapFragment(), FilterListFragment.Listener {
    /**
     * Holds the handle returned by the latest Coil enqueue in loadRainRadarFrame; it is dismissed
     * before each new load, when overlays are cleared and in onDestroyView.
     */
    var lightningLegendHandle: LegendHandle? = null
    /**
     * Created once in bindUserLocation; later locations leave its center and radius as they were.
     */
    private var rangeCircle: Circle? = null
    /**
     * The one ground overlay that shows rain images. The first bitmap in overlayBitmap creates it,
     * later bitmaps move, resize and re-image it in place, and clearOverlaysAndLegend nulls it so
     * the next bitmap creates a new one.
     */
    private var rainRadarTask: GroundOverlay? = null
    /**
     * Replaced on every updateOverlays; stays null when the selected filter matches neither
     * handled id or when the data source has no matching frames object.
     */
    private var lightningAnimator: AutoCycler? = null
    private val args: RainRadarFragmentArgs by navArgs()
    /**
     * The view model receives the navigation arguments as parameters; every use goes through
     * value, so it is created on first access.
     */
    private val mapFilterStateProvider: Lazy<MapFilterState> = viewModel<MapFilterState> {
        parametersOf(args.locationId, args.location, args.featureId)
    }
    /**
     * Resolved from the host activity rather than from this fragment, so first access needs the
     * fragment to be attached.
     */
    internal val startupVm: StartupViewModel by lazy {
        requireActivity().getViewModel<StartupViewModel>()
    }
    /**
     * Main-looper handler used for the first frame draw; onDestroyView removes all its pending
     * posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Markers drawn by addPoints; clearOverlays removes them all. The range circle and the
     * location marker are held elsewhere, so they survive these clears.
     */
    private val overlayTasks = mutableListOf<Marker>()
    /**
     * Slider listener: when an animator exists, it jumps to the dragged index and renders that
     * frame at once through the animator's own callback. With no animator the drag does nothing
     * here.
     */
    private val markerCallback = object : SeekSlider.OnProgressChangeListener {
        override fun onProgressChanged(progress: Int) {
            val animator = lightningAnimator
            if (animator != null) {
                animator.position = progress
                animator.callback?.invoke(progress)
            }
        }
    }

    /**
     * Looks up each required view in turn, and id always names the lookup in progress. The first
     * null result leaves the run block through return@run, and the exception below then reports
     * that view. The binding is returned only when every view is found.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_rain_radar, container, false)
        var id = R.id.align
        run {
            val align = ViewBindings.findChildViewById<AlignButton>(view, R.id.align) ?: return@run
            id = R.id.appBar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) ?: return@run
            id = R.id.bottomSpace
            val bottomSpace = ViewBindings.findChildViewById<View>(view, R.id.bottomSpace) ?: return@run
            id = R.id.btnFilter
            val btnFilter = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnFilter) ?: return@run
            id = R.id.btnPlayer
            val btnPlayer = ViewBindings.findChildViewById<ImageView>(view, R.id.btnPlayer) ?: return@run
            id = R.id.cardLegend
            val cardLegend = ViewBindings.findChildViewById<LegendCardView>(view, R.id.cardLegend) ?: return@run
            id = R.id.cardLightning
            val cardLightning = ViewBindings.findChildViewById<LightningCardView>(view, R.id.cardLightning) ?: return@run
            id = R.id.content
            val content = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content) ?: return@run
            id = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider1) ?: return@run
            id = R.id.groupContent
            val groupContent = ViewBindings.findChildViewById<Group>(view, R.id.groupContent) ?: return@run
            id = R.id.guidelineCenter
            val guidelineCenter = ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineCenter) ?: return@run
            id = R.id.imgCTC2
            val imgCTC2 = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCTC2) ?: return@run
            id = R.id.imgCTG2
            val imgCTG2 = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCTG2) ?: return@run
            id = R.id.lightningLegend
            val lightningLegend = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.lightningLegend) ?: return@run
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: return@run
            id = R.id.rainLegend
            val rainLegendView = ViewBindings.findChildViewById<View>(view, R.id.rainLegend) ?: return@run
            // The rain legend is an included layout, bound as its own nested binding.
            val rainLegend = RainLegendBinding.bind(rainLegendView)
            id = R.id.sbFrame
            val sbFrame = ViewBindings.findChildViewById<SeekSlider>(view, R.id.sbFrame) ?: return@run
            id = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: return@run
            id = R.id.tvCTC
            val tvCTC = ViewBindings.findChildViewById<TextView>(view, R.id.tvCTC) ?: return@run
            id = R.id.tvCTG
            val tvCTG = ViewBindings.findChildViewById<TextView>(view, R.id.tvCTG) ?: return@run
            id = R.id.tvLegend
            val tvLegend = ViewBindings.findChildViewById<TextView>(view, R.id.tvLegend) ?: return@run
            id = R.id.tvRange
            val tvRange = ViewBindings.findChildViewById<TextView>(view, R.id.tvRange) ?: return@run
            id = R.id.tvThundery
            val tvThundery = ViewBindings.findChildViewById<TextView>(view, R.id.tvThundery) ?: return@run
            return FragmentRainRadarBinding(
                view as ConstraintLayout,
                align, appBar, bottomSpace, btnFilter, btnPlayer, cardLegend, cardLightning, content,
                divider1, groupContent, guidelineCenter, imgCTC2, imgCTG2,
                lightningLegend, progress, rainLegend, sbFrame, scrollView, toolbar,
                tvCTC, tvCTG, tvLegend, tvRange, tvThundery
            )
        }
        // id still holds the ID of the lookup that failed, e.g. R.id.sbFrame if the slider was
        // missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun toolbarView(): View {
        // Asserts that toolbarBinding is set, so calling this before the binding exists throws.
        return (toolbarBinding!! as FragmentRainRadarBinding).toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar((toolbarBinding!! as FragmentRainRadarBinding).toolbar)
        mapFragment?.refresh()
        (toolbarBinding!! as FragmentRainRadarBinding).btnFilter.setOnClickListener {
            val tag = LightningFilterDialogFragment::class.java.simpleName
            // The tag check keeps repeated taps from stacking a second filter dialog while one is
            // showing.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                LightningFilterDialogFragment().show(childFragmentManager, tag)
            }
        }
        (toolbarBinding!! as FragmentRainRadarBinding).btnPlayer.setOnClickListener {
            // Toggles the frame animation between playing and paused
            if ((toolbarBinding!! as FragmentRainRadarBinding).btnPlayer.isActivated) {
                // The button's activated state tracks play versus pause. With no animator the
                // state still flips, though nothing plays.
                lightningAnimator?.stop()
                (toolbarBinding!! as FragmentRainRadarBinding).btnPlayer.isActivated = false
            } else {
                lightningAnimator?.play()
                (toolbarBinding!! as FragmentRainRadarBinding).btnPlayer.isActivated = true
            }
        }
        (toolbarBinding!! as FragmentRainRadarBinding).sbFrame.setProgressChangeListener(markerCallback)
    }

    override fun onResume() {
        super.onResume()
        applyBottomInsets((toolbarBinding!! as FragmentRainRadarBinding).bottomSpace, activity)
    }

    /**
     * The animator is parked on its last frame and its callback is dropped, so it cannot draw into
     * a destroyed view. Pending handler posts that would invoke it are removed, and any pending
     * image load is dismissed before the base teardown.
     */
    override fun onDestroyView() {
        lightningAnimator?.let {
            it.position = it.count - 1
            it.callback = null
            it.stop()
        }
        lightningAnimator = null
        handler.removeCallbacksAndMessages(null)
        lightningLegendHandle?.dismiss()
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_legend).setVisible(false)
    }

    /**
     * Navigates only when a feature is selected; otherwise does nothing.
     */
    override fun openSelectedFeature() {
        val feature = mapFilterStateProvider.value.selectedFeature.value
        if (feature != null) {
            findNavController().navigateSafely(RainRadarFragmentDirections.actionToFeature(feature))
        }
    }

    /**
     * Sets the bottom map padding, then moves the camera to the default point at island zoom, but
     * only when no current location is known.
     */
    override fun onMapReady(map: GoogleMap?) {
        super.onMapReady(map)
        mapFragment?.setMapPadding(bottom = resources.getDimensionPixelSize(R.dimen.map_bottom_padding))
        if (locationState().currentLocation == null) {
            mapFragment?.moveCamera(
                Point.default().toLatLng(),
                ResourcesCompat.getFloat(resources, R.dimen.map_zoom_island),
                false
            )
        }
        // With no location argument, and a locationId equal to the stored last location id, the
        // screen navigates back instead of refreshing; every other case refreshes the filter
        // state.
        if (args.location == null) {
            val locationId = args.locationId
            val preferences = mapFilterStateProvider.value.preferences
            if (locationId == preferences.lastLocationId) {
                navigateBack()
            } else {
                mapFilterStateProvider.value.refresh()
            }
        } else {
            mapFilterStateProvider.value.refresh()
        }
        // Observers are registered after the refresh. Each data-source emission rebuilds all
        // overlays, and an error state also shows its error.
        observeData(mapFilterStateProvider.value.userLocation, ::bindUserLocation)
        observeData(startupVm.dataSourceResult) { resource ->
            updateOverlays()
            if (resource is ResultState.Error) {
                showError(resource.error)
            }
        }
        (toolbarBinding!! as FragmentRainRadarBinding).align.update()
    }

    /**
     * A new device location recenters the filter state and refreshes it.
     */
    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        mapFilterStateProvider.value.setCenter(
            LatLng(
                location.latitude,
                location.longitude
            )
        )
        mapFilterStateProvider.value.refresh()
    }

    /**
     * Removes every tracked marker and empties the list; a RemoteException is rethrown unchecked
     * as RuntimeRemoteException.
     */
    private fun clearOverlays() {
        for (task in overlayTasks) {
            try {
                task.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        overlayTasks.clear()
    }

    /**
     * A null list adds nothing, and points are skipped while mapFragment is null. Markers sit at
     * zIndex 10, below the location marker at 100. A null anchor keeps the default, and only
     * non-null markers are tracked for removal.
     */
    private fun addPoints(points: List<Point>?, icon: Int, anchor: Pair<Float, Float>?) {
        if (points != null) {
            for (point in points) {
                mapFragment?.let {
                    it.addMarker(
                        point.toLatLng(),
                        icon,
                        zIndex = 10f,
                        anchor = anchor
                    )?.let { marker ->
                        overlayTasks.add(marker)
                    }
                }
            }
        }
    }

    override fun onMapFilterChanged(mapFilter: MapFilter) {
        updateOverlays()
    }

    override fun refresh() {
        updateOverlays()
    }

    /**
     * Always clears first, so switching filters never leaves the previous mode's markers or image.
     * Only the first selected filter counts. "no_overlays" runs clearLightningOverlay, which
     * builds the lightning-only animation, and "rain_movement" builds the combined rain and
     * lightning one. Any other id, or no selection, leaves the map cleared.
     */
    private fun updateOverlays() {
        clearOverlaysAndLegend()
        when (mapFilterStateProvider.value.filters.firstSelected()?.filterId) {
            "no_overlays" -> clearLightningOverlay()
            "rain_movement" -> showRainOverlay()
        }
    }

    /**
     * Does nothing until the data source has data with a lightning source.
     */
    private fun clearLightningOverlay() {
        startupVm.dataSourceResult.value?.data?.let { dataSourceResponse ->
            dataSourceResponse.lightning?.let { source ->
                val size = source.data?.size ?: 0
                // The animator covers every frame. The slider max is size minus one, clamped at
                // zero: e.g. 12 frames give max 11, and 0 frames give 0.
                lightningAnimator = AutoCycler(size, "lightning_activity")
                (toolbarBinding!! as FragmentRainRadarBinding).sbFrame.setMax(maxOf(0, size - 1))
                // Each index is drawn by LightningAnimationCallback, which keeps a reference to
                // this fragment.
                lightningAnimator?.callback = LightningAnimationCallback(source, this)
                // The first draw is posted rather than called, so it runs after the current pass,
                // at whatever position the animator holds then. onDestroyView cancels it if it is
                // still pending.
                handler.post {
                    val animator = lightningAnimator
                    if (animator != null) {
                        animator.callback?.invoke(animator.position)
                    }
                }
                (toolbarBinding!! as FragmentRainRadarBinding).btnPlayer.isActivated = false
            }
        }
    }

    /**
     * Shows the rain legend even when no combined data is present. It then builds the animation as
     * clearLightningOverlay does, but over the combined rain and lightning frames.
     */
    private fun showRainOverlay() {
        (toolbarBinding!! as FragmentRainRadarBinding).rainLegend.container.visibility = View.VISIBLE
        startupVm.dataSourceResult.value?.data?.let { dataSourceResponse ->
            dataSourceResponse.rainLightningCombined?.let { source ->
                val size = source.data?.size ?: 0
                lightningAnimator = AutoCycler(size, "rain_movementlightning_activity")
                (toolbarBinding!! as FragmentRainRadarBinding).sbFrame.setMax(maxOf(0, size - 1))
                // The callback re-reads the frame by index from the live data source on every
                // call, instead of using the captured source. An index past the end yields no
                // frame and draws nothing.
                lightningAnimator?.callback = { index: Int ->
                    val frame = startupVm.dataSourceResult.value?.data?.rainLightningCombined?.data?.getOrNull(index)
                    if (frame != null) {
                        // The rain image loads asynchronously and reaches the map later through
                        // RainRadarDrawableCallback, while the lightning markers below are drawn
                        // at once.
                        loadRainRadarFrame(frame.rainRadarFrame)
                        runOnOverlay {
                            // Storms for this frame come from startupVm, with null entries
                            // dropped.
                            addLightningFrame(frame.lightningFrame, startupVm.thunderStorms(frame)?.filterNotNull())
                            val slider = (toolbarBinding!! as FragmentRainRadarBinding).sbFrame
                            // The slider icons show whether this frame has a rain image URL and
                            // whether it has lightning points.
                            slider.setLightningRainIcon(
                                frame.rainRadarFrame?.imageUrl != null,
                                frame.lightningFrame?.points != null
                            )
                            slider.setProgress(index)
                            slider.setText(DateTimeUtils.format(frame.at))
                        }
                    }
                }
                handler.post {
                    val animator = lightningAnimator
                    if (animator != null) {
                        animator.callback?.invoke(animator.position)
                    }
                }
                (toolbarBinding!! as FragmentRainRadarBinding).btnPlayer.isActivated = false
            }
        }
    }

    /**
     * Resets the slider's time icon and hides the rain legend. It then parks and drops the
     * animator, removes the rain ground overlay, dismisses any pending image load and finally
     * removes all markers.
     */
    private fun clearOverlaysAndLegend() {
        (toolbarBinding!! as FragmentRainRadarBinding).sbFrame.binding.tvTime
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        (toolbarBinding!! as FragmentRainRadarBinding).rainLegend.container.visibility = View.GONE
        lightningAnimator?.let {
            it.position = it.count - 1
            it.callback = null
            it.stop()
        }
        lightningAnimator = null
        val overlay = rainRadarTask
        if (overlay != null) {
            try {
                // Removed through its delegate; the field is then nulled so the next bitmap builds
                // a fresh overlay.
                overlay.delegate.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        rainRadarTask = null
        // Dismisses the pending image load, if any, from the previous mode.
        lightningLegendHandle?.dismiss()
        lightningAnimator?.let {
            it.position = it.count - 1
            it.callback = null
            it.stop()
        }
        lightningAnimator?.callback = null
        lightningAnimator = null
        clearOverlays()
    }

    /**
     * Logs the share event, shows progress and snapshots the map. The card and the legend get the
     * snapshot background while the app bar and the content are captured. The shared image is the
     * app bar stacked above the map snapshot, with the content drawn over it.
     */
    override fun shareScreen() {
        EventTracker.track(EventTracker.Event.L3_LIGHTNING_SHARE)
        (toolbarBinding!! as FragmentRainRadarBinding).progress.visibility = View.VISIBLE
        mapFragment?.map?.snapshot { bitmap ->
            if (bitmap != null) {
                (toolbarBinding!! as FragmentRainRadarBinding).cardLightning.viewBinding.cardContainer
                    .setBackgroundResource(R.drawable.bg_snapshot)
                (toolbarBinding!! as FragmentRainRadarBinding).cardLegend.setBackgroundResource(R.drawable.bg_snapshot)
                val appBar = (toolbarBinding!! as FragmentRainRadarBinding).appBar
                // BitmapUtils.fromView takes the height before the width.
                val appBarBitmap = BitmapUtils.fromView(
                    appBar,
                    (toolbarBinding!! as FragmentRainRadarBinding).appBar.height,
                    (toolbarBinding!! as FragmentRainRadarBinding).appBar.width
                )
                if (appBarBitmap != null) {
                    val content = (toolbarBinding!! as FragmentRainRadarBinding).content
                    val height = (toolbarBinding!! as FragmentRainRadarBinding).content.height
                    val width = (toolbarBinding!! as FragmentRainRadarBinding).content.width
                    val contentBitmap = BitmapUtils.fromView(content, height, width)
                    contentBitmap?.let {
                        (toolbarBinding!! as FragmentRainRadarBinding).cardLightning.viewBinding.cardContainer
                            .setBackgroundResource(0)
                        (toolbarBinding!! as FragmentRainRadarBinding).cardLegend.setBackgroundResource(0)
                        // App bar stacked above the map snapshot with the content drawn over it
                        val screenshot = BitmapUtils.stackVertically(appBarBitmap, BitmapUtils.overlay(bitmap, it))
                        // The combined bitmap is shared through the filter view model.
                        mapFilterStateProvider.value.shareBitmap(screenshot)
                        (toolbarBinding!! as FragmentRainRadarBinding).progress.visibility = View.GONE
                    } ?: run {
                        (toolbarBinding!! as FragmentRainRadarBinding).progress.visibility = View.GONE
                    }
                }
            }
            (toolbarBinding!! as FragmentRainRadarBinding).progress.visibility = View.GONE
        }
    }

    /**
     * Map decorations need both a map holder and a location with coordinates. The lightning card
     * is bound for any non-null location, even when there is no map.
     */
    private fun bindUserLocation(location: UserLocation?) {
        val holder = mapFragment
        if (holder != null && location != null) {
            val latLng = location.coordinate?.toLatLng()
            if (latLng != null) {
                // Matches only the lightning alert feature whose settings turn on the extended
                // range; this match picks which radius value is read below.
                val feature = location.enabledFeatures?.firstOrNull {
                    it.id == AlertType.LIGHTNING.id && it.settings?.lightningRangeExtended == true
                }
                // The range circle is larger when the extended lightning range is enabled
                val radius = if (feature != null) {
                    ValueDispatch.dispatch(
                        arrayOf<Any?>(), -203685159, 203685177,
                        System.currentTimeMillis().toInt()
                    ) as Double
                } else {
                    ValueDispatch.dispatch(
                        arrayOf<Any?>(), -239321998, 239322035,
                        System.currentTimeMillis().toInt()
                    ) as Double
                }
                // The circle is created only once: a later location with a new center or radius
                // leaves it unchanged. When the map is null the circle stays null, so the next
                // call tries again.
                if (rangeCircle == null) {
                    var circle: Circle? = null
                    val map = holder.map
                    if (map != null) {
                        val options = MapCircleOptions()
                        options.center = latLng
                        options.radius = radius
                        options.strokeWidth = 3.0f
                        options.strokeColor = Color.parseColor("#FF647C")
                        circle = map.addCircle(options)
                    }
                    rangeCircle = circle
                }
                // The location marker is also created only once. Its icon comes from the place
                // label, using an empty label when none is set. Non-default locations anchor at
                // the bottom (y 1.0), and the default one anchors at its center (y 0.5).
                if (locationMarker == null) {
                    val activeMarkerIcon = PlaceCategory.fromLabel(location.label ?: "").activeMarkerIcon
                    val anchorY = if (!location.isDefault) 1.0f else 0.5f
                    locationMarker = holder.addMarker(
                        latLng,
                        activeMarkerIcon,
                        zIndex = 100f,
                        anchor = Pair(0.5f, anchorY)
                    )
                }
            }
        }
        // The card update is posted to the card's queue; it then shows the content and hides the
        // progress.
        if (location != null) {
            (toolbarBinding!! as FragmentRainRadarBinding).cardLightning.post {
                (toolbarBinding!! as FragmentRainRadarBinding).cardLightning.bind(location)
                val card = (toolbarBinding!! as FragmentRainRadarBinding).cardLightning
                val title = getString(R.string.lightning)
                card.setTitle(title)
                (toolbarBinding!! as FragmentRainRadarBinding).groupContent.visibility = View.VISIBLE
                (toolbarBinding!! as FragmentRainRadarBinding).progress.visibility = View.GONE
            }
        }
    }

    /**
     * Needs a bitmap, a coordinate and a range; without any of them nothing changes. Both sides
     * are the range times 1000, e.g. range 240 gives a 240000 by 240000 overlay at the frame's
     * coordinate.
     */
    internal fun overlayBitmap(bitmap: Bitmap?, frame: RainRadarFrame) {
        if (bitmap != null && frame.coordinate != null && frame.range != null) {
            val latLng = LatLng(frame.coordinate.lat, frame.coordinate.lng)
            val width = frame.range * 1000.0f
            val height = frame.range * 1000.0f
            // The first bitmap builds the overlay at 0.5 transparency and returns; later bitmaps
            // reuse it.
            if (rainRadarTask == null) {
                val options = RadarOverlayOptions()
                val descriptor = MapBitmapDescriptors.fromBitmap(bitmap)
                if (descriptor == null) {
                    throw NullPointerException("imageDescriptor must not be null")
                }
                options.image = descriptor
                options.transparency = 0.5f
                val positioned = options.position(latLng, width, height)
                // If the map or mapFragment is missing, the field stays null and the next bitmap
                // tries to create the overlay again.
                rainRadarTask = mapFragment?.map?.addGroundOverlay(positioned)
                return
            }
            // Position and size are set only when they differ from the overlay's current values.
            // The image is replaced on every call.
            if (latLng.latitude != rainRadarTask!!.getPosition().latitude ||
                latLng.longitude != rainRadarTask!!.getPosition().longitude
            ) {
                try {
                    rainRadarTask!!.setPosition(latLng)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            if (width != rainRadarTask!!.getWidth() || height != rainRadarTask!!.getHeight()) {
                try {
                    rainRadarTask!!.setDimensions(width, height)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            rainRadarTask!!.setImage(MapBitmapDescriptors.fromBitmap(bitmap))
        }
    }

    /**
     * Removes all tracked markers first, so each call shows only this frame. Each selected
     * lightning filter adds its own markers, and unselected filters add nothing. A null frame
     * still draws the storm markers, because those come from the thunderstorms argument.
     */
    internal fun addLightningFrame(frame: LightningFrame?, thunderstorms: List<ThunderStorm>?) {
        clearOverlays()
        for (filter in mapFilterStateProvider.value.lightningFilters) {
            var stormPoints: List<Point>? = null
            val cloudToCloudPoints = frame?.cloudToCloudPoints
            val cloudToGroundPoints = frame?.cloudToGroundPoints
            if (filter.isSelected) {
                when (filter.filterId) {
                    "cloud_to_cloud" ->
                        addPoints(cloudToCloudPoints?.map { it.coordinate }, R.drawable.ic_lightning_cloud_to_cloud, null)
                    "cloud_to_ground" ->
                        addPoints(cloudToGroundPoints?.map { it.coordinate }, R.drawable.ic_lightning_cloud_to_ground, null)
                    "thundery_showers_forecast" -> {
                        // A null list leaves stormPoints null, so addPoints adds nothing; storm
                        // icons are anchored at their center.
                        if (thunderstorms != null) {
                            stormPoints = thunderstorms.mapNotNull { it.coordinate }
                        }
                        addPoints(stormPoints, R.drawable.ic_storm, Pair(0.5f, 0.5f))
                    }
                }
            }
        }
    }

    /**
     * Loads only when an activity is attached and the image URL is not blank. The target carries
     * this frame, so the arriving image is placed using the frame's own coordinate and range.
     */
    private fun loadRainRadarFrame(frame: RainRadarFrame?) {
        val hostActivity = activity
        if (hostActivity != null) {
            val imageUrl = frame?.imageUrl
            if (imageUrl != null && !imageUrl.isBlank()) {
                val request = ImageRequest.Builder(hostActivity)
                    .data(frame!!.imageUrl)
                    .target(RainRadarDrawableCallback(this, frame))
                    .build()
                // The handle is kept so later teardown can dismiss it. Each new load dismisses
                // the previous one before replacing the handle.
                lightningLegendHandle?.dismiss()
                lightningLegendHandle = Coil.imageLoader(request.context).enqueue(request)
            }
        }
    }

    /**
     * The same filter view model serves as both the map view model and the location state.
     */
    override fun mapViewModel(): BaseMapViewModel {
        return mapFilterStateProvider.value
    }

    override fun locationState(): LocationState {
        return mapFilterStateProvider.value
    }
}

/*
 * Draws weather, health and amenity layers on a Google Map, using the selected filters to turn a
 * user location's data into markers, polygons and circles. It also lays rain radar, wind and
 * satellite images over the map as ground overlays. Each shape it creates is kept in the shared
 * mapObjects holder. A later update skips a layer whose marker list is not empty, and clears the
 * layer when its filter is off. onMapReady must run first, because it builds the
 * food-establishment cluster manager and registers the map-loaded callback. Every camera move
 * turns gestures off until cameraCallback reports that the move has finished or been cancelled.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import java.lang.ref.WeakReference
import java.util.UUID
import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.AirQualityPerHour
import sg.gov.brametro.entity.FlashFlood
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.HazeSatellite
import sg.gov.brametro.entity.HazeWind
import sg.gov.brametro.entity.ICluster
import sg.gov.brametro.entity.IsohyetIsothermPoint
import sg.gov.brametro.entity.LightningFrame
import sg.gov.brametro.entity.LightningPoint
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.RainRadarFrame
import sg.gov.brametro.entity.ThunderStorm
import sg.gov.brametro.entity.UserLocation

/**
 * Subclasses supply the view model and the reaction to a marker tap. As the cluster click
 * listener, this class receives taps on grouped food establishments through onClusterClick.
 */
abstract class MapOverlayController : LocationMapFragment(), ClusterManager.OnClusterClickListener<FoodEstablishment> {
    /**
     * Satellite image overlay owned by SatelliteImageTarget, which removes the previous one before
     * assigning the new one.
     */
    var groundOverlay: GroundOverlay? = null

    /** Time of the last overlay update, used to skip updates that come too soon.  */
    var lastOverlayUpdateTime = 0L

    /**
     * Pending Coil load for the rain radar image. showRainRadar disposes it before replacing it,
     * and onDestroyView disposes it too.
     */
    var radarRequest: Disposable? = null
    /**
     * Set up in onMapReady; onClusterClick uses it to show a cluster's title at close zoom.
     */
    var mapHeader: MapHeader? = null

    /** Told which feature marker was tapped (by MapCommandHandler). */
    var callback: MessageCallback? = null
    /**
     * Set in onMapReady and nulled in onDestroyView. The callback itself holds the controller only
     * weakly.
     */
    private var overlayLoadedCallback: GoogleMap.OnMapLoadedCallback? = null
    /**
     * Created from the first radar bitmap by updateRadarOverlay and reused after that. Later
     * frames change only its position, size and image.
     */
    var radarOverlay: GroundOverlay? = null
    /**
     * The marker currently drawn with its selected icon. clearSelectedMarker gives it back its
     * normal icon before it is forgotten.
     */
    private var selectedMarker: Marker? = null
    /**
     * Pending image load, disposed in onDestroyView so its result cannot reach a map whose view is
     * gone.
     */
    var overlayImageRequest: Disposable? = null

    /** [ClusterManager] for food establishments.  */
    private var clusterManager: ClusterManager<FoodEstablishment>? = null

    /**
     * Pending image load, disposed in onDestroyView together with the other requests.
     */
    var layerImageRequest: Disposable? = null
    /**
     * User-location circle. showUserLocation creates it once and then only moves it;
     * moveToCurrentLocation removes it and nulls it so it is created again.
     */
    private var locationCircle: Circle? = null
    /**
     * Wind image overlay owned by WindImageTarget, which swaps it on each successful load.
     */
    var extraGroundOverlay: GroundOverlay? = null
    /**
     * Holds the markers, polygons and circles of every layer. The update methods test its list
     * sizes to decide whether a layer must be built.
     */
    val mapObjects = MapPrefs()

    // False while the camera moves; set back to true once the move ends.
    private var cameraIdle = true
    /**
     * Finish and cancel end the move the same way, so gestures come back even when an animation is
     * interrupted by another camera update.
     */
    private val cameraCallback = object : GoogleMap.CancelableCallback {
        override fun onFinish() {
            finishCameraMove(this@MapOverlayController)
        }

        override fun onCancel() {
            finishCameraMove(this@MapOverlayController)
        }
    }

    abstract val viewModel: MapViewModel
    /**
     * Hook for subclasses, called with the tapped marker.
     */
    abstract fun onMarkerSelected(marker: Marker)

    /**
     * Records the marker without changing any icon, unlike selectMarker, which also swaps the
     * icons.
     */
    protected fun rememberSelectedMarker(marker: Marker?) {
        selectedMarker = marker
    }

    /**
     * Runs after the base class has prepared map. It does nothing while the fragment has no
     * activity.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        activity?.let { activity ->
            // If the current region is not known yet, move the camera to the current location.
            if (viewModel.mapMode.value == Region.Unknown) {
                moveToCurrentLocation()
            }

            // Lets the header prepare itself once the map exists.
            mapHeader?.setUp()

            // The callback is kept in a field so onDestroyView can drop this fragment's reference
            // to it.
            overlayLoadedCallback = MapLoadedCallback(this)
            map?.setOnMapLoadedCallback(overlayLoadedCallback)

            // Create cluster manager for food establishments.
            val currentMap = map
            // The cluster manager is built only once. A repeated onMapReady keeps the first
            // manager and does not register its listeners again.
            if (currentMap != null && clusterManager == null) {
                val manager = ClusterManager<FoodEstablishment>(
                    activity,
                    currentMap,
                    MapCommandHandler(currentMap, this@MapOverlayController)
                )
                clusterManager = manager
                // The renderer decides how food establishments and their clusters are drawn on
                // this map.
                manager.renderer = FoodEstablishmentSelectionView(activity, currentMap, manager)
                // The cluster manager becomes the map's camera-idle, marker-click and
                // info-window-click listener, replacing any listener set before. This way it
                // re-clusters when the camera stops and routes marker taps.
                currentMap.setOnCameraIdleListener(clusterManager)
                currentMap.setOnMarkerClickListener(clusterManager)
                currentMap.setOnInfoWindowClickListener(clusterManager)
                // Cluster taps are sent to onClusterClick on this controller.
                clusterManager?.setOnClusterClickListener(this)
            }
        }
    }

    /**
     * Disposing the Coil requests cancels loads still in flight, so their targets do not add
     * overlays after the view has been destroyed.
     */
    override fun onDestroyView() {
        overlayLoadedCallback = null
        radarRequest?.dispose()
        overlayImageRequest?.dispose()
        layerImageRequest?.dispose()
        super.onDestroyView()
    }

    /**
     * Gives the selected marker back its normal icon. The tag must be a String, because the cast
     * throws for any other type.
     */
    fun clearSelectedMarker() {
        val marker = selectedMarker
        if (marker != null && marker.tag != null) {
            val tag = marker.tag
            // indexFor with false picks the drawable for the unselected state of this marker type.
            // BitmapUtils reuses a cached descriptor for it.
            val draw = viewModel.indexFor(MapPrefs.markerType(tag as String), false)
            marker.setIcon(BitmapUtils.getCachedDescriptorFor(requireContext(), draw, null))
        }

        // Cleared even when the marker had no tag and its icon was left unchanged.
        selectedMarker = null
    }

    /**
     * Handles marker select callbacks.
     *
     * @param marker Selected marker.
     */
    fun selectMarker(marker: Marker?) {
        // A null marker leaves the current selection and its icon unchanged.
        if (marker != null) {
            // The previous marker is reset first, so only one marker shows a selected icon at a
            // time.
            clearSelectedMarker()

            if (marker.tag != null) {
                val tag = marker.tag
                // indexFor with true picks the selected-state drawable for the same marker type.
                val draw = viewModel.indexFor(MapPrefs.markerType(tag as String), true)
                marker.setIcon(BitmapUtils.getCachedDescriptorFor(requireContext(), draw, null))
            }

            // Stored even when the marker has no tag, so clearSelectedMarker still forgets it
            // later.
            selectedMarker = marker
        }
    }

    /**
     * Scroll, zoom and rotate are switched together; tilt is not touched. Without a map this does
     * nothing.
     */
    private fun setGesturesEnabled(enabled: Boolean) {
        map?.uiSettings?.let { settings ->
            settings.isScrollGesturesEnabled = enabled
            settings.isZoomGesturesEnabled = enabled
            settings.isRotateGesturesEnabled = enabled
        }
    }

    /**
     * Moves the camera. Gestures are disabled until the move ends.
     */
    override fun moveCamera(latLng: LatLng, zoom: Float, animate: Boolean) {
        // Without a map nothing happens, and neither cameraIdle nor the gestures change.
        map?.let { currentMap ->
            cameraIdle = false

            // Gestures are turned off before the camera starts moving, so user drags cannot fight
            // the scripted move.
            setGesturesEnabled(false)

            val update = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            // For an animated move, cameraCallback later fires onFinish or onCancel, and either
            // one re-enables the gestures.
            if (animate) {
                currentMap.animateCamera(update, cameraCallback)
                return
            }
            // An instant move has no completion callback, so the finish step is run right away.
            currentMap.moveCamera(update)
            cameraCallback.onFinish()
        }
    }

    /**
     * Frames the bounds with the given padding in pixels. newLatLngBounds in this form needs the
     * map view to have been laid out already.
     */
    override fun moveCamera(bounds: LatLngBounds, animate: Boolean, padding: Int) {
        map?.let { currentMap ->
            cameraIdle = false

            setGesturesEnabled(false)

            currentMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, padding),
                cameraCallback
            )
        }
    }

    /**
     * Moves the camera to the default location and clears the location circle and feature pins.
     */
    fun moveToCurrentLocation() {
        // Moves, with animation, to a fixed default coordinate at the zoom level taken from
        // resources.
        write@ run {
            moveCamera(
                LatLng(
                    ValueDecoder.decode(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                    ValueDecoder.decode(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
                ),
                ResourcesCompat.getFloat(resources, R.dimen.map_zoom_singapore),
                true
            )
        }

        // Removing the circle and nulling the field makes the next showUserLocation create a new
        // one.
        locationCircle?.remove()
        locationCircle = null

        // Remove the lightning range circle.
        val currentRegion = Region.Local
        if (currentRegion == Region.Singapore) {
            mapObjects.removeSingaporeCircle()
        } else {
            mapObjects.removeLocalCircle()
        }
        // Feature pins and food items are dropped. cluster() must follow clearItems so that the
        // markers already on screen are actually removed.
        mapObjects.clearFeaturesMapPins()
        clusterManager?.clearItems()
        clusterManager?.cluster()
    }

    /**
     * Moves the camera according to the current region.
     */
    fun moveToLocation(index: Int) {
        // The index is used only in Local mode to pick a stored location. In Unknown mode the
        // camera does not move.
        when (viewModel.mapMode.value) {
            Region.Singapore -> {
                if (viewModel.showsRegionOverview())
                    showRegionOverview()
                else
                    showDefaultLocation(true)
            }

            Region.Local -> {
                // Move camera to stored location if possible.
                viewModel.locationAt(index)?.coordinate?.toLatLng()?.let {
                    moveCamera(
                        it,
                        ResourcesCompat.getFloat(resources, R.dimen.map_zoom_location), true
                    )
                }
            }

            else -> {}
        }
        // Set after every branch, including Unknown.
        viewModel.locationDisplayed.value = true
    }

    /**
     * Shows the name of the tapped cluster when zoomed in far enough, otherwise zooms in on it.
     *
     * @param cluster Tapped cluster of food establishments.
     */
    override fun onClusterClick(cluster: Cluster<FoodEstablishment>?): Boolean {
        // Without a map the zoom counts as 0, so the zoom-in branch is taken.
        val zoom = map?.cameraPosition?.zoom ?: 0.0f

        // At zoom 17 or more, the header shows the first item's identify value, or an empty
        // string. Below that, the camera jumps to the first item at zoom 17 without animation, so
        // a second tap shows the title.
        if (zoom >= 17f) {
            mapHeader?.showTitle(cluster?.items?.iterator()?.next()?.identify ?: "")
        } else if (cluster != null) {
            cluster.items?.let { collection ->
                collection.iterator()?.next()?.let { establishment ->
                    moveCamera(
                        LatLng(
                            establishment.coordinate?.lat
                                ?: (ValueDecoder.decode(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double),
                            establishment.coordinate?.lng
                                ?: (ValueDecoder.decode(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double)
                        ),
                        17f,
                        false
                    )
                }
            }
        }
        // Returning true consumes the tap, so the cluster manager's default click handling does
        // not run.
        return true
    }

    /**
     * Move camera to user's current location and show the location circle there.
     *
     * @param location Current user location.
     */
    open fun showUserLocation(location: UserLocation) {
        // Fall back to the default location when the coordinate is missing.
        val latLng = location.coordinate?.toLatLng()
            ?: LatLng(
                ValueDecoder.decode(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                ValueDecoder.decode(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
            )

        // The camera moves even when the fallback coordinate was used, and the circle is placed
        // there too.
        moveCamera(
            latLng,
            ResourcesCompat.getFloat(resources, R.dimen.map_zoom_location),
            true
        )
        // One circle is reused: the first call creates it through addLocationCircle, and later
        // calls only move its center.
        if (locationCircle == null) {
            locationCircle = addLocationCircle(latLng)
        } else {
            locationCircle?.center = latLng
        }
    }

    /**
     * Shows the lightning range circle around the user location.
     *
     * @param location Current user location.
     * @param currentRegion Current region user is in.
     */
    fun showLightningRangeCircle(location: UserLocation, currentRegion: Region) {
        // A location without a coordinate draws and changes nothing.
        location.coordinate?.toLatLng()?.let {
            // Check the profile's lightning feature for an extended range.
            val lightningFeature = location.enabledFeatures
                ?.firstOrNull { feature -> feature.id == AlertType.LIGHTNING.id && feature.settings?.lightningRangeExtended == true }
            // Circle radius is in metres. One of two fixed radii is chosen, depending on whether
            // an enabled lightning feature has its extended-range setting turned on.
            val radius = if (lightningFeature != null) {
                ValueDecoder.decode(arrayOf(), -203685159, 203685177, System.currentTimeMillis().toInt()) as Double
            } else {
                ValueDecoder.decode(arrayOf(), -239321998, 239322035, System.currentTimeMillis().toInt()) as Double
            }

            // Each region has its own circle slot in mapObjects. The first call creates the
            // circle, and later calls move and resize it.
            if (currentRegion == Region.Singapore) {
                // Create circle if necessary, otherwise move it.
                if (mapObjects.singaporeCircle == null) {
                    // If the map is null the slot stays null, and the next call tries to create
                    // the circle again.
                    mapObjects.singaporeCircle = map?.addCircle(
                        CircleOptions().center(it).radius(radius)
                            .strokeWidth(6.0f).strokeColor(Color.parseColor("#FF647C"))
                    )
                } else {
                    val circle = mapObjects.singaporeCircle
                    circle?.center = it
                    circle?.radius = radius
                }
            } else {
                if (mapObjects.localCircle == null) {
                    mapObjects.localCircle = map?.addCircle(
                        CircleOptions().center(it).radius(radius)
                            .strokeWidth(6.0f).strokeColor(Color.parseColor("#FF647C"))
                    )
                } else {
                    val circle = mapObjects.localCircle
                    circle?.center = it
                    circle?.radius = radius
                }
            }
        }
    }

    /**
     * @param filterList The list of [MapFilter] with its selected status
     */
    fun updateOverlays(
        location: UserLocation,
        filterList: List<MapFilter>?,
        overlapping: Boolean = true
    ) {
        // Calls within 500 ms of the last full run do nothing at all, not even clearing. For
        // example, after a run that ends at 1000 ms, a call at 1300 returns here and a call at
        // 1500 runs.
        if (System.currentTimeMillis() - lastOverlayUpdateTime < 500L) {
            // Too soon.
            return
        }

        // With overlapping true, all pins and food items are cleared first. The flag is then
        // passed to each layer update as fromOverlayAction.
        if (overlapping) {
            mapObjects.clearFeaturesMapPins()
            clusterManager?.clearItems()
            clusterManager?.cluster()
        }

        // Every layer starts hidden. Only selected filters with a known id turn one on.
        var showAedes = false
        var showWolbachiaWS = false
        var showWolbachiaMT = false
        var showWolbachiaTF = false
        var showFlood = false
        var showThunderstorm = false
        var showCloudToGround = false
        var showCloudToCloud = false
        var showBeachWater = false
        var showWaterSupply = false
        var showFoodEstablishment = false
        var showHawker = false
        var showDrainWaterLevel = false
        var showZika = false
        var showDengue = false

        // A null filter list leaves every layer hidden.
        filterList?.forEach {
            if (it.isSelected) {
                when (it.filterId) {
                    "mosquito_dengue" -> showDengue = true
                    "thundery_showers_forecast" -> showThunderstorm = true
                    "food_establishment" -> showFoodEstablishment = true
                    "mosquito_zika" -> showZika = true
                    "hawker" -> showHawker = true
                    "water_supply" -> showWaterSupply = true
                    "beach_water" -> showBeachWater = true
                    "mosquito_aedes" -> showAedes = true
                    "wolbachia" -> {
                        // The single wolbachia filter turns on all three day-group layers
                        // together.
                        showWolbachiaWS = true
                        showWolbachiaMT = true
                        showWolbachiaTF = true
                    }
                    "flood" -> showFlood = true
                    "drain_water_level" -> showDrainWaterLevel = true
                    "cloud_to_ground" -> showCloudToGround = true
                    "cloud_to_cloud" -> showCloudToCloud = true
                }
            }
        }

        // Show mosquito overlays if filters are selected.
        updateWolbachiaOverlays(showWolbachiaMT, showWolbachiaTF, showWolbachiaWS, location, overlapping)
        // Each layer update builds its markers when shown and empty. When hidden, it clears only
        // if overlapping is false.
        updateDengueOverlay(showDengue, location, overlapping)
        updateZikaOverlay(showZika, location, overlapping)
        updateAedesOverlay(showAedes, location, overlapping)

        // Show thunderstorm and lightning overlays if filters are selected.
        updateCloudToCloudOverlay(showCloudToCloud, location, overlapping)
        updateCloudToGroundOverlay(showCloudToGround, location, overlapping)
        updateThunderstormOverlay(showThunderstorm, location, overlapping)

        // Show flood overlay if filter is selected.
        updateFloodOverlay(showFlood, location, overlapping)

        // Show drain water level overlay if filter is selected.
        updateDrainWaterOverlay(showDrainWaterLevel, location, overlapping)

        // Show hawker centre overlay if filter is selected.
        updateHawkerOverlay(showHawker, location, overlapping)

        // Show food establishment overlay if filter is selected.
        updateFoodEstablishmentOverlay(showFoodEstablishment, location, overlapping)

        // Show water supply overlay if filter is selected.
        updateWaterDisruptionOverlay(showWaterSupply, location, overlapping)

        // Show beach water overlay if filter is selected.
        updateBeachOverlay(showBeachWater, location, overlapping)

        // Show the lightning range circle only while a lightning filter is selected.
        if (!showCloudToCloud && !showCloudToGround && !showThunderstorm) {
            val currentRegion = Region.Local
            if (currentRegion == Region.Singapore) {
                mapObjects.removeSingaporeCircle()
            } else {
                mapObjects.removeLocalCircle()
            }
        } else {
            // Any of the three lightning-related filters keeps the range circle shown and updates
            // it to the location's radius.
            showLightningRangeCircle(location, Region.Local)
        }
        // The time is recorded only after a full run, so calls that were skipped do not move the
        // 500 ms window forward.
        lastOverlayUpdateTime = System.currentTimeMillis()
    }

    /**
     * Builds dengue cluster polygons with a marker at each center, but only while dengueMarkers is
     * empty. A layer already on screen is therefore not redrawn from newer data.
     */
    private fun updateDengueOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.dengueMarkers.size == 0) {
                location.dengueClusters?.forEach { icluster ->
                    val polygon =
                        if (icluster.isLowDengueCase) {
                            addClusterPolygon(
                                icluster, ContextCompat.getColor(requireContext(), R.color.dengue_low_fill),
                                ContextCompat.getColor(requireContext(), R.color.dengue_low_stroke)
                            )
                        } else {
                            addClusterPolygon(
                                icluster, ContextCompat.getColor(requireContext(), R.color.dengue_high_fill),
                                ContextCompat.getColor(requireContext(), R.color.dengue_high_stroke)
                            )
                        }
                    // A cluster whose polygon could not be added, for example because there is no
                    // map, gets no marker either.
                    if (polygon != null) {
                        mapObjects.denguePolygons.add(polygon)
                        // A cluster without an id gets a random UUID, so its key is unique but
                        // differs on each rebuild.
                        val key =
                            MapPrefs.markerKey("pd", icluster.id ?: UUID.randomUUID().toString())
                        // A cluster without a center point keeps its polygon but gets no marker.
                        val marker = icluster.centerPoint?.let { coord ->
                            addMarker(
                                coord,
                                R.drawable.cluster_overlay_cases_icon,
                                tag = key,
                                zIndex = 10f
                            )
                        }
                        if (marker != null) {
                            mapObjects.dengueMarkers.add(marker)
                        }
                    }
                }
            }
        } else {
            // When hidden as part of an overlapping update, clearing is skipped, because
            // updateOverlays has already cleared the pins.
            if (!fromOverlayAction) {
                mapObjects.clearDengueClusters()
            }
        }
    }

    /**
     * Same flow as the dengue layer, with one fill and stroke pair for every cluster and keys
     * prefixed "pz".
     */
    private fun updateZikaOverlay(
        show: Boolean,
        location: UserLocation,
        fromOverlayAction: Boolean
    ) {
        if (show) {
            if (mapObjects.zikaMarkers.size == 0) {
                location.zikaClusters?.forEach { icluster ->
                    val polygon = addClusterPolygon(
                        icluster,
                        ContextCompat.getColor(requireContext(), R.color.zika_high_fill),
                        ContextCompat.getColor(requireContext(), R.color.zika_high_stroke)
                    )
                    // Polygons and markers go into the zika lists, so the size check above sees
                    // them on the next update.
                    if (polygon != null) {
                        mapObjects.zikaPolygons.add(polygon)
                        val key =
                            MapPrefs.markerKey("pz", icluster.id ?: UUID.randomUUID().toString())
                        val marker = icluster.centerPoint?.let { coord ->
                            addMarker(
                                coord,
                                R.drawable.cluster_overlay_cases_icon,
                                tag = key,
                                zIndex = 10f
                            )
                        }
                        if (marker != null) {
                            mapObjects.zikaMarkers.add(marker)
                        }
                    }
                }
            }
        } else {
            // Cleared only outside an overlapping update, matching the other layers.
            if (!fromOverlayAction) {
                mapObjects.clearZikaClusters()
            }
        }
    }

    /**
     * Same flow as the zika layer, using the aedes colors and keys prefixed "pa".
     */
    private fun updateAedesOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.aedesMarkers.size == 0) {
                location.aedesClusters?.forEach { icluster ->
                    val polygon = addClusterPolygon(
                        icluster,
                        ContextCompat.getColor(requireContext(), R.color.aedes_fill),
                        ContextCompat.getColor(requireContext(), R.color.aedes_stroke)
                    )
                    if (polygon != null) {
                        mapObjects.aedesPolygons.add(polygon)
                        val key =
                            MapPrefs.markerKey("pa", icluster.id ?: UUID.randomUUID().toString())
                        val marker = icluster.centerPoint?.let { coord ->
                            addMarker(
                                coord,
                                R.drawable.cluster_overlay_cases_icon,
                                tag = key,
                                zIndex = 10f
                            )
                        }
                        if (marker != null) {
                            mapObjects.aedesMarkers.add(marker)
                        }
                    }
                }
            }
        } else {
            if (!fromOverlayAction) {
                mapObjects.clearAedesClusters()
            }
        }
    }

    /**
     * Makes three independent passes over the nearby wolbachia clusters, filtered by isMonThu,
     * isTueFri and isWedSat. A cluster that matches several of them is drawn once per matching
     * group. Each pass checks and fills its own marker list.
     */
    private fun updateWolbachiaOverlays(
        showWolbachiaMT: Boolean,
        showWolbachiaTF: Boolean,
        showWolbachiaWS: Boolean,
        location: UserLocation,
        fromOverlayAction: Boolean
    ) {
        // Monday/Thursday group: Thursday colors and keys prefixed "pwb_mt".
        if (showWolbachiaMT) {
            if (mapObjects.wolbachiaMonThuMarkers.size == 0) {
                location.wolbachiaNearbyClusters?.filter { wolbachiaCluster ->
                    wolbachiaCluster.isMonThu()
                }?.forEach { wolbachiacluster ->
                    val polygon = addClusterPolygon(
                        wolbachiacluster,
                        ContextCompat.getColor(requireContext(), R.color.wolbachia_thursday_fill),
                        ContextCompat.getColor(requireContext(), R.color.wolbachia_thursday_stroke)
                    )
                    if (polygon != null) {
                        mapObjects.wolbachiaMonThuPolygons.add(polygon)
                        var wolbachiaId = wolbachiacluster.id
                        // A missing id is replaced by a random UUID, as in the other cluster
                        // layers.
                        if (wolbachiaId == null) {
                            wolbachiaId = UUID.randomUUID().toString()
                        }
                        val key =
                            MapPrefs.markerKey("pwb_mt", wolbachiaId)
                        val marker = wolbachiacluster.centerPoint?.let { coord ->
                            addMarker(
                                coord,
                                R.drawable.cluster_overlay_wolbachia_icon,
                                tag = key,
                                zIndex = 10f
                            )
                        }
                        if (marker != null) {
                            mapObjects.wolbachiaMonThuMarkers.add(marker)
                        }
                    }
                }
            }
        } else {
            // Each group is cleared on its own, so hiding one group leaves the others drawn.
            if (!fromOverlayAction) {
                mapObjects.clearWolbachiaMonThu()
            }
        }
        // Tuesday/Friday group: Tuesday colors and keys prefixed "pwb_tf".
        if (showWolbachiaTF) {
            if (mapObjects.wolbachiaTueFriMarkers.size == 0) {
                location.wolbachiaNearbyClusters?.filter { wolbachiaCluster ->
                    wolbachiaCluster.isTueFri()
                }?.forEach { wolbachiacluster ->
                    val polygon = addClusterPolygon(
                        wolbachiacluster,
                        ContextCompat.getColor(requireContext(), R.color.wolbachia_tuesday_fill),
                        ContextCompat.getColor(requireContext(), R.color.wolbachia_tuesday_stroke)
                    )
                    if (polygon != null) {
                        mapObjects.wolbachiaTueFriPolygons.add(polygon)
                        var wolbachiaTfId = wolbachiacluster.id
                        if (wolbachiaTfId == null) {
                            wolbachiaTfId = UUID.randomUUID().toString()
                        }
                        val key =
                            MapPrefs.markerKey("pwb_tf", wolbachiaTfId)
                        val marker = wolbachiacluster.centerPoint?.let { coord ->
                            addMarker(
                                coord,
                                R.drawable.cluster_overlay_wolbachia_icon,
                                tag = key,
                                zIndex = 10f
                            )
                        }
                        if (marker != null) {
                            mapObjects.wolbachiaTueFriMarkers.add(marker)
                        }
                    }
                }
            }
        } else {
            if (!fromOverlayAction) {
                mapObjects.clearWolbachiaTueFri()
            }
        }
        // Wednesday/Saturday group: Wednesday colors and keys prefixed "pwb_ws".
        if (showWolbachiaWS) {
            if (mapObjects.wolbachiaWedSatMarkers.size == 0) {
                location.wolbachiaNearbyClusters?.filter { wolbachiaCluster -> wolbachiaCluster.isWedSat() }
                    ?.forEach { wolbachiacluster ->
                        val polygon = addClusterPolygon(
                            wolbachiacluster,
                            ContextCompat.getColor(requireContext(), R.color.wolbachia_wednesday_fill),
                            ContextCompat.getColor(requireContext(), R.color.wolbachia_wednesday_stroke)
                        )
                        if (polygon != null) {
                            mapObjects.wolbachiaWedSatPolygons.add(polygon)
                            var wolbachiaWsId = wolbachiacluster.id
                            if (wolbachiaWsId == null) {
                                wolbachiaWsId = UUID.randomUUID().toString()
                            }
                            val key =
                                MapPrefs.markerKey("pwb_ws", wolbachiaWsId)
                            val marker = wolbachiacluster.centerPoint?.let { coord ->
                                addMarker(
                                    coord,
                                    R.drawable.cluster_overlay_wolbachia_icon,
                                    tag = key,
                                    zIndex = 10f
                                )
                            }
                            if (marker != null) {
                                mapObjects.wolbachiaWedSatMarkers.add(marker)
                            }
                        }
                    }
            }
        } else {
            if (!fromOverlayAction) {
                mapObjects.clearWolbachiaWedSat()
            }
        }
    }

    /**
     * Builds beach polygons and markers only while beachMarkers is empty and the location has
     * beach areas.
     */
    private fun updateBeachOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            val beachAreas = location.beachAreas
            if (mapObjects.beachMarkers.size == 0 && beachAreas != null) {
                beachAreas.forEach { area ->
                    val colors = BeachAreaStyles.colors(area)
                    // Without a map, that area is skipped, and nothing is added for it.
                    map?.let { currentMap ->
                        val options = PolygonOptions().addAll(area.points.map { it.toLatLng() })
                        // BeachAreaStyles returns the fill color first and the stroke color
                        // second.
                        options.fillColor(colors.first)
                        options.strokeColor(colors.second)
                        // The stroke width is 3 times the system display density, giving 6 px at
                        // density 2.0. It uses the system metrics, not the app's resources.
                        options.strokeWidth(Resources.getSystem().displayMetrics.density * 3.0f)
                        options.zIndex(1.0f)
                        val polygon = currentMap.addPolygon(options)
                        mapObjects.beachPolygons.add(polygon)
                        // An area without a center point keeps its polygon but gets no marker.
                        area.centerPoint?.let { coord ->
                            addMarker(
                                coord,
                                BeachAreaStyles.iconFor(area, false),
                                tag = MapPrefs.markerKey("BW", area.id)
                            )
                        }?.let { marker ->
                            mapObjects.beachMarkers.add(marker)
                        }
                    }
                }
            }
            // Returning here keeps a shown layer from reaching the clearing code below.
            return
        }
        if (!fromOverlayAction) {
            mapObjects.clearBeachAreas()
        }
    }

    /**
     * Draws the location's cloud-to-cloud points only while none are shown; clears them when
     * hidden outside an overlapping update.
     */
    private fun updateCloudToCloudOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.cloudToCloudMarkers.size == 0) {
                showCloudToCloud(location.cloudToCloudPoints)
            }
        } else if (!fromOverlayAction) {
            mapObjects.clearCloudToCloud()
        }
    }

    /**
     * Same rule as the cloud-to-cloud layer, applied to cloud-to-ground points.
     */
    private fun updateCloudToGroundOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.cloudToGroundMarkers.size == 0) {
                showCloudToGround(location.cloudToGroundPoints)
            }
        } else if (!fromOverlayAction) {
            mapObjects.clearCloudToGround()
        }
    }

    /**
     * Same rule again, applied to the location's thunderstorm forecasts.
     */
    private fun updateThunderstormOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.thunderstormMarkers.size == 0) {
                showThunderstorms(location.thunderstorm)
            }
        } else if (!fromOverlayAction) {
            mapObjects.clearThunderstorms()
        }
    }

    /**
     * Same rule again, applied to flash floods; showFlashFloods appends its markers to
     * floodMarkers.
     */
    private fun updateFloodOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.floodMarkers.size == 0) {
                showFlashFloods(location.flashFloods)
            }
        } else if (!fromOverlayAction) {
            mapObjects.clearFloods()
        }
    }

    /**
     * Station markers are gathered in a local list and added to drainWaterMarkers together at the
     * end.
     */
    private fun updateDrainWaterOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.drainWaterMarkers.size == 0) {
                val list = mutableListOf<Marker>()
                location.drainWaters?.forEach { station ->
                    val icon = if (station.underMaintenance()) {
                        R.drawable.map_drain_maintenance
                    } else if (station.hasIssue()) {
                        R.drawable.map_drain_issue
                    } else {
                        R.drawable.map_drain
                    }
                    // A station without a coordinate gets no marker.
                    station.coordinate?.let { coord ->
                        val key = MapPrefs.markerKey("pw", station.getIdentifier())
                        addMarker(coord.toLatLng(), icon, tag = key, zIndex = 10f)?.let { marker ->
                            list.add(marker)
                        }
                    }
                }
                mapObjects.drainWaterMarkers.addAll(list)
            }
        } else if (!fromOverlayAction) {
            mapObjects.clearDrainWaters()
        }
    }

    /**
     * Hawker centres get the issue icon when hasIssue is true. Centres without an identify value
     * all share the key built from an empty string.
     */
    private fun updateHawkerOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.hawkerMarkers.size == 0) {
                val list = mutableListOf<Marker>()
                location.hawkerCentres?.forEach { centre ->
                    val icon = if (centre.hasIssue()) R.drawable.map_hawker_issue else R.drawable.map_hawker
                    centre.coordinate?.let { coord ->
                        val key = MapPrefs.markerKey("hk", centre.identify ?: "")
                        addMarker(coord.toLatLng(), icon, tag = key, zIndex = 10f)?.let { marker ->
                            list.add(marker)
                        }
                    }
                }
                mapObjects.hawkerMarkers.addAll(list)
            }
        } else if (!fromOverlayAction) {
            mapObjects.clearHawkers()
        }
    }

    /**
     * Food establishments live in the cluster manager rather than in mapObjects, so its marker
     * collection is what gets checked here.
     */
    private fun updateFoodEstablishmentOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            val markers = clusterManager?.markerCollection?.markers
            // Items are added only when the cluster manager exists and shows no markers, or its
            // items were just cleared by an overlapping update. If there is no cluster manager,
            // nothing happens.
            if (markers != null && (markers.isEmpty() || fromOverlayAction)) {
                // A null establishment list adds nothing. cluster() re-renders after the items are
                // added.
                location.foodEstablishment?.let { establishments ->
                    clusterManager?.addItems(establishments)
                    clusterManager?.cluster()
                }
            }
        } else if (!fromOverlayAction) {
            // Hiding outside an overlapping update empties the manager, and cluster() removes the
            // rendered markers.
            clusterManager?.clearItems()
            clusterManager?.cluster()
        }
    }

    /**
     * Markers go straight into waterDisruptionMarkers as they are made. A disruption without a
     * coordinate is skipped.
     */
    private fun updateWaterDisruptionOverlay(show: Boolean, location: UserLocation, fromOverlayAction: Boolean) {
        if (show) {
            if (mapObjects.waterDisruptionMarkers.size == 0) {
                location.waterDisruptions?.forEach { disruption ->
                    val icon = if (disruption.hasIssue()) {
                        R.drawable.map_water_disruption_issue
                    } else {
                        R.drawable.map_water_disruption
                    }
                    disruption.coordinate?.let { coord ->
                        val key = MapPrefs.markerKey("wd", disruption.getIdentifier() ?: "")
                        addMarker(coord.toLatLng(), icon, tag = key, zIndex = 10f)?.let { marker ->
                            mapObjects.waterDisruptionMarkers.add(marker)
                        }
                    }
                }
            }
        } else if (!fromOverlayAction) {
            mapObjects.clearWaterDisruptions()
        }
    }

    /**
     * Returns null when there is no map. The stroke is 4 px. Polygons use zIndex 1 to order them
     * among the map's other shapes.
     */
    private fun addClusterPolygon(
        cluster: ICluster,
        fillColor: Int,
        strokeColor: Int
    ): Polygon? {
        return map?.addPolygon(
            PolygonOptions().addAll(cluster.points.map { it.toLatLng() })
                .strokeColor(strokeColor).fillColor(fillColor).strokeWidth(4.0f)
                .zIndex(1.0f)
        )
    }

    /**
     * let runs even when the list is null; createLightningMarkers then returns an empty list, so
     * nothing is added.
     */
    private fun showCloudToCloud(lightningList: List<LightningPoint>?) {
        lightningList?.map { it.coordinate }.let {
            createLightningMarkers(it, R.drawable.map_lightning_strike_icon).apply {
                mapObjects.cloudToCloudMarkers.addAll(this)
            }
        }
    }

    /**
     * Same flow as cloud-to-cloud, with the cloud-to-ground icon.
     */
    private fun showCloudToGround(lightningList: List<LightningPoint>?) {
        lightningList?.map { it.coordinate }.let {
            createLightningMarkers(it, R.drawable.map_lightning_cloud).apply {
                mapObjects.cloudToGroundMarkers.addAll(this)
            }
        }
    }

    /**
     * mapNotNull drops thunderstorms without a coordinate before any markers are made.
     */
    private fun showThunderstorms(thunderstormList: List<ThunderStorm>?) {
        thunderstormList?.mapNotNull { it.coordinate }.let {
            createThunderstormMarkers(it).apply {
                mapObjects.thunderstormMarkers.addAll(this)
            }
        }
    }

    /**
     * Returns only the markers that addMarker actually created. A null list gives an empty result.
     */
    private fun createLightningMarkers(
        list: List<Point>?,
        drawableId: Int
    ): MutableList<Marker> {
        return mutableListOf<Marker>().apply {
            list?.forEach {
                addMarker(
                    it.toLatLng(),
                    drawableId,
                    zIndex = 10f
                )?.let { marker ->
                    marker.tag = "li"
                    add(marker)
                }
            }
        }
    }

    /**
     * The anchor at (0.5, 0.5) centers the icon on the point instead of using addMarker's default
     * anchor.
     */
    private fun createThunderstormMarkers(coords: List<Point>?): MutableList<Marker> {
        return mutableListOf<Marker>().apply {
            coords?.forEach {
                addMarker(
                    it.toLatLng(),
                    R.drawable.map_thunderstorm,
                    zIndex = 10f,
                    anchor = Pair(0.5f, 0.5f)
                )?.let { marker ->
                    marker.tag = "li"
                    add(marker)
                }
            }
        }
    }

    /**
     * Appends flood markers to floodMarkers without clearing them first. Callers such as
     * updateFloodOverlay only call it when the list is empty.
     */
    fun showFlashFloods(floodList: List<FlashFlood>?) {
        mutableListOf<Marker>().apply {
            floodList?.forEach { flashFlood ->
                flashFlood.coordinate?.let {
                    // The icon depends on hasIssue. Floods without a coordinate are skipped.
                    MapPrefs.markerKey("pf", flashFlood.getIdentifier())
                        .let { key ->
                            addMarker(
                                it.toLatLng(),
                                if (flashFlood.hasIssue())
                                    R.drawable.map_flood
                                else
                                    R.drawable.map_flood_no_issue,
                                tag = key,
                                zIndex = 10f
                            )?.let { marker ->
                                add(marker)
                            }
                        }
                }
            }
        }.apply {
            mapObjects.floodMarkers.addAll(this)
        }
    }

    /**
     * Returns the markers to the caller; they are not stored in mapObjects.
     */
    fun createIsohyetMarkers(
        airTemperatureList: List<IsohyetIsothermPoint>,
        colorList: List<String>,
        weightages: List<Float>
    ): List<Marker> {
        val list = mutableListOf<Marker>()
        // One inflated view is reused. Each point restyles it and then snapshots it, so every
        // marker gets its own bitmap of that state.
        val binding = MarkerBinding.inflate(LayoutInflater.from(context))
        // ColorScale maps a value, along the given colors and weightages, to a background and text
        // color pair.
        val scaler = ColorScale(colorList, weightages)
        airTemperatureList.forEach { temperature ->
            temperature.location?.let {
                binding.markerValue.apply {
                    text = temperature.getDisplayValue(false) ?: ""
                    // A missing value is scaled as 0.
                    val colors = scaler.colorsFor(temperature.`val`?.toFloat() ?: 0f)
                    DrawableCompat.setTint(background, colors.first)
                    setTextColor(colors.second)
                }
                BitmapUtils.viewToBitmap(requireContext(), binding.root)
                    .let { bitmap ->
                        addMarkerAt(it.lat, it.lng, bitmap, 101f)
                            ?.let { marker ->
                                list.add(marker)
                            }
                    }
            }
        }
        return list
    }

    /**
     * Adds five markers, central, east, west, north and south, each at a fixed coordinate. Each
     * marker shows its region's PSI value and 24-hour status. One inflated view is reused and
     * snapshotted for each region, and the markers are appended to airQualityMarkers.
     */
    fun showPsiMarkers(airQualityList: AirQualityPerHour) {
        val list = mutableListOf<Marker>()
        val view = LayoutInflater.from(context).inflate(R.layout.view_air_quality, null)
        createAirQualityMarker(
            view!!,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.psi.central,
                AirQuality.Companion.get24HourPSIStatus(
                    airQualityList.psi.central,
                    requireContext(),
                    true
                )
            ),
            ValueDecoder.decode(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        // The text is rewritten before each snapshot, so this marker shows only the east value.
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.psi.east,
                AirQuality.Companion.get24HourPSIStatus(
                    airQualityList.psi.east,
                    requireContext(),
                    true
                )
            ),
            ValueDecoder.decode(arrayOf(), 784532273, -784532252, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), 1856057079, -1856057064, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.psi.west,
                AirQuality.Companion.get24HourPSIStatus(
                    airQualityList.psi.west,
                    requireContext(),
                    true
                )
            ),
            ValueDecoder.decode(arrayOf(), 637925060, -637925044, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), 1950591271, -1950591261, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.psi.north,
                AirQuality.Companion.get24HourPSIStatus(
                    airQualityList.psi.north,
                    requireContext(),
                    true
                )
            ),
            ValueDecoder.decode(arrayOf(), -1214680227, 1214680255, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), -1012322330, 1012322334, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.psi.south,
                AirQuality.Companion.get24HourPSIStatus(
                    airQualityList.psi.south,
                    requireContext(),
                    true
                )
            ),
            ValueDecoder.decode(arrayOf(), -2094524046, 2094524065, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), 1875170126, -1875170091, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        mapObjects.airQualityMarkers.addAll(list)
    }

    /**
     * Same five fixed points and flow as showPsiMarkers, but it shows PM2.5 values with their
     * 1-hour status.
     */
    fun showPm25Markers(airQualityList: AirQualityPerHour) {
        val list = mutableListOf<Marker>()
        val view = LayoutInflater.from(context).inflate(R.layout.view_air_quality, null)
        createAirQualityMarker(
            view!!,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.pm25.central,
                AirQuality.Companion.get1HourPM25Status(
                    airQualityList.pm25.central,
                    requireContext()
                )
            ),
            ValueDecoder.decode(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.pm25.east,
                AirQuality.Companion.get1HourPM25Status(
                    airQualityList.pm25.east,
                    requireContext()
                )
            ),
            ValueDecoder.decode(arrayOf(), 784532273, -784532252, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), 1856057079, -1856057064, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.pm25.west,
                AirQuality.Companion.get1HourPM25Status(
                    airQualityList.pm25.west,
                    requireContext()
                )
            ),
            ValueDecoder.decode(arrayOf(), 637925060, -637925044, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), 1950591271, -1950591261, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.pm25.north,
                AirQuality.Companion.get1HourPM25Status(
                    airQualityList.pm25.north,
                    requireContext()
                )
            ),
            ValueDecoder.decode(arrayOf(), -1214680227, 1214680255, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), -1012322330, 1012322334, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        createAirQualityMarker(
            view,
            getString(
                R.string.multiple_2_string_html_formatter,
                airQualityList.pm25.south,
                AirQuality.Companion.get1HourPM25Status(
                    airQualityList.pm25.south,
                    requireContext()
                )
            ),
            ValueDecoder.decode(arrayOf(), -2094524046, 2094524065, System.currentTimeMillis().toInt()) as Double,
            ValueDecoder.decode(arrayOf(), 1875170126, -1875170091, System.currentTimeMillis().toInt()) as Double
        )?.let { marker ->
            list.add(marker)
        }
        mapObjects.airQualityMarkers.addAll(list)
    }

    /**
     * Writes the HTML body into the view and then snapshots the view into a marker bitmap. A null
     * body gives empty text.
     */
    private fun createAirQualityMarker(view: View, body: String?, latitude: Double, longitude: Double): Marker? {
        // If the layout has no such TextView, the view is drawn unchanged.
        view.findViewById<TextView>(R.id.tvAirQualityValue)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // The HTML is parsed in legacy mode, so the formatter string's markup becomes styled
            // text before the snapshot.
            text = Html.fromHtml(body ?: "", Html.FROM_HTML_MODE_LEGACY)
        }
        return addMarkerAt(
            latitude,
            longitude,
            BitmapUtils.viewToBitmap(requireContext(), view),
            101f
        )
    }

    /**
     * A null frame or a blank image URL does nothing, and any radar overlay already shown stays.
     */
    fun showRainRadar(rainRadarFrame: RainRadarFrame?) {
        activity?.let { activity ->
            val imageUrl = rainRadarFrame?.imageUrl
            if (imageUrl != null && !imageUrl.isBlank()) {
                // Load the radar image and show it as a ground overlay.
                val frame = rainRadarFrame!!
                // Coil loads the image. On success, the bitmap is passed to updateRadarOverlay on
                // the UI thread.
                val request = ImageRequest.Builder(activity)
                    .data(frame.imageUrl)
                    .target(object : Target {
                        // A drawable that is not a BitmapDrawable gives a null bitmap, and
                        // updateRadarOverlay then does nothing.
                        override fun onSuccess(result: Drawable) {
                            this@MapOverlayController.activity?.runOnUiThread {
                                updateRadarOverlay(
                                    this@MapOverlayController,
                                    (result as? BitmapDrawable)?.bitmap,
                                    frame
                                )
                            }
                        }

                        override fun onStart(placeholder: Drawable?) {}

                        // Load errors are ignored, and the previous radar image stays on the map.
                        override fun onError(error: Drawable?) {}
                    })
                    .listener(object : ImageRequest.Listener {})
                    .build()
                // The request is kept so onDestroyView can dispose it. A later call disposes the
                // earlier one before replacing the reference.
                radarRequest?.dispose()
                radarRequest = Coil.imageLoader(request.context).enqueue(request)
            }
        }
    }

    /**
     * Always clears the three lightning layers first. It then redraws only the selected
     * sub-filters of the "lightning_activity" filter from this frame.
     */
    fun showLightningFrame(
        radar: LightningFrame?,
        thunderstormList: List<ThunderStorm>?,
        filterList: List<MapFilter>?
    ) {
        // Without that filter, the lightning layers are left empty.
        val lightningOverlay = filterList?.firstOrNull { it.filterId == "lightning_activity" }
        mapObjects.clearCloudToCloud()
        mapObjects.clearCloudToGround()
        mapObjects.clearThunderstorms()
        // A null radar passes null point lists, so those layers draw nothing.
        lightningOverlay?.subFilters?.forEach {
            showLightningSubFilter(
                it,
                thunderstormList,
                radar?.cloudToCloudPoints,
                radar?.cloudToGroundPoints
            )
        }
    }

    /**
     * Moves, with animation, to latitude 4.8 and longitude 105.0 at the overview zoom from
     * resources.
     */
    fun showRegionOverview() {
        moveCamera(
            LatLng(4.8, 105.0),
            ResourcesCompat.getFloat(resources, R.dimen.map_zoom_overview),
            true
        )
    }

    /**
     * A sub-filter that is not selected, or has an unknown id, draws nothing.
     */
    private fun showLightningSubFilter(
        lightningMapFilter: MapFilter,
        thunderstormList: List<ThunderStorm>?,
        cloudToCloudList: List<LightningPoint>?,
        cloudToGroundList: List<LightningPoint>?
    ) {
        if (lightningMapFilter.isSelected) {
            when (lightningMapFilter.filterId) {
                "thundery_showers_forecast" -> {
                    // show thunderstorms with forecast
                    showThunderstorms(thunderstormList)
                }

                "cloud_to_cloud" -> {
                    // show cloud to cloud lightning
                    showCloudToCloud(cloudToCloudList)
                }

                "cloud_to_ground" -> {
                    // show cloud to ground lightning
                    showCloudToGround(cloudToGroundList)
                }
            }
        }
    }

    /**
     * Same style as addClusterPolygon, but built from raw points. The caller keeps the returned
     * polygon, and without a map it gets null.
     */
    fun addPointsPolygon(coords: List<Point>, colorFill: Int, colorStroke: Int): Polygon? {
        return map?.addPolygon(
            PolygonOptions().addAll(coords.map { it.toLatLng() }).strokeColor(colorStroke)
                .fillColor(colorFill).strokeWidth(4.0f)
                .zIndex(1.0f)
        )
    }

    companion object Statics {
        /**
         * Called on finish and on cancel of animated moves, and directly after instant moves. It
         * marks the camera idle and turns gestures back on.
         */
        @JvmStatic fun finishCameraMove(controller: MapOverlayController) {
            controller.cameraIdle = true
            controller.setGesturesEnabled(true)
        }

        /**
         * The first usable bitmap creates the overlay at 50% transparency. Later frames change
         * position or size only when they differ, and always swap the image. The range is cut to
         * an integer before it is scaled: range 240.7 gives 240, so the overlay is 240000 m square
         * around the center.
         */
        @JvmStatic fun updateRadarOverlay(controller: MapOverlayController, iconBitmap: Bitmap?, frame: RainRadarFrame) {
            // A missing bitmap, coordinate or range leaves the overlay unchanged.
            if (iconBitmap != null && frame.coordinate != null && frame.range != null) {
                val latLng = LatLng(frame.coordinate.lat, frame.coordinate.lng)
                val width = frame.range.toInt() * 1000.0f
                val height = frame.range.toInt() * 1000.0f
                if (controller.radarOverlay == null) {
                    val options = GroundOverlayOptions()
                        .image(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                        .transparency(0.5f)
                        .position(latLng, width, height)
                    // If the map is null the field stays null, and the next frame tries to create
                    // the overlay again.
                    controller.radarOverlay = controller.map?.addGroundOverlay(options)
                    return
                }
                // Position and dimensions are set only when they change, avoiding needless updates
                // to the overlay.
                if (latLng.latitude != controller.radarOverlay!!.position.latitude ||
                    latLng.longitude != controller.radarOverlay!!.position.longitude
                ) {
                    controller.radarOverlay!!.position = latLng
                }
                if (width != controller.radarOverlay!!.width ||
                    height != controller.radarOverlay!!.height
                ) {
                    controller.radarOverlay!!.setDimensions(width, height)
                }
                // The image is replaced on every frame, even when position and size are the same.
                controller.radarOverlay!!.setImage(BitmapDescriptorFactory.fromBitmap(iconBitmap))
            }
        }
    }

    /** Lays the haze map's wind image over its corners once it has loaded, in place of the last one. */
    class WindImageTarget(private val controller: MapOverlayController, private val wind: HazeWind) : Target {
        override fun onStart(placeholder: Drawable?) {}
        override fun onError(error: Drawable?) {}
        /**
         * A non-bitmap drawable or a missing corner leaves the old wind overlay in place.
         */
        override fun onSuccess(result: Drawable) {
            val bitmap = (result as? BitmapDrawable)?.bitmap ?: return
            val southWest = wind.southWest ?: return
            val northEast = wind.northEast ?: return
            // The old overlay is removed before the new one is added, so only one wind image is
            // shown.
            controller.extraGroundOverlay?.remove()
            controller.extraGroundOverlay = controller.addOverlay(bitmap, southWest.lat, southWest.lng, northEast.lat, northEast.lng)
        }
    }

    /** Lays the haze map's satellite (cloud) image over its corners once it has loaded, in place of the last one. */
    class SatelliteImageTarget(private val controller: MapOverlayController, private val satellite: HazeSatellite) : Target {
        override fun onStart(placeholder: Drawable?) {}
        override fun onError(error: Drawable?) {}
        /**
         * A non-bitmap drawable or a missing corner leaves the old satellite overlay in place.
         */
        override fun onSuccess(result: Drawable) {
            val bitmap = (result as? BitmapDrawable)?.bitmap ?: return
            val southWest = satellite.southWest ?: return
            val northEast = satellite.northEast ?: return
            // The previous satellite overlay is removed first, so each load replaces it rather
            // than stacking on it.
            controller.groundOverlay?.remove()
            controller.groundOverlay = controller.addOverlay(bitmap, southWest.lat, southWest.lng, northEast.lat, northEast.lng)
        }
    }

    /**
     * Keeps a [WeakReference] to the controller so the map callback does not leak it.
     */
    class MapLoadedCallback(controller: MapOverlayController) : GoogleMap.OnMapLoadedCallback {
        private val reference = WeakReference(controller)

        /**
         * Does nothing once the controller has been collected or its view is gone.
         */
        override fun onMapLoaded() {
            reference.get()?.let { controller ->
                controller.view ?: return

                // Once the camera is idle and the region is known, reset the displayed-location flag.
                if (controller.cameraIdle &&
                    controller.viewModel.mapMode.value != Region.Unknown
                ) {
                    // The flag is reset only when no camera move is pending and the map mode is
                    // known.
                    controller.viewModel.locationDisplayed.value = false
                }
                // The screen's own loaded hook (LocationMapFragment.mapLoadedCallback) runs too.
                controller.mapLoadedCallback?.invoke()
            }
        }
    }
}

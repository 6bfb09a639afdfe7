/*
 * Wraps a Google map fragment so callers can move the camera, add markers, ground overlays and
 * circles, and switch how a transparent overlay view handles touches. The map arrives
 * asynchronously: onViewCreated requests it, and onMapReady stores it, applies style, zoom and UI
 * settings, then fires the callbacks. Until then every map method quietly does nothing or returns
 * null. Markers added through addMarker and addMarkerAt are tracked so clearMarkers can remove
 * them, and mapStyle, initialZoom and both callbacks must be set before the map is ready to take
 * effect.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocation
import java.util.ArrayList
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker

/**
 * Map fragment that keeps track of the markers it adds and lays a transparent view over the map.
 * While touch is disabled, that view asks its parent not to intercept touch events.
 */
open class LocationMapFragment : SupportMapFragment(), OnMapReadyCallback {

    /** Called once the [GoogleMap] instance is ready. */
    var mapReadyCallback: ((GoogleMap) -> Unit)? = null

    /**
     * Only read inside onMapReady, so assigning it after the map is ready has no effect.
     */
    var mapLoadedCallback: (() -> Unit)? = null

    /** Available after [mapReadyCallback] has been invoked. */
    var map: GoogleMap? = null
        private set
    /**
     * Null until onCreateView runs, which is why enableTouch and disableTouch use safe calls.
     */
    private var overlayView: OverlayView? = null

    /**
     * Holds only markers from addMarker and addMarkerAt, not circles or ground overlays.
     */
    private val markers = ArrayList<Marker>()
    /**
     * Raw style resource loaded once in onMapReady.
     */
    var mapStyle = R.raw.map_style_location

    /** Zoom the map starts at once ready; null keeps the map's own. */
    var initialZoom: Int? = null

    /**
     * Coordinates come from ValueDecoder and the zoom from a float dimension resource, and the
     * move is delegated to the overridable moveCamera.
     */
    fun showDefaultLocation(animate: Boolean = true) {
        moveCamera(
            LatLng(
                ValueDecoder.decode(arrayOf<Any>(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                ValueDecoder.decode(arrayOf<Any>(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double),
            ResourcesCompat.getFloat(resources, R.dimen.map_zoom_island),
            animate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view=super.onCreateView(inflater, container, savedInstanceState)
        overlayView = OverlayView(requireContext())
        (view as ViewGroup).addView(overlayView,-1,-1)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment as the listener whose onMapReady receives the ready map.
        getMapAsync(this)
    }

    /**
     * Starts false, so the overlay never touches parent interception until disableTouch is called.
     */
    private var touchBlocked = false
    inner class OverlayView(context: Context) : View(context) {

        init {
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent))
        }

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A DOWN while blocked stops ancestors such as a scrolling container from
                    // taking over the gesture, and the matching UP releases that request.
                    if (touchBlocked) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (touchBlocked) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // A non-clickable plain View does not consume the DOWN, so the gesture falls through
            // to the map below; a clickable one consumes it.
            return super.dispatchTouchEvent(event)
        }
    }

    fun enableTouch(){
        touchBlocked=false
        overlayView?.isClickable=true
        overlayView?.isFocusable=true
    }
    fun disableTouch(){
        touchBlocked=true
        overlayView?.isClickable=false
        overlayView?.isFocusable=false
    }

    /**
     * Does nothing before the map is ready, since map is still null.
     */
    open fun moveCamera(latLng: LatLng, zoomLevel:Float, animate:Boolean=true) {
        CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
            .let {
                if (animate) map?.animateCamera(it)
                else map?.moveCamera(it)
            }
    }
    /**
     * padding is in pixels and keeps the bounds that far inside the map's edges.
     */
    open fun moveCamera(bounds: LatLngBounds, animate:Boolean=true, padding:Int=0) {
        CameraUpdateFactory.newLatLngBounds(bounds, padding)
            .let {
                if (animate) map?.animateCamera(it)
                else map?.moveCamera(it)
            }
    }
    fun addMarker(position: LatLng, icon:Int, title:String?=null, tag:String?=null,
                  zIndex:Float?=null, anchor: Pair<Float, Float>?=null, alpha:Float?=null):Marker?{
        // Returns null when the fragment is not attached to a context.
        val context=context?:return null
                val marker = map?.addMarker(
                    MarkerOptions().position(position)
                        .icon(BitmapUtils.getCachedDescriptorFor(
                            context,
                            icon,
                            alpha
                        )).title(title)
                        .also { opts ->
                            zIndex?.let { opts.zIndex(it) }
                            anchor?.let { opts.anchor(it.first, it.second) }
                        })
                // The tag is only set when both a tag was given and the map produced a marker.
                if(tag!=null && marker!=null) {
                    marker.tag = tag
                }
                marker?.let { markers.add(it) }

                return marker
    }

    /**
     * Builds a new descriptor from the bitmap on every call, unlike addMarker's cached resource
     * icons.
     */
    fun addMarkerAt(
        lat:Double,lng:Double,bitmap: Bitmap,zIndex:Float?=null,
    ):Marker? {
        return map?.addMarker(
            MarkerOptions().position(LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .title(null)
                .also { opts ->
                    zIndex?.let { opts.zIndex(it) }
                }
        ).also {
            it?.let { markers.add(it) }
        }
    }

    open fun clearMarkers(){
        markers.forEach {
            it.remove()
        }
        markers.clear()
        // GoogleMap.clear also removes ground overlays and circles that were never tracked here.
        map?.clear()
    }

    override fun onMapReady(readyMap: GoogleMap) {
        map=readyMap
        readyMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(),mapStyle))
        // Applied before mapReadyCallback, so the callback can still override the zoom.
        initialZoom?.let { readyMap.moveCamera(CameraUpdateFactory.zoomTo(it.toFloat())) }
        readyMap.uiSettings?.let {
            it.isMapToolbarEnabled = false
            it.isCompassEnabled = false
            it.isTiltGesturesEnabled = false
        }
        mapReadyCallback?.invoke(readyMap)


        map?.let {reader->
            val loadedCallback = this.mapLoadedCallback
            val callback = if(loadedCallback!=null)
                GoogleMap.OnMapLoadedCallback { loadedCallback() }
            else null
            // Passing null clears any earlier loaded listener when no callback is set.
            reader.setOnMapLoadedCallback(callback)
        }
    }
    /**
     * LatLngBounds rejects a south-west latitude above the north-east one by throwing.
     */
    fun addOverlay(bitmap: Bitmap,swLat:Double,swLng:Double,neLat:Double,neLng:Double): GroundOverlay? {
        val bounds = LatLngBounds(LatLng(swLat,swLng),LatLng(neLat,neLng))
        val options = GroundOverlayOptions()
        options.image(BitmapDescriptorFactory.fromBitmap(bitmap))
        return map?.addGroundOverlay(options.positionFromBounds(bounds))
    }
    fun addLocationCircle(latLng: LatLng): Circle? {
        map?.let {
            val options = CircleOptions()
            options.center(latLng)
            // Radius is in metres, as CircleOptions defines it.
            options.radius(650.0)
            options.strokeWidth(3f)
            options.strokeColor(ContextCompat.getColor(requireContext(), R.color.location_radius_stroke))
            return it.addCircle(options)
        }?:return null
    }

    fun addLocationMarker(location: UserLocation): Marker? {
        val latLng = location.coordinate?.toLatLng()?:return null
        val isDefault = location.isDefault
        val category= PlaceCategory.fromLabel(location.label ?: "")
        // isDefault picks the anchor: default locations are centred on the point, others are
        // pinned by their bottom edge.
        return showMarker(isDefault, latLng,category.activeMarkerIcon)
    }
    fun showMarker(isActive:Boolean, latLng: LatLng,drawable: Int): Marker? {
        // For example, an active marker is anchored at (0.5, 0.5), the icon's centre, and an
        // inactive one at (0.5, 1), its bottom middle. zIndex 100 draws it above markers left at
        // the default.
        return this.addMarker(latLng,drawable,
            anchor = Pair(
                0.5f,
                if(isActive)0.5f else 1f),
            zIndex = 100f
        )
    }

    /**
     * Only the top and bottom insets change; left and right are always reset to 0, and it returns
     * null before the map is ready.
     */
    fun setMapPadding(top:Int=0,bottom:Int=0):Unit?{
        return map?.let {
            it.setPadding(0,top,0,bottom)
        }
    }
}

package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import sg.gov.brametro.entity.UserLocation
import java.util.ArrayList
import androidx.core.content.res.ResourcesCompat

/**
 * Map fragment that keeps track of the markers it adds and lays a transparent view over the map.
 * While touch is disabled, that view asks its parent not to intercept touch events.
 */
class LocationMapFragment : MapHostFragment(), MapReadyListener {

    /** Called once the [MapController] instance is ready. */
    var mapReadyCallback: ((MapController) -> Unit)? = null

    /**
     * Read only once, when the map becomes ready; assigning it later has no effect.
     */
    var mapLoadedCallback: (() -> Unit)? = null

    /** Available after [mapReadyCallback] has been invoked. */
    var map: MapController? = null
        private set
    /**
     * Null until onCreateView, so toggling touch earlier only sets the flag.
     */
    private var overlayView: OverlayView? = null

    /**
     * Holds markers added through addMarker and addMarkerAt, so clearMarkers can remove them.
     */
    private val markers = ArrayList<MapMarker>()
    var mapStyle = 2131886083

    /**
     * Camera target comes from MapDefaults and zoom from a resource; does nothing until the map is
     * ready.
     */
    fun showDefaultLocation(animate: Boolean = true) {
        showLocation(
            LatLng(
                MapDefaults.call(arrayOf<Any>(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                MapDefaults.call(arrayOf<Any>(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double),
            ResourcesCompat.getFloat(requireResources(), 2131165914),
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
        // Passes this fragment as the listener whose read(MapController) receives the ready map.
        read(this as MapReadyListener)
    }

    /**
     * When true, the overlay stops ancestors from intercepting gestures that start on the map.
     */
    private var touchBlocked = false
    inner class OverlayView(context: Context) : View(context) {

        init {
            setBackgroundColor(
                ColorLookup.getColor(
                    requireContext(),
                    android.R.color.transparent))
        }

        /**
         * Only DOWN and UP are handled. The event is always passed on to super, so the overlay
         * never consumes it by itself.
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (touchBlocked) {
                        // Stops a scrolling parent from taking over the drag; this applies up the
                        // whole ancestor chain.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (touchBlocked) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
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
     * Does nothing while map is null.
     */
    fun showLocation(latLng: LatLng, zoomLevel:Float, animate:Boolean=true) {
        CameraUpdates.forLocation(latLng, zoomLevel)
            .let {
                if (animate) map?.animateCamera(it)
                else map?.moveCamera(it)
            }
    }
    /**
     * Does nothing while map is null; padding is passed straight to CameraUpdates.
     */
    fun showBounds(bounds: LatLngBounds, animate:Boolean=true, padding:Int=0) {
        CameraUpdates.write(bounds, padding)
            .let {
                if (animate) map?.animateCamera(it)
                else map?.moveCamera(it)
            }
    }
    fun addMarker(position: LatLng, icon:Int, title:String?=null, tag:String?=null,
                  zIndex:Float?=null, anchor: Pair<Float, Float>?=null, alpha:Float?=null):MapMarker?{
        // Returns null if the fragment is not attached; also returns null before the map is ready.
        val context=contextOrNull()?:return null
                val marker = map?.write(
                    MarkerSpec().write(position)
                        .write(BitmapUtils.write(
                            context,
                            icon,
                            alpha
                        )).read(title)
                        .also { opts ->
                            zIndex?.let { opts.read(it) }
                            anchor?.let { opts.write(it.first, it.second) }
                        })
                if(tag!=null && marker!=null) {
                    // RemoteException is checked, so it is rethrown as the unchecked
                    // RuntimeRemoteException, as elsewhere here.
                    try {
                        marker.write.read(ObjectWrapper.wrap(tag))
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                // Only markers that were actually created are tracked.
                marker?.let { markers.add(it) }

                return marker
    }

    /**
     * These markers get no title and no tag.
     */
    fun addMarkerAt(
        lat:Double,lng:Double,bitmap: Bitmap,zIndex:Float?=null,
    ):MapMarker? {
        return map?.write(
            MarkerSpec().write(LatLng(lat, lng))
                .write(ImageDescriptors.fromBitmap(bitmap))
                .read(null)
                .also { opts ->
                    zIndex?.let { opts.read(it) }
                }
        ).also {
            it?.let { markers.add(it) }
        }
    }

    fun clearMarkers(){
        // If any remove throws, the list is left intact and the map clear below is skipped.
        markers.forEach {
            try {
                it.write.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        markers.clear()
        map?.let {
            try {
                it.delegate.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    override fun read(readyMap: MapController) {
        // Assigned before the callbacks run, so they can already use map.
        map=readyMap
        readyMap.setStyle(MapStyles.write(requireContext(),mapStyle))
        readyMap.write()?.let {
            try {
                it.delegate.setControlsEnabled(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                it.delegate.read(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                it.delegate.write(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Runs after the setup above, so the callback can change those settings again.
        mapReadyCallback?.invoke(readyMap)


        map?.let {reader->
            val loadedCallback = this.mapLoadedCallback
            val callback = if(loadedCallback!=null)
                MapController.LoadedCallback { loadedCallback() }
            else null
            try {
                if (callback == null) {
                    // Passing null removes any loaded callback registered before.
                    reader.delegate.setLoadedCallback(null)
                } else {
                    reader.delegate.setLoadedCallback(LoadedCallbackAdapter(reader, callback))
                }
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
    fun addOverlay(bitmap: Bitmap,swLat:Double,swLng:Double,neLat:Double,neLng:Double): MapOverlay? {
        // LatLngBounds throws IllegalArgumentException when neLat is less than swLat.
        val bounds = LatLngBounds(LatLng(swLat,swLng),LatLng(neLat,neLng))
        val options = OverlaySpec()
        options.write = ImageDescriptors.fromBitmap(bitmap)
            ?: throw NullPointerException("imageDescriptor must not be null")
        // Returns null before the map is ready.
        return map?.addOverlay(options.read(bounds))
    }
    fun clusterAt(latLng: LatLng): MapCircle? {
        map?.let {
            val options = CircleSpec()
            options.read = latLng
            options.radius = 650.0
            options.strokeWidth = 3f
            options.color = ColorLookup.getColor(requireContext(), 2131100138)
            // Returns null before the map is ready; requireContext throws if the fragment is
            // detached.
            return it.addCircle(options)
        }?:return null
    }

    fun addLocationMarker(location: UserLocation): MapMarker? {
        // Returns null when the location has no coordinate.
        val latLng = location.getCoordinate()?.toLatLng()?:return null
        val isDefault = location.isDefault()
        val category= PlaceCategory.Companion.write(location.getLabel())
        return showMarker(isDefault, latLng,category.getActiveMarkerIcon())
    }
    fun showMarker(isActive:Boolean, latLng: LatLng,drawable: Int): MapMarker? {
        // Active markers are anchored at the icon center (0.5, 0.5), others at bottom-center (0.5,
        // 1). zIndex 100 draws them above markers with a lower zIndex.
        return this.addMarker(latLng,drawable,
            anchor = Pair(
                0.5f,
                if(isActive)0.5f else 1f),
            zIndex = 100f
        )
    }

    /**
     * Left and right padding stay 0. Returns null while the map is not ready.
     */
    fun setPadding(top:Int=0,bottom:Int=0):Unit?{
        return map?.let {
            try {
                it.delegate.setPadding(0,top,0,bottom)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}

package app.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.GoogleMap
import sg.gov.brametro.R

/**
 * Base for screens that host a map fragment under R.id.mapFragment, with settings and share menu
 * items.
 */
abstract class BaseMapFragment<Binding: ViewBinding> : ProfileFragmentBase<Binding>() {
    /**
     * Null keeps the map fragment's own starting zoom.
     */
    open fun initialZoom(): Int? {
        return null
    }

    open fun showsOptionsMenu(): Boolean {
        return true
    }

    
    abstract fun baseView(): FeatureRepositoryBase

    /** The model that shares a screen's image; a screen may name its own. */
    open fun shareViewModel(): ShareViewModel = baseView()

    /** The model behind a screen's map, where a screen names one. */
    open fun mapViewModel(): androidx.lifecycle.ViewModel? = null

    /** Whether the map follows the device's location. */
    open fun isLocationTrackingEnabled(): Boolean = true

    /** A screen's own share; by default the screen's image as shareMap takes it. */
    open fun onShare() = shareMap()

    var mapFragment: LocationMapFragment? = null

    
    /**
     * Null until onViewCreated runs, and also null if that fragment is not a LocationMapFragment.
     */
    fun provideMapFragment(): LocationMapFragment? = mapFragment

    /** The camera position kept in onResume is this map's. */
    final override val locationMap: LocationMapFragment?
        get() = provideMapFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(showsOptionsMenu())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        observe(baseView().uriSource, ::bindShareUri)

        val mapFragment1 = childFragmentManager.findFragmentById(R.id.mapFragment)

        // With a safe cast, another fragment type leaves mapFragment null, and the zoom and
        // ready-listener setup below is skipped.
        mapFragment = mapFragment1 as? LocationMapFragment

        val initZoom = initialZoom()
        if (initZoom != null) {
            mapFragment?.initialZoom = initZoom
        }

        mapFragment?.mapReadyCallback = ::onMapReady
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.base_map, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_setting -> {
                // Posted, so settings open only after this menu callback has returned.
                view?.post { openSettings() }
                return true
            }
            R.id.menu_share -> {
                // The menu is closed before shareMap starts the screen capture.
                activity?.closeOptionsMenu()

                shareMap()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    open fun openSettings() {

    }

    // Captures the running activity's screen and passes the bitmap to the view model
    open fun shareMap() {
        val activity = requireActivity()
        // A finishing or destroyed activity is not captured, and nothing is shared.
        if (activity.isFinishing || activity.isDestroyed) return
        // The window is drawn as it stands, the map with it.
        onScreenCaptured(BitmapUtils.captureView(activity.window.decorView))
    }

    private fun onScreenCaptured(bitmap: Bitmap) {
        val view = baseView()
        view.bitmapToUri(view.viewModelScope, bitmap, UriPublisher(view))
    }

    protected fun bindShareUri(uri: Uri?) {
        // A null uri shares nothing.
        if (uri != null) {
            shareImage(uri)
        }
    }


    // Picks the scale level from the camera zoom, split into thirds between the two thresholds
    fun bindScaleLevel() {
        // Zoom is split into three bands. For example, thresholds 10 and 16 give oneThird 2: up to
        // 12 is SMALL, 14 and up is NORMAL, anything between is MEDIUM.
        val default = ResourcesCompat.getFloat(resources, R.dimen.map_zoom_island)
        val ten = ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street)
        val oneThird = (ten - default) / 3f

        mapFragment?.map?.setOnCameraIdleListener {
            // A missing camera zoom leaves the level unchanged.
            val scale = mapFragment!!.map?.cameraPosition?.zoom
            if (scale != null) {
                val s = scale.toFloat()
                when {
                    s <= default + oneThird -> {
                        // A level is requested only when it differs from the current one, so
                        // repeated callbacks do not resend it.
                        if (baseView().scale.value != ScaleLevel.SMALL) {
                            baseView().scaleData.value = ScaleLevel.SMALL
                        }
                    }
                    s >= ten - oneThird -> {
                        if (baseView().scale.value != ScaleLevel.NORMAL) {
                            baseView().scaleData.value = ScaleLevel.NORMAL
                        }
                    }
                    else -> {
                        if (baseView().scale.value != ScaleLevel.MEDIUM) {
                            baseView().scaleData.value = ScaleLevel.MEDIUM
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once the map fragment reports ready; the map may be null. The default does nothing.
     */
    open fun onMapReady(googleMap: GoogleMap?) {

    }

}
